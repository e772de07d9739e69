package com.fennora.driftingbottle.db_utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DBMD5 {

    /** The MD5 digest of bytes, in lower-case hex. */
    public static String getMessageDigest(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The signed text of a code request: phone, time and randStr as sent, then the area code. */
    public static String getSign(String phone, String udid, long time, int areaCode) {
        return "phone=" + phone + "&time=" + time + "&randStr=" + udid + "&areaCode=" + areaCode;
    }
}
