/*
 * Binds chat records to rows that show a rounded head photo and a duration label, and registers
 * the whole row as a child click target for the adapter's listener.
 */
package com.fennora.driftingbottle.db_adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_db.DBChat;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;

import java.util.List;

public class DBChatAdapter extends BaseQuickAdapter<DBChat, BaseViewHolder> {

    public DBChatAdapter(int layoutResId, @Nullable List<DBChat> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DBChat chat) {
        DBImageViewUtils.setRoundImage(chat.getHead_photo(), helper.getView(R.id.head_photo), 5);
        // The stored voice time is divided by 1000, and '' is appended to form the label.
        String time = chat.getVoiceTime() / 1000 + "''";
        helper.setText(R.id.time_text, time);
        helper.addOnClickListener(R.id.chat_item);
    }
}
