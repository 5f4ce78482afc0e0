/*
 * Lists the cooperation applications fetched with type 1, using paging and pull-to-refresh.
 * pageNum is the next page to request. Pull-to-refresh fetches page 1, load-more fetches pageNum,
 * and onResume fetches every page loaded so far as one larger first page. In success, a first page
 * replaces the adapter data and any later page is appended. An empty first page is sent through
 * error with code 5008 so that the empty view shows the message.
 */
package com.galtedex.ship_owner.ui.fragment.cooperativeManagement;

import android.os.Bundle;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.eventBusEntity.CooperateNumRefreshEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.cooperativeManagement.CooperationApplyForListEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.cooperativeManagement.adapter.ReceiveCooperationApplyForAdapter;
import com.galtedex.commonlib.base.BaseFragment2;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

public class ReceiveCooperationApplyForFragment extends BaseFragment2 {
    @BindView(R.id.lv_send_applyfor)
    ShipListView listView;
    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;
    long userId;
    ReceiveCooperationApplyForAdapter adapter;
    /**
     * Sent as the type argument of getCooperationApplyForList. The sending fragment uses 0 here
     * instead.
     */
    int applyType = 1;
    private OwnerShipEmptyView emptyView;

    /**
     * This holds the next page to fetch, not the last page fetched. It is written only by refresh
     * and by the success callback.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    List<CooperationApplyForListEntity.CooperationApplyFor> applyList = new ArrayList<>();


    /**
     * 下拉刷新
     */
    private void refresh() {
        pageNum = 1;
        loadApplyList(pageNum, pageSize);
    }

    //---刷新数据---
    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning to the fragment re-fetches all rows it had
        // shown.
        reloadLoadedPages();
    }

    /**
     * 获取申请记录
     */
    private void loadApplyList(int pageNum, int pageSize) {
        // The call passes size before page number.
        RequestManager.getCooperationApplyForList(userId, applyType, pageSize, pageNum, new SimpleHttpCallback<CooperationApplyForListEntity>(mContext) {
            @Override
            public void success(CooperationApplyForListEntity data) {
                super.success(data);
                // The count-refresh event is posted on every successful load, including load-more
                // pages and resume reloads.
                CbEventBusManager.getInstance().postCooperateNumRefresh(new CooperateNumRefreshEntity(true));
                shiplistRefreshLayout.finishRefresh();
                emptyView.showNetworkUnavailable();
                List<CooperationApplyForListEntity.CooperationApplyFor> tempList = data.getCooperationApplyForList();
                if (tempList == null) {
                    tempList = new ArrayList<>();
                }
                // pageNum here is the request's parameter, which shadows the field, so resume
                // reloads also take this branch.
                if (pageNum == 1) {//加载第一页
                    if (tempList.size() > 0) {
                        // The left side is the field and the divisor is the field's 20, while
                        // pageSize is the request's size. Worked example: a reload of 60 rows
                        // gives 60/20+1 = 4, so the next load-more asks for page 4. A plain
                        // refresh of 20 rows gives 2.
                        ReceiveCooperationApplyForFragment.this.pageNum = pageSize / ReceiveCooperationApplyForFragment.this.pageSize + 1;
                    } else {
                        //没有更多数据时要删除旧数据
                        error(5008, "暂时没有其他船东申请合作您的船舶");
                    }
                    adapter.setData(tempList);//第一页要清除数据

                } else {
                    // If the page comes back empty, pageNum does not change, so the next load-more
                    // asks for the same page again.
                    adapter.addData(tempList);
                    if (tempList.size() > 0) {
                        //还有数据
                        ReceiveCooperationApplyForFragment.this.pageNum++;
                    } else {
                        ToastUtils.showToast(getContext(), "没有更多数据");
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                shiplistRefreshLayout.finishRefresh();
                emptyView.handleErrorCode(code, msg);
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadNextPage() {
        loadApplyList(pageNum, pageSize);
    }

    /**
     * 刷新之前已经加载过的页面
     */
    private void reloadLoadedPages() {
        // Worked example: with pageNum 3, pages 1 and 2 are loaded, so reloadPageNum is 2 and one
        // request fetches 40 rows as page 1. With pageNum 1, it fetches 20 rows.
        int reloadPageNum = pageNum;
        if (pageNum != 1) {
            reloadPageNum = pageNum - 1;
        }
        int reloadPageSize = reloadPageNum * pageSize;
        loadApplyList(1, reloadPageSize);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        userId = UserManager.getInstance().getUserId();
        shiplistRefreshLayout.setEnableLoadMore(true);
        // Load-more runs only when the user pulls up, not automatically at the end of the list.
        shiplistRefreshLayout.setEnableAutoLoadMore(false);
        shiplistRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        emptyView = new OwnerShipEmptyView(getActivity());
        // A reload from the empty view calls loadNextPage, so it requests the page held in pageNum
        // rather than page 1.
        emptyView.setOnReloadListener(this::loadNextPage);
        adapter = new ReceiveCooperationApplyForAdapter(mContext, applyList);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_receive_cooperation_applyfor;
    }

    @Override
    public void lazyInitData() {

    }


}
