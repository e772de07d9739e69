package com.fennora.driftingbottle.db_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DBBottle {
    @Id(autoincrement = true)
    private Long id;
    private long userId;
    private String content;
    @Generated(hash = 153989489)
    public DBBottle(Long id, long userId, String content) {
        this.id = id;
        this.userId = userId;
        this.content = content;
    }
    @Generated(hash = 2072664816)
    public DBBottle() {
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
    public String getContent() {
        return this.content;
    }
    public void setContent(String content) {
        this.content = content;
    }
}
