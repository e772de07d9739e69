package com.fennora.driftingbottle;

import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.network.BaseNetWork;

import java.lang.reflect.Field;

/**
 * The application Robolectric starts for each test (it takes "Test" + the manifest's application
 * class). Robolectric keeps the program's static state from one test to the next, so each test
 * starts here with no open database, no cached API service and no start config.
 */
public class TestDBMyApplication extends DBMyApplication {

    @Override
    public void onCreate() {
        try {
            Field manager = DBGreenDaoManager.class.getDeclaredField("INSTANCE");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        BaseNetWork.getInstance().destoryApi();
        setLoadDataEntity(null);
        super.onCreate();
    }
}
