/*
 * A pull-to-refresh header for the SmartRefreshLayout library that shows a text label and a frame
 * animation from the shared pull-to-refresh layout. As the library reports each new state through
 * onStateChanged, the label switches between the pull, release and refreshing texts.
 * onStartAnimator starts the animation when refreshing begins, and onFinish stops it and sets the
 * done or failed text. Both animation calls check for null, so a layout whose image has no
 * drawable still works.
 */
package com.galtedex.commonlib.widget.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.galtedex.commonlib.R;

public class ShipRefreshHeader extends LinearLayout implements RefreshHeader {


    private static final int LAYOUT_RES = R.layout.__smart_ptr_header;
    protected SpinnerStyle spinnerStyle;
    private AnimationDrawable animationDrawable;
    private FrameLayout innerLayout;
    private TextView textView;
    private ImageView imageView;

    private boolean noMoreData;

    public ShipRefreshHeader(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the views here; every constructor calls
        // initView, and without it textView would be null when the first state change arrives.
        LayoutInflater.from(getContext()).inflate(LAYOUT_RES, this);
        innerLayout = (FrameLayout) findViewById(R.id.fl_inner);
        textView = (TextView) innerLayout.findViewById(R.id.pull_to_refresh_text);
        imageView = (ImageView) innerLayout.findViewById(R.id.pull_to_refresh_image);
        spinnerStyle = SpinnerStyle.Translate;
        // The drawable may be null, which is why each later use checks it; a non-animation
        // drawable would make this cast throw.
        animationDrawable = (AnimationDrawable) imageView.getDrawable();
        if (animationDrawable != null) {
            // The animation is stopped right away so it only runs between onStartAnimator and
            // onFinish.
            animationDrawable.stop();
        }
    }


    public ShipRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    @Override
    public void onPulling(float percent, int offset, int headHeight, int extendHeight) {

    }

    //需要提示内容
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

        // Other states, such as the finished state, leave the text unchanged, so the completed or
        // failed text from onFinish stays visible.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                textView.setText(R.string.pull_to_refresh_pull_label);
                break;
            case ReleaseToRefresh:
                textView.setText(R.string.pull_to_refresh_release_label);
                break;
            case Refreshing:
                textView.setText(R.string.pull_to_refresh_refreshing_label);
                break;
        }

    }

    @Override
    public void onReleasing(float percent, int offset, int headHeight, int extendHeight) {

    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int extendHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
        if (animationDrawable != null) {
            // The animation starts when the library begins the refresh animation and keeps running
            // until onFinish stops it.
            animationDrawable.start();
        }

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        if (success) {
            textView.setText("刷新完成");
        } else {
            textView.setText("刷新失败");
        }


        // The library keeps the header visible for this many milliseconds after finishing, so the
        // result text can be read before it closes.
        return 200;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }


    @Override
    public void onHorizontalDrag(float percentX, int offset, int extendHeight) {
    }


    @Override
    public void setPrimaryColors(int... colors) {
    }

    @NonNull
    @Override
    public View getView() {
        // The header is its own view, so the library adds this LinearLayout directly.
        return this;
    }

    public ShipRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
