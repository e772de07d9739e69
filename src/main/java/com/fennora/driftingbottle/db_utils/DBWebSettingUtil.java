/*
 * Turns on JavaScript and DOM storage for a WebView, fits pages to the screen width, and keeps the
 * default cache policy.
 */
package com.fennora.driftingbottle.db_utils;

import android.webkit.WebSettings;

public class DBWebSettingUtil {

    public static void setWebViewSetting(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Fits the page to the screen's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
