/*
 * Forwards each scroll offset change of a ScrollView to one optional listener, passing both the
 * new and the previous offsets.
 */
package com.galtedex.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll change to its listener.
 */
public class ShipScrollView extends ScrollView {

    private OnScrollListener onScrollListener;

    public ShipScrollView(Context context) {
        super(context);
    }

    public ShipScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShipScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is held. A new one replaces the old, and null stops the calls.
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // ScrollView's own handling runs first. The listener then sees the offsets in the order
        // new x, new y, old x, old y.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
