/*
 * One lazily created manager; insert writes a DBUser row through the user DAO of
 * DBGreenDaoManager's shared session.
 */
package com.fennora.driftingbottle.db_db;

public class DBUserManager {
    private static DBUserManager INSTANCE;

    public static DBUserManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new DBUserManager();
        }
        return INSTANCE;
    }

    public void insert(DBUser user) {
        DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao().insert(user);
    }

}
