package com.fennora.driftingbottle.db_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DBCertification {
    @Id(autoincrement = true)
    private Long id;
    private long userId;
    private boolean hasHouse;
    private String housePhoto;
    private boolean hasCar;
    private String carPhoto;
    private boolean hasStudy;
    private String studyPhoto;
    private String degree;
    @Generated(hash = 1930151433)
    public DBCertification(Long id, long userId, boolean hasHouse, String housePhoto, boolean hasCar, String carPhoto, boolean hasStudy, String studyPhoto, String degree) {
        this.id = id;
        this.userId = userId;
        this.hasHouse = hasHouse;
        this.housePhoto = housePhoto;
        this.hasCar = hasCar;
        this.carPhoto = carPhoto;
        this.hasStudy = hasStudy;
        this.studyPhoto = studyPhoto;
        this.degree = degree;
    }
    @Generated(hash = -766525962)
    public DBCertification() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public long getUserId() {
        return this.userId;
    }
    public void setUserId(long userId) {
        this.userId = userId;
    }
    public boolean getHasHouse() {
        return this.hasHouse;
    }
    public void setHasHouse(boolean hasHouse) {
        this.hasHouse = hasHouse;
    }
    public String getHousePhoto() {
        return this.housePhoto;
    }
    public void setHousePhoto(String housePhoto) {
        this.housePhoto = housePhoto;
    }
    public boolean getHasCar() {
        return this.hasCar;
    }
    public void setHasCar(boolean hasCar) {
        this.hasCar = hasCar;
    }
    public String getCarPhoto() {
        return this.carPhoto;
    }
    public void setCarPhoto(String carPhoto) {
        this.carPhoto = carPhoto;
    }
    public boolean getHasStudy() {
        return this.hasStudy;
    }
    public void setHasStudy(boolean hasStudy) {
        this.hasStudy = hasStudy;
    }
    public String getStudyPhoto() {
        return this.studyPhoto;
    }
    public void setStudyPhoto(String studyPhoto) {
        this.studyPhoto = studyPhoto;
    }
    public String getDegree() {
        return this.degree;
    }
    public void setDegree(String degree) {
        this.degree = degree;
    }
}
