// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout 1.0.x/1.1.x, not served):
// com.scwang.smartrefresh.layout.SmartRefreshLayout, handed on to the served v2 layout
// io.github.scwang90:refresh-layout-kernel (com.scwang.smart.refresh.layout.SmartRefreshLayout), which
// does the refreshing and loading. The 1.1.x names are inherited from v2; the 1.0.x names are added here.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** v2 has no style constructor; defStyleAttr is not used. */
    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    /** As in 1.0.x, returns this layout (v2 returns its RefreshLayout interface). */
    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        super.finishRefresh(delayed);
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enabled) {
        setEnableLoadMore(enabled);
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadmore(boolean enabled) {
        setEnableAutoLoadMore(enabled);
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        setRefreshHeader(new Component(header));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        setRefreshFooter(new Component(footer));
        return this;
    }

    /** Gives a v1 header or footer the v2 callbacks, with this layout as its RefreshLayout. */
    private class Component implements com.scwang.smart.refresh.layout.api.RefreshHeader,
            com.scwang.smart.refresh.layout.api.RefreshFooter {

        private final RefreshInternal part;

        Component(RefreshInternal part) {
            this.part = part;
        }

        @Override
        public View getView() {
            return part.getView();
        }

        @Override
        public com.scwang.smart.refresh.layout.constant.SpinnerStyle getSpinnerStyle() {
            return com.scwang.smart.refresh.layout.constant.SpinnerStyle.values[part.getSpinnerStyle().ordinal()];
        }

        @Override
        public void setPrimaryColors(int... colors) {
            part.setPrimaryColors(colors);
        }

        @Override
        public void onInitialized(com.scwang.smart.refresh.layout.api.RefreshKernel kernel, int height, int maxDragHeight) {
            // The v1 part gets a kernel whose only member returns this layout, and the v2 kernel
            // passed in is not used. The library's v1 kernel also offers spinner, state and
            // two-level controls, and none of those reach the part here.
            part.onInitialized(() -> SmartRefreshLayout.this, height, maxDragHeight - height);
        }

        @Override
        public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
            if (isDragging) {
                part.onPulling(percent, offset, height, maxDragHeight - height);
            } else {
                part.onReleasing(percent, offset, height, maxDragHeight - height);
            }
        }

        @Override
        public void onReleased(com.scwang.smart.refresh.layout.api.RefreshLayout layout, int height, int maxDragHeight) {
            part.onReleased(SmartRefreshLayout.this, height, maxDragHeight - height);
        }

        @Override
        public void onStartAnimator(com.scwang.smart.refresh.layout.api.RefreshLayout layout, int height, int maxDragHeight) {
            part.onStartAnimator(SmartRefreshLayout.this, height, maxDragHeight - height);
        }

        @Override
        public int onFinish(com.scwang.smart.refresh.layout.api.RefreshLayout layout, boolean success) {
            return part.onFinish(SmartRefreshLayout.this, success);
        }

        @Override
        public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
            part.onHorizontalDrag(percentX, offsetX, offsetMax);
        }

        @Override
        public boolean isSupportHorizontalDrag() {
            return part.isSupportHorizontalDrag();
        }

        @Override
        public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout,
                                   com.scwang.smart.refresh.layout.constant.RefreshState oldState,
                                   com.scwang.smart.refresh.layout.constant.RefreshState newState) {
            part.onStateChanged(SmartRefreshLayout.this, RefreshState.valueOf(oldState.name()),
                    RefreshState.valueOf(newState.name()));
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            return part instanceof RefreshFooter && ((RefreshFooter) part).setNoMoreData(noMoreData);
        }
    }
}
