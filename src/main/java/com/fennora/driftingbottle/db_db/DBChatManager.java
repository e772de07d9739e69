/*
 * Keeps one lazily built manager whose insert writes a DBChat row via the shared greenDAO
 * session's chat DAO.
 */
package com.fennora.driftingbottle.db_db;

public class DBChatManager {
    private static DBChatManager INSTANCE;

    public static DBChatManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new DBChatManager();
        }
        return INSTANCE;
    }

    public void insert(DBChat chat) {
        DBGreenDaoManager.getINSTANCE().getDaoSession().getDBChatDao().insert(chat);
    }

}
