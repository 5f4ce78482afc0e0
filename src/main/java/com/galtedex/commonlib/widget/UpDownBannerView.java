/*
 * Runs a vertical ticker over a list of icon-and-text items, using two copies of one banner layout
 * stacked in this FrameLayout. setDataList binds the first item and starts the cycle. Each switch
 * fills the idle copy with the next item, slides the shown copy up and out while the idle one
 * slides up into place, and the end of the in-animation triggers the next switch. The item cursor
 * index is shared by switchView and bindItem, and its parity picks which copy gets the next item.
 */
package com.galtedex.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtedex.commonlib.R;

import java.util.List;

/**
 * 上下滚动切换的横幅
 */
public class UpDownBannerView extends FrameLayout {
    /**
     * Each switch waits this long before moving, so together with DURATION_MS a full cycle takes
     * about 4000 ms.
     */
    private static final int START_OFFSET_MS = 3000;
    private static final int DURATION_MS = 1000;
    private Animation outAnimation;
    private Animation inAnimation;

    private int index = 0;


    Context context;

    View firstView;
    ImageView firstIcon;
    TextView firstTitle;
    View secondView;
    ImageView secondIcon;
    TextView secondTitle;

    List<UpDownViewBean> dataList;

    /**
     * Wall-clock time of the last switch. It starts at 0, so the first tryAdvance always runs.
     */
    private long lastSwitchTime;

    private void initViews() {
        firstView = View.inflate(context, R.layout.view_up_down_banner, null);
        secondView = View.inflate(context, R.layout.view_up_down_banner, null);
        firstIcon = firstView.findViewById(R.id.banner_icon);
        secondIcon = secondView.findViewById(R.id.banner_icon);

        firstTitle = firstView.findViewById(R.id.banner_tittle);
        secondTitle = secondView.findViewById(R.id.banner_tittle);

        addView(firstView);
        addView(secondView);
    }

    /**
     * An even index means firstView shows next: it is bound and animated in while secondView
     * animates out. An odd index swaps the two roles.
     */
    private void switchView() {
        if (index % 2 == 0) {
            bindItem(firstView);
            secondView.startAnimation(outAnimation);
            firstView.startAnimation(inAnimation);
            bringChildToFront(secondView);
        } else {
            bindItem(secondView);
            firstView.startAnimation(outAnimation);
            secondView.startAnimation(inAnimation);
            bringChildToFront(firstView);
        }
    }

    private void tryAdvance() {
        long currentTime = System.currentTimeMillis();
        // Two requests closer together than one animation duration produce only one switch.
        if (currentTime - lastSwitchTime < DURATION_MS) {
            return;
        }
        lastSwitchTime = System.currentTimeMillis();
        switchView();
    }

    public UpDownBannerView(Context context) {
        this(context, null);
    }

    public UpDownBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpDownBannerView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        initAnimations();
    }


    private void initAnimations() {
        // Offsets are fractions of the view's own height. Out moves from 0 to -1, up by one
        // height; in moves from 1, one height below, to 0.
        outAnimation = createSlideAnimation(0, -1);
        inAnimation = createSlideAnimation(1, 0);
        inAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tryAdvance();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    private Animation createSlideAnimation(float fromY, float toY) {
        Animation animation =
                new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        0,
                        Animation.RELATIVE_TO_SELF,
                        0,
                        Animation.RELATIVE_TO_SELF,
                        fromY,
                        Animation.RELATIVE_TO_SELF,
                        toY);
        animation.setDuration(DURATION_MS);
        animation.setStartOffset(START_OFFSET_MS);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    private void bindItem(View view) {
        // Reads index before incrementing it and wraps by list size. With 3 items, index 0 to 5
        // maps to positions 0,1,2,0,1,2. The list must be non-empty.
        int position = index++ % dataList.size();
        UpDownViewBean item = dataList.get(position);
        if (view == firstView) {
            firstIcon.setBackgroundResource(item.getIconRes());
            firstTitle.setText(item.getText());
        } else {
            secondIcon.setBackgroundResource(item.getIconRes());
            secondTitle.setText(item.getText());
        }
    }

    public void setDataList(List<UpDownViewBean> dataList) {
        this.dataList = dataList;
        index = 0;
        // Binds item 0 to firstView, so index becomes 1. switchView then sees an odd index, binds
        // item 1 to secondView and queues it to slide in after the start offset.
        bindItem(firstView);
        switchView();
    }

    public static class UpDownViewBean {
        private String text;
        private int iconRes;


        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }
    }
}
