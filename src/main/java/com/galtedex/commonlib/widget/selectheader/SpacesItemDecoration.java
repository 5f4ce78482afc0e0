/*
 * Adds equal gaps around RecyclerView items for a linear layout in either orientation. Every item
 * gets the gap on its leading side and the sides across the scroll axis, and only the last item
 * also gets it on its trailing side.
 */
package com.galtedex.commonlib.widget.selectheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpace;
    private int verticalSpace;

    public SpacesItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The cast requires a LinearLayoutManager or a subclass of it; any other manager throws,
        // and a missing manager gives a NullPointerException.
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();

        if(manager.getOrientation() == LinearLayoutManager.VERTICAL){
            // With verticalSpace 10 and three items, each item gets 10 above it and only the third
            // gets 10 below, so the gaps between items are 10 rather than 20.
            if(parent.getChildAdapterPosition(view) == manager.getItemCount() - 1){
                outRect.bottom = verticalSpace;
            }

            outRect.top = verticalSpace;
            outRect.left = outRect.right = horizontalSpace;
        } else {            //水平
            // In horizontal mode the same rule uses horizontalSpace, with a leading left gap on
            // every item and a trailing right gap only on the last.
            if(parent.getChildAdapterPosition(view) == manager.getItemCount() - 1){
                outRect.right = horizontalSpace;
            }

            outRect.top = outRect.bottom = verticalSpace;
            outRect.left = horizontalSpace;
        }
    }

    /**
     * onDraw方法先于drawChildren，所以在onDraw中绘制的内容会被子View的背景遮挡
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing extra is drawn, so the gaps only show the RecyclerView's own background.
        super.onDraw(c, parent, state);
    }
}
