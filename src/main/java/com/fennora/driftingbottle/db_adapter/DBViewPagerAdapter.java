/*
 * Pages through a fixed list of ready-made views: each page object is the View itself, added to
 * the pager when the page is created and removed when it is destroyed, with identity used to match
 * them.
 */
package com.fennora.driftingbottle.db_adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class DBViewPagerAdapter extends PagerAdapter {

    private List<View> list;

    public DBViewPagerAdapter(List<View> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages, so the pager never asks the other methods for a
        // position.
        return (list != null && list.size() > 0) ? list.size() : 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull  ViewGroup container, int position) {
        container.addView(list.get(position));
        return list.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(list.get(position));
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


}
