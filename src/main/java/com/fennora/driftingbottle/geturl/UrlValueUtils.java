package com.fennora.driftingbottle.geturl;

import android.content.Context;

import com.fennora.driftingbottle.DBMyApplication;

/**
 * The API address that start-up resolved, kept in the preferences so later starts reuse it.
 */
public class UrlValueUtils {

    private static final String KEY = "apiUrl";

    /** "" until an address is stored. */
    public static String getApiUrl() {
        return DBMyApplication.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE).getString(KEY, "");
    }

    public static void setApiUrl(String url) {
        DBMyApplication.getContext().getSharedPreferences(KEY, Context.MODE_PRIVATE).edit().putString(KEY, url).apply();
    }
}
