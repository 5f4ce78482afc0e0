/*
 * Stand-in for com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration of
 * com.yanzhenjie:recyclerview-swipe (the served 1.1.4 needs the support library): a divider of one
 * colour, 2 px high, under each row of a vertical list.
 */
package com.yanzhenjie.recyclerview.swipe.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultItemDecoration extends RecyclerView.ItemDecoration {
    private static final int HEIGHT = 2;
    private final Paint paint = new Paint();

    public DefaultItemDecoration(int color) {
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, HEIGHT);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom() + Math.round(child.getTranslationY());
            canvas.drawRect(child.getLeft(), top, child.getRight(), top + HEIGHT, paint);
        }
    }
}
