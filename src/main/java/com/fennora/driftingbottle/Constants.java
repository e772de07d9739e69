package com.fennora.driftingbottle;

public class Constants {
    /**
     * These are public and not final, so any class may reassign these icon addresses.
     */
    public static String YOUYU_ICON_URL = "https://avatar-one.example/icon/1585206861384-100-104-1.jpg";
    public static String LANGU_ICON_URL = "https://avatar-two.example/icon/1585206861573-100-104-1.jpg";

    /**
     * The API address and its backup, which start-up checks in turn. Reassignable like the fields
     * above, so a run points them at a server of its own.
     */
    public static String API_URL = "https://api-one.example/";
    public static String BACKUP_API_URL = "https://api-two.example/";
}
