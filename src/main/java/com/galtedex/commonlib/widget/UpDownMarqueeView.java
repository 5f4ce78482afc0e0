/*
 * Cycles adapter-built child views with ViewFlipper, sliding each one in and out with the
 * anim_marquee_in and anim_marquee_out animations. init applies the flip interval and, when
 * animations are enabled, reloads both animations with animDuration. The setters update a field
 * and re-run the matching step. rebuildViews turns each adapter item into a child with a click
 * hook back to the adapter.
 */
package com.galtedex.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.galtedex.commonlib.R;

public class UpDownMarqueeView extends ViewFlipper {
    UpDownMarqueeViewAdapter adapter;
    private Context context;

    private boolean animEnabled = true;
    /**
     * 动画间隔
     */
    private int interval = 3000;
    /**
     * 动画执行速度
     */
    private int animDuration = 500;

    public UpDownMarqueeView( Context context) {
        super(context);
        init(context, null, 0);
    }

    public UpDownMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        // interval, animDuration and animEnabled are applied here, and again by their setters.
        this.setFlipInterval(interval);
        if (animEnabled) {
            Animation animIn = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_in);
            animIn.setDuration(animDuration);
            this.setInAnimation(animIn);

            Animation animOut = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_out);
            animOut.setDuration(animDuration);
            this.setOutAnimation(animOut);
        }
    }

    public boolean isAnimEnabled() {
        return animEnabled;
    }

    public int getAnimDuration() {
        return animDuration;
    }

    public int getInterval() {
        return interval;
    }

    /**
     * A new duration reaches the animations only while they are enabled. Otherwise it is kept and
     * used when setAnimEnabled(true) reloads them.
     */
    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
        if (animEnabled) {
            init(context, null, 0);
        }
    }

    public void setInterval(int interval) {
        this.interval = interval;
        this.setFlipInterval(interval);
    }

    public void setAnimEnabled(boolean animEnabled) {
        this.animEnabled = animEnabled;
        if (animEnabled) {
            init(context, null, 0);
        } else {
            // With null animations, later flips switch children with no transition.
            this.setInAnimation(null);
            this.setOutAnimation(null);
        }
    }

    public void setViewAdapter(UpDownMarqueeViewAdapter adapter) {
        this.adapter = adapter;
        rebuildViews();
    }

    /**
     * Needs an adapter, which setViewAdapter sets before calling here. Call it again after the
     * adapter's items change, since children are built only here.
     */
    public void rebuildViews() {
        this.removeAllViews();

        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final View child = adapter.createView(this, i, adapter.getItem(i));
            // The final copy of i lets each click report its own position and item.
            final int p = i;
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onItemClick(p, child, adapter.getItem(p));
                }
            });
            child.setFocusableInTouchMode(false);
            this.addView(child);
        }

        // Flipping starts only with two or more children; with zero or one child the view stays
        // still.
        if (count > 1) {
            this.startFlipping();
        } else {
            this.stopFlipping();
        }
    }
}
