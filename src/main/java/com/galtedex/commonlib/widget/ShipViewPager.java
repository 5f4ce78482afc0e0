/*
 * Wraps ViewPager so that swipe paging can be turned off and so that setCurrentItem(int) uses a
 * settable smooth-scroll flag. Both flags start from the ShipViewPager styleable attributes,
 * default to true, and can be changed later through the setters.
 */
package com.galtedex.commonlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.galtedex.commonlib.R;

public class ShipViewPager extends ViewPager {
    private boolean scrollable = true;// 控制左右滑动
    private boolean smoothScroll; // 点击tab时是否有平滑滑动的效果
    private GestureDetector gestureDetector;

    public ShipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShipViewPager);
        scrollable = typedArray.getBoolean(R.styleable.ShipViewPager_scrollable, true);
        smoothScroll = typedArray.getBoolean(R.styleable.ShipViewPager_smooth_scroll, true);
        typedArray.recycle();
        this.gestureDetector = new GestureDetector(getContext(), new YScrollDetector());
    }

    public boolean getSmoothScroll() {
        return smoothScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is off, the pager never intercepts, so touches still reach the child
        // pages.
        if (scrollable && super.onInterceptTouchEvent(ev)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true without calling super swallows the gesture: the pager does not move and
        // the event does not pass on to the parents.
        if (scrollable) {
            return super.onTouchEvent(ev);
        }
        return true;
    }

    @Override
    public void setCurrentItem(int item) {
        // Routes the one-argument form through the stored flag, so tab clicks jump at once when
        // smoothScroll is false.
        super.setCurrentItem(item, smoothScroll);
    }

    public void setScrollable(Boolean isScrollable) {
        this.scrollable = isScrollable;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    private class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return Math.abs(distanceY) >= Math.abs(distanceX);
        }

    }
}
