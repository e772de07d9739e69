/*
 * Binds each user to a row that shows only the user's head photo, drawn as a circle; the row
 * layout passed in must contain a view with id photo.
 */
package com.fennora.driftingbottle.db_adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;

import java.util.List;

public class DBBrowseTopAdapter extends BaseQuickAdapter<DBUser, BaseViewHolder> {
    public DBBrowseTopAdapter(int layoutResId, @Nullable List<DBUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DBUser dbUser) {
        DBImageViewUtils.setCircleImage(dbUser.getHead_photo(), helper.getView(R.id.photo));
    }
}
