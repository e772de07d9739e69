/*
 * Adds spacing around RecyclerView items, using a horizontal and a vertical gap in pixels.
 * getItemOffsets picks a rule by layout manager: grids split the gap so that outer edges and inner
 * gaps come out equal, linear lists go through applyLinearOffsets, and any other layout manager
 * gets no offsets. onDraw adds no drawing of its own.
 */
package com.valrolor.faptc.db_utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DBSpacesItemDecoration extends RecyclerView.ItemDecoration {

    public int verticalSpacing;
    public int horizontalSpacing;

    public DBSpacesItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // GridLayoutManager is a subclass of LinearLayoutManager, so this check must come first or
        // grids would take the linear branch.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();

            int p = parent.getChildAdapterPosition(view);
            int spanCount = gridLayoutManager.getSpanCount();

            if (gridLayoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
                // Only items in the first span group get a top gap, while every item gets a bottom
                // gap, so rows are one gap apart and the top edge matches the others.
                if (gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(p, spanCount) == 0) {
                    outRect.top = verticalSpacing;
                }
                outRect.bottom = verticalSpacing;
                if (layoutParams.getSpanSize() == spanCount) {
                    outRect.left = outRect.right = horizontalSpacing;
                } else {
                    // With spanCount 2 and a gap of 30, span 0 gets left 30 and right 15, and span
                    // 1 gets left 15 and right 30, giving 30 at both edges and 15 plus 15 between
                    // columns.
                    outRect.left = (int) ((float) (spanCount - layoutParams.getSpanIndex()) / spanCount * horizontalSpacing);
                    outRect.right = (int) ((float) horizontalSpacing * (spanCount + 1) / (float) spanCount - outRect.left);
                }
            } else {
                // The horizontal grid mirrors the vertical case with the axes swapped: the first
                // group gets the left gap, and the split falls on top and bottom.
                if (gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(p, spanCount) == 0) {
                    outRect.left = horizontalSpacing;
                }
                outRect.right = horizontalSpacing;
                if (layoutParams.getSpanSize() == spanCount) {
                    outRect.top = outRect.bottom = verticalSpacing;
                } else {
                    outRect.top = (int) ((float) (spanCount - layoutParams.getSpanIndex()) / spanCount * verticalSpacing);
                    outRect.bottom = (int) ((float) verticalSpacing * (spanCount + 1) / (float) spanCount - outRect.top);
                }
            }
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            applyLinearOffsets(outRect, view, parent, state);
        }
    }

    public final void applyLinearOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();

        if (linearLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
            // In a vertical list every item gets the top and side gaps, and only the last item
            // also gets a bottom gap, so the end matches the start.
            if (parent.getChildAdapterPosition(view) == linearLayoutManager.getItemCount() - 1) {
                outRect.bottom = verticalSpacing;
            }
            outRect.top = verticalSpacing; // Top spacing for vertical orientation
            outRect.right = outRect.left = horizontalSpacing; // Left and right spacing
        } else {
            // A horizontal list mirrors this: each item gets left, top and bottom gaps, and only
            // the last item adds a right gap.
            if (parent.getChildAdapterPosition(view) == linearLayoutManager.getItemCount() - 1) {
                outRect.right = horizontalSpacing;
            }
            outRect.top = verticalSpacing;
            outRect.left = horizontalSpacing;
            outRect.bottom = verticalSpacing; // Bottom spacing for horizontal orientation
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
