// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout 1.0.x/1.1.x, not served):
// api.RefreshLayout, handed on to the served v2 interface com.scwang.smart.refresh.layout.api.RefreshLayout.
package com.scwang.smartrefresh.layout.api;

/** The v1 layout type; its members are those of v2 (autoRefresh, finishRefresh, setEnableLoadMore, ...). */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
