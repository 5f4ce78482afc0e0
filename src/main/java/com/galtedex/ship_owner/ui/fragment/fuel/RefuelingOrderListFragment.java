/*
 * Shows the user's refueling orders as a paged list with pull-to-refresh and a manual load-more.
 * initViews wires up the adapter, the empty view and the refresh layout. A refresh sets page to 1
 * and requests it; it runs from loadData, from becoming visible, from a pull-down or from the
 * empty view's reload. A load-more requests the stored page. Each response goes to
 * CommonUtils.handlePageData with the page that was requested, and its result becomes the next
 * page.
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
import com.galtedex.ship_owner.entity.fuel.RefuelingOrderListEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.BaseFragment;
import com.galtedex.ship_owner.ui.fragment.fuel.adapter.RefuelingOrderListtAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 加油订单列表
 */
public class RefuelingOrderListFragment extends BaseFragment {
    @BindView(R.id.lv_refueling)
    ShipListView lvRefueling;
    @BindView(R.id.rl_refueling)
    ShipRefreshLayout rlRefueling;
    private RefuelingOrderListtAdapter adapter;
    private OwnerShipEmptyView emptyView;
    private List<RefuelingOrderListEntity.RefulingOrderEntity> refuelingOrders;
    /**
     * Page for the next request: set to 1 by refresh and replaced by handlePageData's result after
     * each non-null response.
     */
    private int page = 1;
    private int pageSize = 20;

    /**
     * Load-more entry point; unlike refresh it keeps the stored page.
     */
    private void initProgressDialog() {
        requestRefuelingOrders();
    }

    private void requestRefuelingOrders() {
        // Kept final so the callback reports the requested page even if a refresh resets page
        // while the call is pending.
        final int currentPage = page;
        RequestManager.requestRefuelingOrderList(currentPage, pageSize, new SimpleHttpCallback<RefuelingOrderListEntity>(context) {
            @Override
            public void success(RefuelingOrderListEntity responeEntity) {
                super.success(responeEntity);
                // Ends the refresh indicator before the null check, so it also stops on an empty
                // body.
                rlRefueling.finishRefresh();
                // Sets the empty view's no-data message, which the list shows only when the
                // adapter holds no orders.
                emptyView.showNoData("暂无加油订单，马上去添加");

                if (responeEntity == null) {
                    return;
                }

                page = CommonUtils.handlePageData(context, responeEntity.getRefulingOrderEntities(), adapter, currentPage);
            }

            @Override
            public void error(int code, String message) {
                rlRefueling.finishRefresh();
                // page stays unchanged on failure, so the next load-more repeats the same page.
                emptyView.handleErrorCode(code, message);
            }
        });
    }

    private void refresh() {
        page = 1;
        requestRefuelingOrders();
    }

    @Override
    protected void loadData() {
        refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        //setUserVisibleHint方法优先于initView先调用，当界面没初始化时，不开始数据的加载
        if (isVisibleToUser && rlRefueling != null) {
            // Runs on each change to visible, reloading from page 1 every time.
            refresh();
        }
    }

    @Override
    protected void initViews(View rootView) {
        emptyView = new OwnerShipEmptyView(context);
        refuelingOrders = new ArrayList<>();
        adapter = new RefuelingOrderListtAdapter(context, refuelingOrders);
        lvRefueling.setAdapter(adapter);
        lvRefueling.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // autoRefresh triggers the layout's refresh, which reaches onRefresh below and so
                // refresh().
                rlRefueling.autoRefresh();
            }
        });

        rlRefueling.setEnableLoadMore(true);
        // Load-more waits for the user to pull up at the bottom rather than firing on reaching the
        // end.
        rlRefueling.setEnableAutoLoadMore(false);
        rlRefueling.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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
        return R.layout.refueling_order_list_fragment;
    }
}
