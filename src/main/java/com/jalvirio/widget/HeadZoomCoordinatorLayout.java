/*
 * CoordinatorLayout that stretches a header view when the content is pulled down at its top and
 * springs it back on release. onInterceptTouchEvent decides from the direction and size of a move
 * whether to take the gesture, using a needIntercept flag that callers set and horizontal moves
 * clear. onTouchEvent turns the vertical pull into a height for the zoom view through setZoom, and
 * animateRestoreZoom eases it back. setmZoomView must be called before any touch reaches
 * onTouchEvent, and a toolBarState below 0 turns the stretch off.
 */
package com.jalvirio.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galtedex.commonlib.util.ScreenUtils;

public class HeadZoomCoordinatorLayout extends CoordinatorLayout {

    // 滚动时用的startY
    private float startY;
    private float downX;
    private float downY;
    private boolean zooming;
    // 需要拦截事件吗
    private boolean needIntercept = false;
    // 对滚动的距离进行处理
    private float scrollRate = 0.8f;
    // 回弹的比率，值越小回弹越快
    private float replyRate = 0.6f;

    // 将需要拉大的控件传进来
    private View zoomView;
    /**
     * Natural size of the zoom view, read from its measured size on the first touch that finds
     * these unset, and the base for every stretch.
     */
    private int zoomViewWidth;
    private int zoomViewHeight;

    private Context context;

    /**
     * Upper bound for the stretched height, replaced by screen width minus 60 once inflation
     * finishes, e.g. 1020 on a screen 1080 pixels wide.
     */
    private int maxZoomHeight = 1000;

    private int toolBarState;

    public HeadZoomCoordinatorLayout(Context context) {
        super(context, null);
    }

    public HeadZoomCoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadZoomCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    private void updateMaxZoomHeight() {
        maxZoomHeight = ScreenUtils.getScreenWidth(context) - 60;
    }

    private void animateRestoreZoom() {
        // Extra height above the natural one; e.g. measured 700 with natural 500 gives delta 200,
        // which makes a 120 ms animation at replyRate 0.6 that calls setZoom from 200 down to 0.
        float delta = (float) (zoomView.getMeasuredHeight() - zoomViewHeight);
        // 从当前拉伸的高度回弹到原始高度，时长与拉伸距离成正比
        ValueAnimator height = ValueAnimator.ofFloat(delta, 0).setDuration((long) (delta * replyRate));
        height.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setZoom((float) animation.getAnimatedValue());
            }
        });
        height.start();
    }

    // 返回滑动方向：'l' 左、'r' 右、't' 上、'b' 下
    private int computeDirection(float distanceX, float distanceY) {
        int action;
        // Ties go to the vertical axis, and a move of zero on both axes reports 't'.
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            action = distanceX > 0 ? 'r' : 'l';
        } else {
            action = distanceY > 0 ? 'b' : 't';
        }
        return action;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        updateMaxZoomHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        final float x = ev.getX();
        final float y = ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = x;
                this.downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                float distanceX = x - this.downX;
                float distanceY = y - this.downY;

                int direction = computeDirection(distanceX, distanceY);
                switch (direction) {
                    case 'l':
                        setNeedIntercept(false);
                        break;
                    case 'r':
                        setNeedIntercept(false);
                        break;

                    default:
                        break;
                }

                // 移动距离达到阈值时由 needIntercept 决定是否拦截
                if (!(distanceX < 30 && distanceY < 30)) {
                    return this.needIntercept;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (zoomViewWidth <= 0 || zoomViewHeight <= 0) {
            zoomViewWidth = zoomView.getMeasuredWidth();
            zoomViewHeight = zoomView.getMeasuredHeight();
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (toolBarState < 0) {
                    break;
                }
                if (!zooming) {
                    // The start point is taken only while not zooming and only when the layout is
                    // unscrolled, so the stretch is measured from where the finger was once the
                    // content reached the top.
                    if (getScrollY() == 0) {
                        this.startY = ev.getY();
                    } else {
                        break;
                    }
                }

                // offsetY是getY和startY的差再乘以阻尼比率，即head需要增加的高度
                int offsetY = (int) ((ev.getY() - this.startY) * this.scrollRate);
                if (offsetY >= 0) {
                    zooming = true;
                    setZoom(offsetY);
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Runs on every UP or CANCEL. With no stretch, delta is 0 and the animation lasts 0 ms.
                zooming = false;
                animateRestoreZoom();
                break;

            default:
                break;
        }

        return super.onTouchEvent(ev);
    }

    /**
     * 设置需要缩放的控件
     */
    public void setmZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    /**
     * 设置缩放的阻尼 , 默认为 0.8f
     */
    public void setmScrollRate(float scrollRate) {
        this.scrollRate = scrollRate;
    }

    /**
     * 设置回弹的比率 ，默认为 0.6f,影响回弹速度
     */
    public void setmReplyRate(float replyRate) {
        this.replyRate = replyRate;
    }

    /**
     * 按偏移量设置缩放控件的高度，不超过最大高度
     *
     * @param offset 相对原始高度增加的高度
     */
    public void setZoom(float offset) {
        // 尚未取得原始尺寸时不缩放
        if (zoomViewWidth <= 0 || zoomViewHeight <= 0) {
            return;
        }
        // 获取当前控件的LayoutParams，后面会保存新的布局参数
        ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
        // 每次增加都是zoomViewHeight（默认高度）+ offset，所以高度的改动总是相对于默认高度的
        lp.height = (int) (zoomViewHeight + offset) <= maxZoomHeight ? (int) (zoomViewHeight + offset) : maxZoomHeight;
        zoomView.setLayoutParams(lp);
    }

    public void setNeedIntercept(boolean needIntercept) {
        this.needIntercept = needIntercept;
    }

    public void setToolBarState(int toolBarState) {
        this.toolBarState = toolBarState;
    }
}
