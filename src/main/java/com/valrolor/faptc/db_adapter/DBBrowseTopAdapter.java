/*
 * Binds a list of UserVo to rows of the layout given to the constructor, showing only each user's
 * face image. BaseQuickAdapter calls convert once per bound row, and convert passes item.getFace()
 * and the row's icon_image view to ImageLoader.loadImage.
 */
package com.valrolor.faptc.db_adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.valrolor.faptc.R;

import common.media.core.util.ImageLoader;

import java.util.List;

/**
 * Description: 浏览页面上面的头像adapter
 */
public class DBBrowseTopAdapter extends BaseQuickAdapter<UserVo, BaseViewHolder> {
    public DBBrowseTopAdapter(int layoutResId, @Nullable List<UserVo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UserVo item) {
        ImageView iconImage = helper.getView(R.id.icon_image);
        ImageLoader.loadImage(item.getFace(), iconImage);
    }
}
