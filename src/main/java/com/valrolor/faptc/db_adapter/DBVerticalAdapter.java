/*
 * Binds each UserVo row with a rounded face image, nickname, an age-and-height line and city. It
 * also registers the chat button, so taps on it reach the adapter's child-click listener rather
 * than the row click.
 */
package com.valrolor.faptc.db_adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.valrolor.faptc.R;

import common.media.core.util.ImageLoader;

import java.util.List;

/**
 * Description: 浏览页面纵向的Adapter
 */
public class DBVerticalAdapter extends BaseQuickAdapter<UserVo, BaseViewHolder> {
    public DBVerticalAdapter(int layoutResId, List<UserVo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UserVo item) {
        ImageView iconImage = helper.getView(R.id.icon_image);
        ImageLoader.loadRoundImage(item.getFace(), iconImage, 10);
        helper.setText(R.id.name_text, item.getNick());
        // Example: age 25 and height 170 produce 25岁 | 170cm.
        helper.setText(R.id.age_high_text, item.getAge() + "岁 | " + item.getHeight() + "cm");
        helper.setText(R.id.address_text, item.getCity());

        helper.addOnClickListener(R.id.chat_button);
    }
}
