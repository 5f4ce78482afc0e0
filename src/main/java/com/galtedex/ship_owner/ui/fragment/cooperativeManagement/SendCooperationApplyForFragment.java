/*
 * Lists the cooperation applications fetched with type 0, using paging and pull-to-refresh.
 * pageNum tracks the next page to request. Refresh restarts at page 1, load-more asks for pageNum,
 * and onResume re-fetches every page loaded so far as one larger first page. A first page replaces
 * the adapter contents and later pages are appended. An empty first page is routed to error with
 * code 5007 so the empty view shows the message. A successful apply result from another screen
 * starts an automatic refresh.
 */
package com.galtedex.ship_owner.ui.fragment.cooperativeManagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.cooperativeManagement.CooperationApplyForListEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.cooperativeManagement.CooperationApplyForManageActivity;
import com.galtedex.ship_owner.ui.activity.cooperativeManagement.adapter.SendCooperationApplyForAdapter;
import com.galtedex.commonlib.base.BaseFragment2;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

public class SendCooperationApplyForFragment extends BaseFragment2 {
    @BindView(R.id.lv_send_applyfor)
    ShipListView listView;
    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;
    long userId;
    SendCooperationApplyForAdapter adapter;
    /**
     * Passed as the type argument of getCooperationApplyForList. The receiving fragment sends 1.
     */
    int applyType = 0;
    private OwnerShipEmptyView emptyView;
    /**
     * This is the page the next load-more will request. It moves only in refresh and in the
     * success callback.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_APPLY with RESULT_OK refreshes; autoRefresh goes through onRefresh, which
        // restarts at page 1.
        switch (requestCode) {
            case CooperationApplyForManageActivity.REQUEST_CODE_APPLY:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        shiplistRefreshLayout.autoRefresh();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is called on each resume, including the return from the apply screen. That return
        // can therefore trigger both this reload and the autoRefresh from onActivityResult.
        reloadLoadedPages();
    }

    /**
     * 获取申请记录
     */
    private void loadApplyList(int pageNum, int pageSize) {
        // The size is passed before the page number.
        RequestManager.getCooperationApplyForList(userId, applyType, pageSize, pageNum, new SimpleHttpCallback<CooperationApplyForListEntity>(mContext) {
            @Override
            public void success(CooperationApplyForListEntity data) {
                super.success(data);
                // Unlike the receiving fragment, success here posts no count-refresh event.
                shiplistRefreshLayout.finishRefresh();
                emptyView.showNetworkUnavailable();
                List<CooperationApplyForListEntity.CooperationApplyFor> tempList = data.getCooperationApplyForList();
                if (tempList == null) {
                    tempList = new ArrayList<>();
                }
                // This checks the request parameter, which shadows the field, so resume reloads
                // count as first pages too.
                if (pageNum == 1) {//加载第一页
                    if (tempList.size() > 0) {
                        // The field's 20 is the divisor, and pageSize is this request's size.
                        // Worked example: a reload of 40 rows sets pageNum to 40/20+1 = 3, and a
                        // normal refresh of 20 rows sets it to 2.
                        SendCooperationApplyForFragment.this.pageNum = pageSize / SendCooperationApplyForFragment.this.pageSize + 1;
                    } else {
                        //没有更多数据时要删除旧数据
                        error(5007, "目前暂未发送任何合作船舶申请");
                    }
                    adapter.setData(tempList);//第一页要清除数据

                } else {
                    // Rows are appended before the size check. An empty page leaves pageNum as it
                    // is, so the next pull asks for that page again.
                    adapter.addData(tempList);
                    if (tempList.size() > 0) {
                        //还有数据
                        SendCooperationApplyForFragment.this.pageNum++;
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
        // Worked example: with pageNum 4, three pages are loaded, so one page-1 request of 3 × 20
        // = 60 rows replaces them all. With pageNum 1, a single page of 20 is fetched.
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
        // Load-more fires only on an explicit pull, never when the list merely reaches its end.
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
        // The empty view's reload calls loadNextPage, which fetches the page currently in pageNum.
        emptyView.setOnReloadListener(this::loadNextPage);
        adapter = new SendCooperationApplyForAdapter(mContext, applyList);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_send_cooperation_applyfor;
    }

    @Override
    public void lazyInitData() {

    }


}
