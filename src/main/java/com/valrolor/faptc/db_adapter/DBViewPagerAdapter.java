/*
 * Pages through a fixed list of prebuilt views. Each page object is the View itself, added to the
 * pager in instantiateItem and removed in destroyItem, so isViewFromObject is a plain identity
 * check.
 */
package com.valrolor.faptc.db_adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class DBViewPagerAdapter extends PagerAdapter {
    public List<View> views;

    public DBViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero pages.
        return (views != null && views.size() > 0) ? views.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A view can have only one parent, so a list view already attached elsewhere makes addView
        // throw.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(views.get(position));
    }
}
