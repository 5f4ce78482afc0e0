// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout 1.0.x/1.1.x, not served):
// api.RefreshFooter; installed with SmartRefreshLayout.setRefreshFooter.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /** Returns whether the footer shows a no-more-data state. */
    boolean setNoMoreData(boolean noMoreData);
}
