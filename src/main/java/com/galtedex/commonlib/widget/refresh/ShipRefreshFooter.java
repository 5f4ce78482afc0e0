/*
 * A load-more footer for the SmartRefreshLayout library that inflates the shared pull-to-refresh
 * layout, hides its image and only changes one text label. The library calls onStateChanged as
 * pulling and loading progress, then calls onFinish when loading ends, and that call sets the done
 * or failed text. Most of the other callbacks are left empty, and the footer slides along with the
 * content.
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

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.galtedex.commonlib.R;

public class ShipRefreshFooter extends LinearLayout implements RefreshFooter {


    /**
     * The footer reuses the header layout resource, and initView expects it to contain fl_inner
     * holding a text view and an image view.
     */
    private static final int LAYOUT_RES = R.layout.__smart_ptr_header;
    protected SpinnerStyle spinnerStyle;
    private FrameLayout innerLayout;
    private TextView textView;
    private AnimationDrawable animationDrawable;
    private ImageView imageView;


    public ShipRefreshFooter(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout's views into this LinearLayout so
        // the lookups below find them; each constructor must call initView, or textView stays null
        // and onStateChanged throws.
        LayoutInflater.from(getContext()).inflate(LAYOUT_RES, this);
        innerLayout = (FrameLayout) findViewById(R.id.fl_inner);
        textView = (TextView) innerLayout.findViewById(R.id.pull_to_refresh_text);
        imageView = (ImageView) innerLayout.findViewById(R.id.pull_to_refresh_image);


        // Translate makes the footer move in with the content instead of staying fixed behind it.
        spinnerStyle = SpinnerStyle.Translate;

        imageView.setVisibility(GONE);
        // The cast throws ClassCastException if the image holds any Drawable type other than an
        // AnimationDrawable.
        animationDrawable = (AnimationDrawable) imageView.getDrawable();
    }


    public ShipRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    @Override
    public void onPulling(float percent, int offset, int headHeight, int extendHeight) {

    }

    //需要提示内容
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

        // Any state not listed here leaves the current text unchanged, so the text set in onFinish
        // stays up until the next pull changes it.
        switch (newState) {
            case None:
            case PullUpToLoad:
                textView.setText(R.string.pull_to_refresh_from_bottom_pull_label);
                break;
            case ReleaseToLoad:
                textView.setText(R.string.pull_to_refresh_from_bottom_release_label);
                break;
            case Loading:
                textView.setText(R.string.pull_to_refresh_from_bottom_refreshing_label);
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
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (success) {
            textView.setText("加载完成");
        } else {
            textView.setText("加载失败");
        }

        // The returned value tells the library how many milliseconds to keep the footer showing
        // after a load finishes.
        return 100;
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
            public boolean setNoMoreData(boolean noMoreData) {
        // The flag is ignored, and false reports to the library that this footer does not handle
        // the no-more-data state.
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
        // The footer is its own view, so the library places this LinearLayout directly.
        return this;
    }

    public ShipRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
