package com.fennora.driftingbottle.db_entity;

/**
 * The reply of every API request: code 1000 on success, data the result as a JSON string.
 */
public class DBBaseEntity {

    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
