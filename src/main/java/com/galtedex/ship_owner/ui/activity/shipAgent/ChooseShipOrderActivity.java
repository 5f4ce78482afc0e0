/*
 * Shows a pull-to-refresh, paged list of orders for a company, fetched through
 * RequestManager.getUnbindWaybillList. pageIndex is shared state: refresh resets it to 1, loadMore
 * reuses it, and a successful non-empty response advances it. Each request therefore asks for the
 * page after the last one that returned items. The company comes from the starting intent, and the
 * empty view both reports request errors and starts a refresh on reload.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentOrderListEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.shipAgent.adapter.ChooseShipOrderAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

public class ChooseShipOrderActivity extends BaseActivity {
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.lv_ship_order)
    ShipListView lvShipOrder;
    @BindView(R.id.srl_ship_order)
    ShipRefreshLayout srlShipOrder;

    /**
     * Next page to request, starting at 1; pageSize 20 is sent with every request.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private List<ShipAgentOrderListEntity.OrderBean> orderList;
    private ChooseShipOrderAdapter adapter;
    private OwnerShipEmptyView emptyView;
    private String companyId;
    /**
     * Intent extra holding the company id; if it is absent, companyId is null and is passed to the
     * request as is.
     */
    public final static String COMPANY_ID_KEY = "shipagentCompanyId";
    public final static String ORDER_BEAN_KEY = "orderBean";

    private void refresh() {
        pageIndex = 1;
        loadOrders();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_ship_order;
    }

    @Override
    protected void initData() {
        companyId = getIntent().getStringExtra(COMPANY_ID_KEY);
        loadOrders();
    }

    @Override
    protected void initView() {
        initTitleBar();
        emptyView = new OwnerShipEmptyView(mContext);
        orderList = new ArrayList<>();
        adapter = new ChooseShipOrderAdapter(mContext, orderList);
        lvShipOrder.setAdapter(adapter);
        lvShipOrder.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // autoRefresh leads to onRefresh below, so a reload goes through the same
                // reset-to-page-1 path as a pull.
                srlShipOrder.autoRefresh();
            }
        });
        srlShipOrder.setEnableLoadMore(true);
        // Load-more runs only when the user pulls up at the bottom, not when the list is scrolled
        // to its end.
        srlShipOrder.setEnableAutoLoadMore(false);
        srlShipOrder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore( RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh( RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    /**
     * 获取未绑定的运单列表
     */
    private void loadOrders() {
        RequestManager.getUnbindWaybillList(pageIndex, pageSize, companyId, new SimpleHttpCallback<ShipAgentOrderListEntity>(mContext) {
            @Override
            public void success(ShipAgentOrderListEntity data) {
                super.success(data);
                // A null body changes neither the list nor pageIndex.
                if (data == null)
                    return;
                emptyView.clear();
                srlShipOrder.finishRefresh();
                List<ShipAgentOrderListEntity.OrderBean> orderBeanList = data.getOrderBeanList();
                // The first page replaces the list, even when empty, and advances pageIndex only
                // if it had items: 20 items move it to 2, while an empty result keeps it at 1.
                if (pageIndex == 1) {
                    if (orderBeanList != null && !orderBeanList.isEmpty()) {
                        pageIndex++;
                    }
                    adapter.setData(orderBeanList);
                } else {
                    // Later pages are appended, and an empty one keeps pageIndex and shows a
                    // toast; after pages 1 and 2, pageIndex is 3 and stays 3 while page 3 comes
                    // back empty.
                    adapter.addData(orderBeanList);
                    if (orderBeanList != null && !orderBeanList.isEmpty()) {
                        pageIndex++;
                    } else {
                        ToastUtils.showToast(mContext, "没有更多数据");
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                // On failure pageIndex is unchanged, so the next load-more retries the same page;
                // handleErrorCode lets the empty view show the error.
                srlShipOrder.finishRefresh();
                emptyView.handleErrorCode(code, msg);
            }

        });
    }

    private void loadMore() {
        // pageIndex needs no change here: it already points at the page after the last non-empty
        // one.
        loadOrders();
    }

    private void initTitleBar() {
        mytitlebar.setTitle("选择运单");
        mytitlebar.setFinishActivity(this);
    }
}
