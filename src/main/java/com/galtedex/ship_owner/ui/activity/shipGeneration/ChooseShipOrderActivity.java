/*
 * Shows a paged list of orders for the company id passed in the intent, with pull-to-refresh and
 * pull-up to load more. initView wires the list, adapter, empty view and refresh listeners.
 * initData reads the company id and fetches the first page. Refresh and load-more both go through
 * getShipOrderList and share pageNum, which names the next page to request and moves forward only
 * when a response brings rows.
 */
package com.galtedex.ship_owner.ui.activity.shipGeneration;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentOrderListEntity;
import com.galtedex.ship_owner.entity.commodityInspection.UnbindWaybillEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.shipGeneration.adapter.ChooseShipOrderAdapter;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择货船代订单
 */
public class ChooseShipOrderActivity extends BaseActivity {
    /**
     * Set from these ids by ChooseShipOrderActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.lv_ship_order)
    ShipListView lvShipOrder;
    @BindView(R.id.srl_ship_order)
    ShipRefreshLayout srlShipOrder;
    /**
     * Page to request next, starting at 1. refresh resets it, and a successful non-empty response
     * advances it.
     */
    private int pageNum = 1;
    /**
     * Sent with every request; nothing here changes it.
     */
    private int pageSize = 20;
    private ChooseShipOrderAdapter adapter;
    private List<ShipAgentOrderListEntity.OrderBean> mList;
    private ShipEmptyView emptyView;
    /**
     * Read from the COMPANY_ID extra in initData and sent with each list request; it is null when
     * the extra is missing.
     */
    private String shipagentCompanyId; // 货船代id

    public static final String ORDER_BEAN = "orderBean";
    /**
     * Extra key under which callers must put the company id that initData reads.
     */
    public static final String COMPANY_ID = "shipagentCompanyId";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_ship_order;
    }

    @Override
    protected void initView() {
        setTitle();
        // The list shows this view when the adapter has no rows. Its reload calls autoRefresh,
        // which reaches refresh() through onRefresh.
        emptyView = new ShipEmptyView(mContext);

        mList = new ArrayList<>();
        adapter = new ChooseShipOrderAdapter(mContext, mList);
        lvShipOrder.setAdapter(adapter);
        lvShipOrder.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                srlShipOrder.autoRefresh();
            }
        });
        srlShipOrder.setEnableLoadmore(true);
        // Load-more runs only when the user pulls up, not automatically at the end of the list.
        srlShipOrder.setEnableAutoLoadmore(false);
        srlShipOrder.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
    }

    /**
     * With pageNum back at 1, the response replaces the adapter data instead of being appended to
     * it.
     */
    private void refresh() {
        pageNum = 1;
        getShipOrderList();
    }

    /**
     * pageNum already points past the last page received. For example, after page 1 returns 20
     * rows pageNum is 2, so this fetches page 2.
     */
    private void loadMore() {
        getShipOrderList();
    }


    private void getShipOrderList() {
        RequestManager.getChooseShipOrderList(pageNum, pageSize, shipagentCompanyId, new SimpleHttpCallback<ShipAgentOrderListEntity>(mContext) {
            @Override
            public void success(ShipAgentOrderListEntity baseEntity) {
                super.success(baseEntity);
                if (baseEntity != null) {
                    emptyView.showNetworkUnavailable();
                    // Stops the refresh indicator on every non-null response, whether it answers a
                    // refresh or a load-more.
                    srlShipOrder.finishRefresh();
                    List<ShipAgentOrderListEntity.OrderBean> orderBeanList = baseEntity.getOrderBeanList();
                    // On the first page the rows replace the adapter data. pageNum moves to 2 only
                    // if rows came back, so after an empty first page the next request asks for
                    // page 1 again.
                    if (pageNum == 1) {

                        if (orderBeanList != null && !orderBeanList.isEmpty()) {
                            pageNum++;
                        }
                        adapter.setData(orderBeanList);
                    } else {
                        // Later pages are appended. A null or empty page leaves pageNum as it is
                        // and shows the no-more-data toast, so the next pull asks for the same
                        // page.
                        adapter.addData(orderBeanList);
                        if (orderBeanList != null && !orderBeanList.isEmpty()) {
                            pageNum++;
                        } else {
                            ToastUtils.showToast(mContext, "没有更多数据");
                        }
                    }
                }
            }

            // pageNum is not touched here, so the next pull retries the same page. The empty view
            // receives the code and message to show.
            @Override
            public void error(int errorCode, String errorMsg) {
                super.error(errorCode, errorMsg);
                srlShipOrder.finishRefresh();
                emptyView.setErrorCode(errorCode, errorMsg);
            }
        });
    }

    private void setTitle() {
        mytitlebar.setTitle("选择订单");
        mytitlebar.setFinishActivity(this);
    }

    @Override
    protected void initData() {
        // The id must be read before the first request so that the request carries it. This first
        // load runs without the refresh animation.
        shipagentCompanyId = getIntent().getStringExtra(COMPANY_ID);
        getShipOrderList();
    }
}
