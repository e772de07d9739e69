/*
 * Binds one row per conversation, where each item is a list of chat records, showing the other
 * user's rounded photo and nickname.
 */
package com.fennora.driftingbottle.db_adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_db.DBChat;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;

import java.util.List;

public class DBMessageAdapter extends BaseQuickAdapter<List<DBChat>, BaseViewHolder> {

    public DBMessageAdapter(int layoutResId, @Nullable List<List<DBChat>> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, List<DBChat> list) {
        // Reads only the first record, so every inner list must hold at least one chat; get(0)
        // throws on an empty list.
        DBImageViewUtils.setRoundImage(list.get(0).getToUserHeadPhoto(), holder.getView(R.id.head_photo), 10);
        holder.setText(R.id.nick, list.get(0).getToUserName());
    }
}
