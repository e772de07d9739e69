/*
 * Adds spacing around RecyclerView items through getItemOffsets, using one horizontal and one
 * vertical spacing value. Grid layouts are handled inline, with the spacing spread evenly across
 * spans. Other linear layouts go to getLinearItemOffsets, and any other layout manager gets no
 * offsets. RecyclerView clears the rect before each call, so sides left unset stay zero.
 */
package com.fennora.driftingbottle.db_utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * @Description recycler的间距
 */
public class DBSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int leftRight;
    private int topBottom;
    /**
     * left is used for both the left and right offsets and top for both the top and bottom
     * offsets, in pixels.
     */
    public DBSpacesItemDecoration(int left, int top) {
        leftRight = left;
        topBottom = top;
    }

    /**
     * Draws nothing extra: the spacing is empty space produced by the offsets alone.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested first, or
        // grids would fall into the linear branch.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int position = parent.getChildAdapterPosition(view);
            int spanCount = manager.getSpanCount();
            if(manager.getOrientation() == GridLayoutManager.VERTICAL){
                //第一行
                if(manager.getSpanSizeLookup().getSpanGroupIndex(position,spanCount)==0){
                    // Only items in the first span group, the first row, get a top gap. Since
                    // every item also gets a bottom gap, rows end up topBottom apart, with
                    // topBottom at both edges.
                    outRect.top = topBottom;
                }
                outRect.bottom = topBottom;
                // An item spanning the whole row has no neighbours, so it takes the full spacing
                // on both sides.
                if(params.getSpanSize() == spanCount){//占满
                    outRect.left = leftRight;
                    outRect.right = leftRight;
                }else {
                    //计算左右间距
                    outRect.left = (int) (((float)(spanCount - params.getSpanIndex())/spanCount)*leftRight);
                    // Left is leftRight·(spanCount−spanIndex)/spanCount, and right is
                    // leftRight·(spanCount+1)/spanCount minus left, so every item gives up the
                    // same total width. With spanCount 3 and leftRight 30, span indexes 0, 1 and 2
                    // get left/right of 30/10, 20/20 and 10/30: 30 at both edges and 10+20 = 30
                    // between neighbours.
                    outRect.right = (int) (((float)leftRight*(spanCount+1)/spanCount)-outRect.left);
                }
            }else{
                //第一列
                if(manager.getSpanSizeLookup().getSpanGroupIndex(position,spanCount)==0){
                    // Horizontal grids mirror the vertical case: the first column gets a left gap
                    // and each item a right gap, while top and bottom are split across spans by
                    // the same formula.
                    outRect.left = leftRight;
                }
                outRect.right = leftRight;
                if(params.getSpanSize() == spanCount){//占满
                    outRect.top = topBottom;
                    outRect.bottom = topBottom;
                }else {
                    //计算上下间距
                    outRect.top = (int) (((float)(spanCount - params.getSpanIndex())/spanCount)*topBottom);
                    outRect.bottom = (int) (((float)topBottom*(spanCount+1)/spanCount)-outRect.top);
                }
            }
        }else if (parent.getLayoutManager() instanceof  LinearLayoutManager){

            getLinearItemOffsets(outRect, view, parent, state);
        }
    }

    /**
     * 线性的偏移量
     */
    private void getLinearItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //用来计算当前对应的linearLayoutManager的orientation（水平还是竖直）的偏移量
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        //判断是水平还是竖直方向
        if (linearLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
            //竖直
            //判断是不是最后一个item，是的话要设置底部的间隔
            if (parent.getChildAdapterPosition(view) == linearLayoutManager.getItemCount() - 1) {
                // Only the last item adds a bottom gap. Since every item takes a top gap, this
                // leaves topBottom between items and at both ends.
                outRect.bottom = topBottom;
            }
            //设置上左右的间隔
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.right = leftRight;
        } else {
            //水平
            //判断是不是最后一个item，是的话设置右边的间隔
            if (parent.getChildAdapterPosition(view) == linearLayoutManager.getItemCount() - 1) {
                // Horizontal lists mirror this: only the last item adds the right gap, and every
                // item has a left gap.
                outRect.right = leftRight;
            }
            //设置上下左的间隔
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.bottom = topBottom;
        }

    }

    /**
     * 网格布局的偏移量
     */
    private void getGridItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        //用来计算当前对应的是GridLayoutManager的orientation（水平还是竖直）的偏移量
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        //计算 一共有多少个（根据数据源）
        int childCount = gridLayoutManager.getItemCount();
        //总数除以列数的余数
        int k = childCount % gridLayoutManager.getSpanCount();
        //当前item的position
        int itemPosition = parent.getChildAdapterPosition(view);

        if (gridLayoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            //竖直
            //每行最后一个设置右边的间隔
            if ((itemPosition + 1) % gridLayoutManager.getSpanCount() == 0) {
                outRect.right = leftRight;
            }
            //设置上边和左边的间隔
            outRect.top = topBottom;

            outRect.left = leftRight;

        } else {
            //水平
            //最后一列设置右边的间隔
            if (k == 0 && itemPosition > childCount - gridLayoutManager.getSpanCount() - 1) {
                outRect.right = leftRight;
            } else if (k != 0 && itemPosition > childCount - k - 1) {
                outRect.right = leftRight;
            }
            //设置上边和左边的间隔
            outRect.top = topBottom;
            outRect.left = leftRight;
        }

    }
}
