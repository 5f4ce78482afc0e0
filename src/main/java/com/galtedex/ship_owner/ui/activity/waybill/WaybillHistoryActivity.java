/*
 * Shows a paged, pull-to-refresh list of past waybills and opens a waybill's detail page on tap.
 * Refresh, load-more and resume all go through requestWaybillPage, which asks RequestManager for
 * waybills with fixed first arguments "" and 1. The page index and size vary per caller. Each
 * success passes the rows to CommonUtils.handlePageData, and its return value becomes the next
 * pageIndex. pageIndex is the shared state: refresh resets it to 1, loadMore requests it as is,
 * and onResume reloads all loaded pages as one large page. The empty view shows loading before
 * each request and reports errors.
 */
package com.galtedex.ship_owner.ui.activity.waybill;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.waybill.WaybillRspEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.waybill.adapter.WaybillAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

public class WaybillHistoryActivity extends BaseActivity {
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.srl_waybill_history)
    ShipRefreshLayout srlWaybillHistory;
    @BindView(R.id.lv_waybill_history)
    ShipListView lvWaybillHistory;
    private List<WaybillRspEntity.WaybillEntity> waybillList = new ArrayList<>();
    private OwnerShipEmptyView emptyView;
    private WaybillAdapter waybillAdapter;

    /**
     * Index of the next page loadMore will request; starts at 1 and is reset from handlePageData
     * after every success.
     */
    private int pageIndex = 1;
    /**
     * Normal page size, also given to handlePageData when a reload asks for a larger page.
     */
    private int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_history;
    }

    @Override
    protected void initData() {

    }

    /**
     * Only resets the index; how old rows are replaced for page 1 is left to handlePageData.
     */
    private void refresh() {
        pageIndex = 1;
        requestWaybillPage(pageIndex, pageSize);
    }


    @Override
    protected void initView() {
        // Creates the generated binding, which fills the annotated fields and connects list item
        // clicks to onItemClicked.
        ButterKnife.bind(this);

        mytitlebar.setTitle(R.string.waybill_history);
        mytitlebar.setBackVisibility(true);
        mytitlebar.setOnLeftClickListener(v -> onBackPressed());

        waybillAdapter = new WaybillAdapter(mContext, waybillList, true);
        lvWaybillHistory.setAdapter(waybillAdapter);

        emptyView = new OwnerShipEmptyView(mContext);
        lvWaybillHistory.setEmptyView(emptyView);

        srlWaybillHistory.setEnableLoadMore(true);
        // Loading more starts only on an explicit pull-up, not when the list is scrolled to its
        // end.
        srlWaybillHistory.setEnableAutoLoadMore(false);
        srlWaybillHistory.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // autoRefresh plays the refresh animation and fires onRefresh, so a reload from the empty
        // view goes through refresh.
        emptyView.setOnReloadListener(() -> srlWaybillHistory.autoRefresh());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnItemClick(R.id.lv_waybill_history)
    public void onItemClicked(int position) {
        // The waybill id is turned into a string by concatenating it with "".
        CbPageManager.openWaybillDetailWithEvaluation(this, "" + waybillAdapter.getItem(position).getWaybillId(), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes to the front, including its first showing, so the list
        // is always fetched again.
        reloadCurrentPage();
    }


    private void loadMore() {
        requestWaybillPage(pageIndex, pageSize);
    }

    //重新加载当前页的数据
    private void reloadCurrentPage() {
        // loadMore requests pageIndex as is, so it points one past the loaded pages. After two
        // pages of 20, pageIndex is 3, so this gives 2 and the request is page 1 of size 40. At 1
        // it requests page 1 of size 20.
        int reloadPageIndex = pageIndex == 1 ? pageIndex : pageIndex - 1;//重新加载的时候不能多加一页
        requestWaybillPage(1, reloadPageIndex * pageSize);
    }

    private void requestWaybillPage(final int requestPageIndex, final int requestPageSize) {
        // The empty view is visible only while the adapter is empty, so this loading state shows
        // only when no rows are on screen.
        emptyView.showLoading();
        RequestManager.requestWaybillList("", 1, requestPageIndex, requestPageSize, new SimpleHttpCallback<WaybillRspEntity>(mContext) {
            @Override
            public void success(WaybillRspEntity waybillRspEntity) {
                srlWaybillHistory.finishRefresh();
                // Switches the empty view to its network-unavailable state, which appears only if
                // the list stays empty after this response.
                emptyView.showNetworkUnavailable();
                // The local name hides the field of the same name; the adapter is updated through
                // handlePageData, not through this variable.
                List<WaybillRspEntity.WaybillEntity> waybillList = waybillRspEntity.getWaybillEntityList();
                // Passes both the requested size and the normal pageSize, so a reload's larger
                // single page is handled apart from a normal page.
                pageIndex = CommonUtils.handlePageData(mContext, waybillList, waybillAdapter, requestPageIndex, requestPageSize, pageSize);
            }

            @Override
            public void error(int errCode, String message) {
                emptyView.handleErrorCode(errCode, message);
                srlWaybillHistory.finishRefresh();
            }
        });
    }
}
