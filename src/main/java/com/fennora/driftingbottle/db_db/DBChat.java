package com.fennora.driftingbottle.db_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DBChat {
    @Id(autoincrement = true)
    private Long id;
    private long toUserId;
    private String toUserName;
    private String toUserHeadPhoto;
    private long userId;
    private String head_photo;
    private String voicePath;
    private long voiceTime;
    @Generated(hash = -1838511502)
    public DBChat(Long id, long toUserId, String toUserName, String toUserHeadPhoto, long userId, String head_photo, String voicePath, long voiceTime) {
        this.id = id;
        this.toUserId = toUserId;
        this.toUserName = toUserName;
        this.toUserHeadPhoto = toUserHeadPhoto;
        this.userId = userId;
        this.head_photo = head_photo;
        this.voicePath = voicePath;
        this.voiceTime = voiceTime;
    }
    @Generated(hash = 170758466)
    public DBChat() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public long getToUserId() {
        return this.toUserId;
    }
    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }
    public String getToUserName() {
        return this.toUserName;
    }
    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }
    public String getToUserHeadPhoto() {
        return this.toUserHeadPhoto;
    }
    public void setToUserHeadPhoto(String toUserHeadPhoto) {
        this.toUserHeadPhoto = toUserHeadPhoto;
    }
    public long getUserId() {
        return this.userId;
    }
    public void setUserId(long userId) {
        this.userId = userId;
    }
    public String getHead_photo() {
        return this.head_photo;
    }
    public void setHead_photo(String head_photo) {
        this.head_photo = head_photo;
    }
    public String getVoicePath() {
        return this.voicePath;
    }
    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }
    public long getVoiceTime() {
        return this.voiceTime;
    }
    public void setVoiceTime(long voiceTime) {
        this.voiceTime = voiceTime;
    }
}
