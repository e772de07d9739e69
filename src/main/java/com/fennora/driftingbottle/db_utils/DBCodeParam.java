package com.fennora.driftingbottle.db_utils;

/**
 * The code server's reply: code 0 on success, otherwise message says why not.
 */
public class DBCodeParam {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
