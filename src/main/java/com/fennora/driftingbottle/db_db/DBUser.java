package com.fennora.driftingbottle.db_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DBUser {
    @Id(autoincrement = true)
    private Long id;
    private long userId;
    private String nick;
    private String head_photo;
    private byte sex;
    private long birth;
    private String age;
    private int height;
    private String city;
    @Generated(hash = -1348735883)
    public DBUser(Long id, long userId, String nick, String head_photo, byte sex, long birth, String age, int height, String city) {
        this.id = id;
        this.userId = userId;
        this.nick = nick;
        this.head_photo = head_photo;
        this.sex = sex;
        this.birth = birth;
        this.age = age;
        this.height = height;
        this.city = city;
    }
    @Generated(hash = -1533118411)
    public DBUser() {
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
    public String getNick() {
        return this.nick;
    }
    public void setNick(String nick) {
        this.nick = nick;
    }
    public String getHead_photo() {
        return this.head_photo;
    }
    public void setHead_photo(String head_photo) {
        this.head_photo = head_photo;
    }
    public byte getSex() {
        return this.sex;
    }
    public void setSex(byte sex) {
        this.sex = sex;
    }
    public long getBirth() {
        return this.birth;
    }
    public void setBirth(long birth) {
        this.birth = birth;
    }
    public String getAge() {
        return this.age;
    }
    public void setAge(String age) {
        this.age = age;
    }
    public int getHeight() {
        return this.height;
    }
    public void setHeight(int height) {
        this.height = height;
    }
    public String getCity() {
        return this.city;
    }
    public void setCity(String city) {
        this.city = city;
    }
}
