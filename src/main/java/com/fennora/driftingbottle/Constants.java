package com.fennora.driftingbottle;

public class Constants {
    /**
     * These are public and not final, so any class may reassign these icon addresses.
     */
    public static String YOUYU_ICON_URL = "https://avatar-one.example/icon/1585206861384-100-104-1.jpg";
    public static String LANGU_ICON_URL = "https://avatar-two.example/icon/1585206861573-100-104-1.jpg";
}
