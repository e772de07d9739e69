/*
 * Holds one post author. There are no setters, so the fields are filled by reflection, for example
 * by GsonUtil.GsonToBean.
 */
package com.fennora.driftingbottle.db_entity;

/**
 * The author of a circle post, as the circle request sends it.
 */
public class DBUserEntity {

    private long userId;
    private String nick;
    private String face;
    private byte sex;
    private long birth;
    /**
     * The age arrives as sent and is not worked out from birth.
     */
    private int age;
    private int height;
    private String city;

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public byte getSex() {
        return sex;
    }

    public long getBirth() {
        return birth;
    }

    public int getAge() {
        return age;
    }

    public int getHeight() {
        return height;
    }

    public String getCity() {
        return city;
    }
}
