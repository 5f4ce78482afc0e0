/*
 * Builds a ViewFlipper whose pages are rows made of a coloured type label and a single-line title,
 * animated in and out with the library's marquee animations. setData rebuilds every page from a
 * list of UPMarqueeViewData, and the flipper only cycles the pages it holds.
 */
package com.galtedex.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.galtedex.commonlib.R;

import java.util.List;

/**
 * Flips upwards through one-line items, each its type followed by its title.
 */
public class UpMarqueeView extends ViewFlipper {

    public UpMarqueeView(Context context) {
        this(context, null);
    }

    public UpMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sets 3000 ms between flips; ViewFlipper advances only once flipping has been started.
        setFlipInterval(3000);
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_marquee_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_marquee_out));
    }

    /**
     * Replaces the items; a click on any item goes to listener.
     */
    public void setData(List<UPMarqueeViewData> datas, OnClickListener listener) {
        // Old pages are dropped first, so repeated calls replace the pages rather than append to
        // them.
        removeAllViews();
        for (UPMarqueeViewData data : datas) {
            LinearLayout item = new LinearLayout(getContext());
            item.setGravity(Gravity.CENTER_VERTICAL);
            TextView typeView = new TextView(getContext());
            typeView.setText(data.getType());
            typeView.setTextColor(getResources().getColor(R.color.common_blue));
            // Puts 16 raw pixels of space between the type and the title.
            typeView.setPadding(0, 0, 16, 0);
            TextView titleView = new TextView(getContext());
            titleView.setText(data.getTitle());
            titleView.setSingleLine();
            item.addView(typeView);
            item.addView(titleView);
            // Every page shares the listener, which receives the clicked row view, not the data
            // item.
            item.setOnClickListener(listener);
            addView(item);
        }
    }

    /**
     * Plain value holder; this view reads only its type and title.
     */
    public static class UPMarqueeViewData {
        private String type;
        private String title;
        private String url;

        public UPMarqueeViewData(String type, String title, String url) {
            this.type = type;
            this.title = title;
            this.url = url;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
