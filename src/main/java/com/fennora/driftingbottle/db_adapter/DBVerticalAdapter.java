/*
 * Binds user records to cards that show a rounded photo, the nickname, an age and height line and
 * the city, and exposes the say_hi button as a child click for the adapter's listener.
 */
package com.fennora.driftingbottle.db_adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;

import java.util.List;

public class DBVerticalAdapter extends BaseQuickAdapter<DBUser, BaseViewHolder> {

    public DBVerticalAdapter(int layoutResId, @Nullable List<DBUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DBUser dbUser) {
        DBImageViewUtils.setRoundImage(dbUser.getHead_photo(), helper.getView(R.id.photo), 10);
        helper.setText(R.id.name, dbUser.getNick());
        // For example, age 25 and height 170 become 25岁 | 170cm.
        helper.setText(R.id.age_height, dbUser.getAge() + "岁 | " + dbUser.getHeight() + "cm");
        helper.setText(R.id.location, dbUser.getCity());
        helper.addOnClickListener(R.id.say_hi);
    }
}
