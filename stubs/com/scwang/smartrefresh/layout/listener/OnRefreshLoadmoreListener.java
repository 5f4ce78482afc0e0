// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout 1.0.x/1.1.x, not served):
// listener.OnRefreshLoadmoreListener (1.0.x); set with SmartRefreshLayout.setOnRefreshLoadmoreListener.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
