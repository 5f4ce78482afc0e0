// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout 1.0.x/1.1.x, not served):
// listener.OnLoadmoreListener (1.0.x); it is also the served v2 OnLoadMoreListener, so the v2 layout calls it.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    void onLoadmore(RefreshLayout refreshlayout);

    /** The v2 layout calls this with itself, a v1 SmartRefreshLayout. */
    @Override
    default void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onLoadmore((RefreshLayout) refreshLayout);
    }
}
