package com.fennora.driftingbottle.db_utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennora.driftingbottle.DBMyApplication;

public class DBRecyclerViewUtils {

    /**
     * orientation is the LinearLayoutManager orientation. horizontalSpacing is the left and right
     * spacing, and verticalSpacing is the top and bottom spacing.
     */
    public static void setRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, int orientation, int horizontalSpacing, int verticalSpacing) {

        // A null view or adapter makes this a no-op.
        if (recyclerView == null || adapter == null) return;

        LinearLayoutManager layoutManager = new LinearLayoutManager(DBMyApplication.getContext(),orientation,false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // Each call adds another decoration. RecyclerView sums the offsets of all decorations, so
        // calling this twice on one view doubles the spacing.
        recyclerView.addItemDecoration(new DBSpacesItemDecoration(horizontalSpacing, verticalSpacing));
    }
}
