/*
 * Shows the user's inquiry sheets as a paged list with pull-to-refresh and a manual load-more.
 * initViews wires up the adapter, the empty view and the refresh layout. A refresh resets page to
 * 1 and requests it; refresh runs from loadData, from becoming visible, from a pull-down or from
 * the empty view's reload. A load-more requests whatever page is stored. Each response hands the
 * list, the adapter and the requested page to CommonUtils.handlePageData, and its return value
 * becomes the page for the next load-more, so page is the state shared between requests.
 */
package com.galtedex.ship_owner.ui.fragment.fuel;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.fuel.MyInquirySheetListEnity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.BaseFragment;
import com.galtedex.ship_owner.ui.fragment.fuel.adapter.MyInquirySheetListAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的询价单
 */
public class MyInquirySheetListFragment extends BaseFragment {
    @BindView(R.id.ll_refuel_reservations)
    ShipListView llRefuelReservations;
    @BindView(R.id.rl_refuel_reservations)
    ShipRefreshLayout rlRefuelReservations;
    /**
     * Page number sent with the next request; refresh sets it to 1 and each successful non-null
     * response replaces it with handlePageData's result.
     */
    private int page = 1;
    private int pageSize = 20;
    private OwnerShipEmptyView emptyView;

    /**
     * Load-more entry point: requests the page left by the last response without resetting it,
     * unlike refresh.
     */
    private void initProgressDialog() {
        requestInquirySheets();
    }

    private void requestInquirySheets() {
        // Captured so the callback passes the page actually requested to handlePageData, even if a
        // refresh changes page before the response arrives.
        final int currentPage = page;
        RequestManager.requestFuelMyInquirysList(currentPage, pageSize, new SimpleHttpCallback<MyInquirySheetListEnity>(context) {
            @Override
            public void success(MyInquirySheetListEnity responeEntity) {
                super.success(responeEntity);
                // Ends the refresh indicator first, so it stops even when the body is null and the
                // method returns early.
                rlRefuelReservations.finishRefresh();
                // Puts the empty view in its network-unavailable state; the list shows it only
                // while the adapter has no rows.
                emptyView.showNetworkUnavailable();
                // A null body leaves both page and the list as they were.
                if (responeEntity == null) {
                    return;
                }

                page = CommonUtils.handlePageData(context, responeEntity.getInquirySheetList(), adapter, currentPage);
            }

            @Override
            public void error(int code, String message) {
                rlRefuelReservations.finishRefresh();
                // page is not changed on failure, so a later load-more asks for the same page
                // again.
                emptyView.handleErrorCode(code, message);
            }
        });
    }

    private MyInquirySheetListAdapter adapter;
    /**
     * Created in initViews and given to the adapter; this class does not touch it afterwards.
     */
    private List<MyInquirySheetListEnity.InquirySheetBean> inquirySheets;

    private void refresh() {
        page = 1;
        requestInquirySheets();
    }

    @Override
    protected void loadData() {

        refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        //setUserVisibleHint方法优先于initView先调用，当界面没初始化时，不开始数据的加载
        if (isVisibleToUser && rlRefuelReservations != null) {
            // Reloads from page 1 every time the fragment becomes visible, not only the first
            // time.
            refresh();
        }
    }

    @Override
    protected void initViews(View rootView) {
        emptyView = new OwnerShipEmptyView(context);
        inquirySheets = new ArrayList<>();
        adapter = new MyInquirySheetListAdapter(context, inquirySheets);
        llRefuelReservations.setAdapter(adapter);
        llRefuelReservations.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // autoRefresh starts the layout's own refresh, which calls onRefresh below and so
                // refresh().
                rlRefuelReservations.autoRefresh();
            }
        });

        rlRefuelReservations.setEnableLoadMore(true);
        // Load-more then runs only when the user pulls up at the bottom, never on merely scrolling
        // to the end.
        rlRefuelReservations.setEnableAutoLoadMore(false);
        rlRefuelReservations.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initProgressDialog();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });


    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_inquiry_sheet_list_fragment;
    }
}
