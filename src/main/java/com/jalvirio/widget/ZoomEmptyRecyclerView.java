/*
 * RecyclerView with an empty-state view that decides on each move whether its parent may take the
 * touch. On down it keeps the gesture and horizontal moves release it. Downward moves release it
 * only when the list is already at its top and toolBarState is 0. The listener gets the same
 * decision: true when the list keeps the gesture, false when the parent may take it.
 */
package com.jalvirio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtedex.commonlib.widget.EmptyRecyclerView;

public class ZoomEmptyRecyclerView extends EmptyRecyclerView {
    private float downX;
    private float downY;
    private int toolBarState;

    public ZoomEmptyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ZoomEmptyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomEmptyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 返回滑动方向：'l' 左、'r' 右、't' 上、'b' 下
    private int computeDirection(float distanceX, float distanceY) {
        int action;
        // Ties go to the vertical axis; a positive distanceY means the finger moved down and is
        // reported as 'b'.
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            action = distanceX > 0 ? 'r' : 'l';
        } else {
            action = distanceY > 0 ? 'b' : 't';
        }
        return action;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Set on every down, so the parent cannot intercept the start of a gesture before
                // its direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float distanceX = ev.getX() - downX;
                float distanceY = ev.getY() - downY;

                int direction = computeDirection(distanceX, distanceY);
                int[] location = new int[2];
                getLocationOnScreen(location);
                switch (direction) {
                    case 'l':
                    case 'r':
                        getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    case 'b':
                        // canScrollVertically(-1) is false only at the top of the list; e.g. at
                        // the top with toolBarState 0 a downward pull goes to the parent, while
                        // mid-list it stays here.
                        if (!canScrollVertically(-1) && toolBarState == 0) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                            if (needInterceptListener != null) {
                                needInterceptListener.onNeedIntercept(false);
                            }
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(true);
                            if (needInterceptListener != null) {
                                needInterceptListener.onNeedIntercept(true);
                            }
                        }
                        break;
                    // Upward moves leave the earlier decision unchanged.
                    case 't':
                        break;

                    default:
                        break;
                }
        }
        return super.onTouchEvent(ev);
    }

    private NeedIntercepectListener needInterceptListener;

    /**
     * Optional; while it is null, the decision only goes to the parent.
     */
    public void setNeedIntercepectListener(NeedIntercepectListener listener) {
        this.needInterceptListener = listener;
    }

    public void setToolBarState(int toolBarState) {
        this.toolBarState = toolBarState;
    }

    public interface NeedIntercepectListener {
        void onNeedIntercept(boolean isNeedIntercept);
    }
}
