/*
 * A plain stand-in for TCAgent of the TalkingData analytics SDK, which no registry serves. The
 * analytics service itself is not rebuilt: these calls only note, when LOG_ON is set, that they
 * were made, so the app's code runs.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {

    private static final String TAG = "TCAgent";

    public static boolean LOG_ON = false;

    public static void init(Context context) {
        if (LOG_ON) {
            Log.i(TAG, "analytics stand-in: init for " + context.getPackageName() + ", nothing is sent");
        }
    }

    public static void setReportUncaughtExceptions(boolean report) {
        if (LOG_ON) {
            Log.i(TAG, "analytics stand-in: report uncaught exceptions " + report + ", nothing is sent");
        }
    }
}
