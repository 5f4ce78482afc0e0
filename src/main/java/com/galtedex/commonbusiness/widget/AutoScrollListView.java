/*
 * Shows a fixed window of rows and steps it down by one row on a repeating timer. The adapter must
 * implement AutoScroll. It supplies the row height and visible count that fix the list's height,
 * and the visible count also sets where the loop wraps. startAutoScroll and stopAutoScroll toggle
 * the flag and the posted task. setAdapter resets to the first row and restarts the loop if the
 * flag is on.
 */
package com.galtedex.commonbusiness.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 自动滚动的列表：高度为适配器给出的可见条数乘以条目高度，开始滚动后每隔一段时间上移一条，
 * 到底后回到第一条
 */
public class AutoScrollListView extends ListView {

    /**
     * 适配器实现此接口，给出条目高度和可见条数
     */
    public interface AutoScroll {
        int getItemHeight(Context context);

        int getVisibleItemCount();
    }

    /**
     * Delay in milliseconds, both before the first step and between steps.
     */
    private static final int SCROLL_DELAY = 3000;

    private Handler handler = new Handler();
    private boolean autoScroll;
    /**
     * Index of the row shown at the top, advanced by one on each step.
     */
    private int position;

    private Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            ListAdapter adapter = getAdapter();
            // With no adapter, or one that is not AutoScroll, the task returns without re-posting,
            // so the loop stops.
            if (adapter == null || !(adapter instanceof AutoScroll)) {
                return;
            }
            int visible = ((AutoScroll) adapter).getVisibleItemCount();
            position++;
            // Wraps once the window would run past the end. With 5 rows and 3 visible, the top row
            // goes 0, 1, 2, then 3 + 3 > 5 sends it back to 0.
            if (position + visible > adapter.getCount()) {
                position = 0;
            }
            // setSelection jumps the row to the top without animation.
            setSelection(position);
            // Re-posts itself, so the loop runs until stopAutoScroll, a detach, or an adapter
            // check that fails.
            handler.postDelayed(this, SCROLL_DELAY);
        }
    };

    public AutoScrollListView(Context context) {
        super(context);
    }

    public AutoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        position = 0;
        // The height depends on the new adapter's row height and visible count, so the list is
        // measured again.
        requestLayout();
        if (autoScroll) {
            startAutoScroll();
        }
    }

    public void startAutoScroll() {
        autoScroll = true;
        // Removing first keeps repeated starts from running two loops at once.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, SCROLL_DELAY);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(scrollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer but leaves autoScroll true. After reattaching, the loop resumes only on
        // setAdapter or startAutoScroll.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ListAdapter adapter = getAdapter();
        if (adapter instanceof AutoScroll) {
            AutoScroll scroll = (AutoScroll) adapter;
            int height = scroll.getItemHeight(getContext()) * scroll.getVisibleItemCount();
            // EXACTLY ignores the parent's height limit. For example, a 40 px row with 3 visible
            // rows gives 120 px. Other adapters keep the normal measurement.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
