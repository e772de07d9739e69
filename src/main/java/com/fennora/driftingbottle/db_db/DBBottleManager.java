/*
 * Holds one lazily built manager whose insert writes a DBBottle through the shared greenDAO
 * session's bottle DAO.
 */
package com.fennora.driftingbottle.db_db;

public class DBBottleManager {
    private static DBBottleManager INSTANCE;

    public static DBBottleManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new DBBottleManager();
        }
        return INSTANCE;
    }

    public void insert(DBBottle bottle) {
        DBGreenDaoManager.getINSTANCE().getDaoSession().getDBBottleDao().insert(bottle);
    }

}
