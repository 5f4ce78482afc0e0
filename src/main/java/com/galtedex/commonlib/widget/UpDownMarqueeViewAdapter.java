/*
 * Supplies items and views to UpDownMarqueeView. Subclasses build one view per item in createView
 * and may override the empty onItemClick, which the marquee calls with the clicked position, view
 * and item.
 */
package com.galtedex.commonlib.widget;

import android.view.View;

import java.util.List;

public abstract class UpDownMarqueeViewAdapter<T> {

    private List<T> items;

    public UpDownMarqueeViewAdapter(List<T> items) {
        this.items = items;
    }

    /**
     * item 的个数
     */
    public int getCount() {
        // A null list counts as empty, so the marquee builds no children.
        return items == null ? 0 : items.size();
    }

    /**
     * item
     * 内容
     */
    public T getItem(int position) {
        return items.get(position);
    }


    /**
     * item view
     */
    public abstract View createView(UpDownMarqueeView parent, int position, T item);

    public void onItemClick(int position, View view, T item) {

    }
}
