/*
 * Application subclass that stores itself as a static Context on creation and keeps a list of open
 * activities that can be finished together. It also offers static helpers for a cached
 * LoadDataEntity, a persisted long id and building a request string. getContext and the
 * SharedPreferences helpers rely on onCreate having run; before that, getContext returns null.
 */
package com.fennora.driftingbottle;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.fennora.driftingbottle.db_entity.LoadDataEntity;
import com.fennora.driftingbottle.network.GsonUtil;
import com.fennora.driftingbottle.network.NetWorkStringUtil;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DBMyApplication extends MultiDexApplication {

    /**
     * Activities registered through addActivity_, with duplicates skipped. removeALLActivity_
     * finishes them but does not clear the list.
     */
    private List<Activity> oList;

    protected static Context context;

    private static LoadDataEntity loadDataEntity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so the static getContext already works for anything run later in this method.
        context = this;
        MultiDex.install(this);
        oList = new ArrayList<>();
        TCAgent.LOG_ON=true;
        TCAgent.init(this);
        TCAgent.setReportUncaughtExceptions(true);
    }

    /**
     * 添加Activity
     *
     * @param activity
     */
    public void addActivity_(Activity activity) {
        if (!oList.contains(activity)) {
            oList.add(activity);
        }
    }

    /**
     * 删除Activity
     *
     * @param activity
     */
    public void removeActivity_(Activity activity) {
        if (oList.contains(activity)) {
            oList.remove(activity);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static LoadDataEntity getLoadDataEntity() {
        return loadDataEntity;
    }

    public static void setLoadDataEntity(LoadDataEntity loadDataEntity) {
        DBMyApplication.loadDataEntity = loadDataEntity;
    }

    public static void saveUniqueId(long uuId) {
        SharedPreferences sp = getContext().getSharedPreferences("uniqueId", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();    //获取编辑器
        editor.putLong("uuid", uuId);
        editor.apply();
    }

    //获取保存的uniqueId
    public static Long getUniqueId() {
        SharedPreferences sp = getContext().getSharedPreferences("uniqueId", Context.MODE_PRIVATE);
        // Returns 0 when no id has been saved yet, boxed to Long.
        return sp.getLong("uuid", 0);

    }

    /**
     * Converts params with GsonUtil.GsonToString, passes that string through
     * NetWorkStringUtil.requestString and returns its result.
     */
    public static String setParams(HashMap<String, String> params) {
        return NetWorkStringUtil.requestString(GsonUtil.GsonToString(params));
    }

    /**
     * 结束所有Activity
     */
    public void removeALLActivity_() {
        for (Activity activity : oList) {
            activity.finish();
        }
    }
}
