/*
 * Shows a paged waybill list from RequestManager.requestWaybillList, using the search box text as
 * a filter, and opens a detail page when a row is tapped. initViews wires the adapter, empty view
 * and title bar, and loadData wires pull-to-refresh, pull-up loading and search. Each load path
 * ends in requestWaybills, whose callback hands the page to CommonUtils.handlePageData and stores
 * the returned page number in pageNo. Pull-down and search restart at page 1, pull-up asks for
 * pageNo, and onResume reloads the pages seen so far in one request. requestWaybills reads
 * emptyView and etSearch, so initViews must run before any request.
 */
package com.galtedex.ship_owner.ui.fragment.waybill;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.textwatcher.MaxLengthWatcher;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.waybill.WaybillRspEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.BaseFragment;
import com.galtedex.ship_owner.ui.fragment.waybill.adapter.WaybillAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 运单列表
 */
public class WaybillFragment extends BaseFragment {

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.et_Search)
    EditTextWithIcon etSearch;
    @BindView(R.id.lv_waybill)
    ShipListView lvWaybill;
    @BindView(R.id.refresh_layout_waybill_home)
    ShipRefreshLayout refreshLayoutWaybillHome;

    private WaybillAdapter adapter;
    private OwnerShipEmptyView emptyView;
    /**
     * Shared with the adapter when it is built; this class never reads or writes it after that.
     */
    private List<WaybillRspEntity.WaybillEntity> waybillList = new ArrayList<>();
    /**
     * Page that loadMore asks for next. It starts at 1, refresh resets it to 1, and each
     * successful response replaces it with handlePageData's result.
     */
    private int pageNo = 1;
    /**
     * Rows per page; reloadPages multiplies it to fetch several pages in a single request.
     */
    private int pageSize = 20;
    /**
     * Page path passed to StatisticManager with the history click event.
     */
    public static final String waybillTaskListPath = "/waybill/waybillTaskList";

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_waybill;
    }

    @Override
    protected void initViews(View view) {
        adapter = new WaybillAdapter(getActivity(), waybillList, false);
        lvWaybill.setAdapter(adapter);

        emptyView = new OwnerShipEmptyView(context);
        // Registered as the list's empty view; requestWaybills switches it between its loading,
        // network-unavailable and error states.
        lvWaybill.setEmptyView(emptyView);

        mytitlebar.setTitle(R.string.waybill);
        mytitlebar.setFinishActivity(getActivity());
        mytitlebar.setActionText("历史");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setOnActionListener(v -> {
            StatisticManager.getInstance().trackEvent(WaybillFragment.waybillTaskListPath, "ydlist_ls_click");
            PageManager.openWaybillHistory(getActivity());
        });

        // autoRefresh fires onRefresh below, so a reload from the empty view goes through
        // refresh() and starts again at page 1.
        emptyView.setOnReloadListener(() -> refreshLayoutWaybillHome.autoRefresh());
    }

    @Override
    protected void loadData() {
        //上拉加载，下拉刷新
        refreshLayoutWaybillHome.setEnableLoadMore(true);
        // The next page loads only when the user pulls up, not automatically on reaching the
        // bottom of the list.
        refreshLayoutWaybillHome.setEnableAutoLoadMore(false);
        refreshLayoutWaybillHome.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // The search button reuses the refresh path, so results restart at page 1 with the current
        // text, and the list scrolls back to the top.
        etSearch.setbuttonOnclickListenr(() -> {
            refreshLayoutWaybillHome.autoRefresh();
            lvWaybill.smoothScrollToPosition(0);
        });

        etSearch.addTextChangedListener(new MaxLengthWatcher(context, etSearch, 20));
        // Returning true only for the search action leaves other IME actions to their default
        // handling. The keyboard is hidden before the refresh starts.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(context);
                refreshLayoutWaybillHome.autoRefresh();
                lvWaybill.smoothScrollToPosition(0);
                handled = true;
            }
            return handled;
        });
    }

    @OnItemClick(R.id.lv_waybill)
    public void onItemClicked(int value) {
        // The count check keeps getItem from being called while the adapter is empty; the id is
        // turned into a string by concatenation.
        if (adapter.getCount() > 0) {
            WaybillRspEntity.WaybillEntity waybillEntity = adapter.getItem(value);
            if (waybillEntity != null) {
                CbPageManager.openWaybillDetailWithEvaluation(context, "" + waybillEntity.getWaybillId(), 0);
            } else {
                LogUtils.logDebug("onItemClicked(), waybillEntity is null.");
            }
        }
    }

    private void loadMore() {
        // Asks for the page stored by the last successful response, so two pulls before a reply
        // both request the same page.
        requestWaybills(pageNo, pageSize);
    }

    private void reloadPages() {
        // Example: with pageNo 3, preLoadPageNo is 2 and newPageSize is 40, so a single request
        // for page 1 of size 40 covers the first two pages; with pageNo 1 it asks for one page of
        // 20.
        int preLoadPageNo = pageNo == 1 ? pageNo : pageNo - 1;
        int newPageSize = preLoadPageNo * pageSize;

        requestWaybills(1, newPageSize);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from another page refetches the rows already
        // loaded rather than only the first page.
        reloadPages();
    }

    private void refresh() {
        pageNo = 1;
        requestWaybills(pageNo, pageSize);
    }

    /**
     * The parameters hide the fields of the same name, which is why the callback reaches the
     * fields through WaybillFragment.this.
     */
    private void requestWaybills(final int pageNo, final int pageSize) {
        // Set before each request. On success the empty view is switched to its
        // network-unavailable state; on error its state is chosen from the error code.
        emptyView.showLoading();
        RequestManager.requestWaybillList(etSearch.getText().toString(), 0,
                pageNo, pageSize,
                new SimpleHttpCallback<WaybillRspEntity>(context) {
                    @Override
                    public void success(WaybillRspEntity result) {
                        // Only the refresh indicator is finished here and in error.
                        refreshLayoutWaybillHome.finishRefresh();
                        emptyView.showNetworkUnavailable();

                        List<WaybillRspEntity.WaybillEntity> entityList = result.getWaybillEntityList();
                        // handlePageData receives the page number and size that were requested,
                        // not the fields. Its return value becomes the next page for loadMore.
                        WaybillFragment.this.pageNo = CommonUtils.handlePageData(WaybillFragment.this.context, entityList, adapter, pageNo, pageSize, WaybillFragment.this.pageSize);
                    }

                    @Override
                    public void error(int errorCode, String errorMsg) {
                        refreshLayoutWaybillHome.finishRefresh();
                        emptyView.handleErrorCode(errorCode, errorMsg);
                    }
                });
    }
}
