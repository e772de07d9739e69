package com.fennora.driftingbottle.db_view;

import android.content.Context;

import android.support.annotation.NonNull;

import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.greendaodb.DBUserDao;

/**
 * Recommendation list: the first ten stored users, in the order the browse strip uses, shown as
 * the new list shows its users.
 */
public class DBRecommendView extends DBNewView {

    public DBRecommendView(@NonNull Context context) {
        super(context, DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao()
                .queryBuilder().offset(0).limit(10).orderAsc(DBUserDao.Properties.Id).list());
    }
}
