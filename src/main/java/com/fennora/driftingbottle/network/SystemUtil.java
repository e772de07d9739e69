/*
 * Forwards the version and channel lookups to DBGetSysParameUtils, so CommonParams gets the same
 * values, including "" when a lookup fails.
 */
package com.fennora.driftingbottle.network;

import android.content.Context;

import com.fennora.driftingbottle.db_utils.DBGetSysParameUtils;

/** The same as DBGetSysParameUtils' methods of these names. */
public class SystemUtil {

    public static String getAppVersion(Context context) {
        return DBGetSysParameUtils.getAppVersion(context);
    }

    public static String getAppMetaData(Context context) {
        return DBGetSysParameUtils.getAppMetaData(context);
    }
}
