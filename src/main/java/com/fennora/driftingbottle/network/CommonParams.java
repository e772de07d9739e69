package com.fennora.driftingbottle.network;

import android.content.Context;

import com.fennora.driftingbottle.DBMyApplication;

import java.util.HashMap;

public class CommonParams {

    /** A new map of the fields every request carries, as the start config request sends them. */
    public static HashMap<String, String> commonParams() {
        Context context = DBMyApplication.getContext();
        HashMap<String, String> params = new HashMap<>();
        params.put("packName", context.getPackageName());
        params.put("appVersion", SystemUtil.getAppVersion(context));
        params.put("appChannel", SystemUtil.getAppMetaData(context));
        params.put("os", "1");
        if (DBMyApplication.getUniqueId() != 0) {
            params.put("uniqueId", DBMyApplication.getUniqueId() + "");
        }
        return params;
    }
}
