package com.fennora.driftingbottle.db_utils;

import java.util.Locale;

public class DBProgressTextUtils {

    /**
     * The time as minutes and seconds, e.g. 65000 ms gives "01:05".
     */
    public static String getProgressText(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
