/*
 * Lazily creates a single greenDAO session over the app's database on the first getINSTANCE call
 * and hands that session out for all DAO access.
 */
package com.fennora.driftingbottle.db_db;

import com.fennora.driftingbottle.DBMyApplication;
import com.fennora.driftingbottle.greendaodb.DaoMaster;
import com.fennora.driftingbottle.greendaodb.DaoSession;

public class DBGreenDaoManager {
    private static DBGreenDaoManager INSTANCE;

    private DaoSession daoSession;

    private DBGreenDaoManager() {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version changes,
        // so stored data is lost on such an upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(DBMyApplication.getContext(), "wx100_104-db", null);

        DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
        daoSession = daoMaster.newSession();
    }

    public static DBGreenDaoManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new DBGreenDaoManager();
        }
        return INSTANCE;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

}
