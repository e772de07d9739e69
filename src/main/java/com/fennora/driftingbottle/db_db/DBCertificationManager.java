/*
 * Lazily built single manager; insert stores one DBCertification row using the DAO taken from
 * DBGreenDaoManager's shared session.
 */
package com.fennora.driftingbottle.db_db;

public class DBCertificationManager {
    private static DBCertificationManager INSTANCE;

    public static DBCertificationManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new DBCertificationManager();
        }
        return INSTANCE;
    }

    public void insert(DBCertification certification) {
        DBGreenDaoManager.getINSTANCE().getDaoSession().getDBCertificationDao().insert(certification);
    }

}
