/*
 * Shows a paged, pull-to-refresh list of commission entries for one trade order number, fetched
 * through RequestManager and drawn by ShipGenerationInsppectionListAdapter. initData reads the
 * order identifiers and status from the launching Intent, and initView wires the list, the empty
 * view and the refresh layout. onResume calls refresh, so each return to the screen reloads from
 * page 1. Refresh and load-more both go through getShippingCommisionList and share the pageNum
 * field: refresh resets it before the request, while load-more reuses the value stored after the
 * previous success. A button opens a further list page with the same order identifiers.
 */
package com.galtedex.ship_owner.ui.activity.shipGeneration;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.shipAgent.ShippingCommissionListEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.shipGeneration.adapter.ShipGenerationInsppectionListAdapter;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.List;

public class ShippingCommissionListActivity extends BaseActivity {
    /**
     * Intent extra keys that callers use to pass the trade order number and the status; orderType
     * and orderId are read with literal keys instead.
     */
    public static final String TRD_ORDER_NO = "trdOrderNo";
    public static final String STATUS = "status";

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_find_btn)
    TextView tvFindBtn;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.lv_ship_generation)
    ShipListView lvShipGeneration;
    @BindView(R.id.srl_ship_generation)
    ShipRefreshLayout srlShipGeneration;
    /**
     * Backing list handed to the adapter in initView; CommonUtils.handlePageData is given the
     * adapter, not this list.
     */
    private List<ShippingCommissionListEntity.CommissionBean> list;
    private ShipGenerationInsppectionListAdapter adapter;
    private ShipEmptyView emptyView;
    /**
     * The page is 1-based. It is reset to 1 on refresh and replaced by the value returned from
     * CommonUtils.handlePageData after each successful load.
     */
    private int pageNum = 1;
    /**
     * Page size sent with every request.
     */
    private int pageSize = 20;
    private String trdOrderNo;
    private String status;
    private String orderType;
    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_generation_insppection_list;
    }

    @Override
    protected void initView() {
        setTitle();
        list = new ArrayList<>();
        emptyView = new ShipEmptyView(mContext);
        adapter = new ShipGenerationInsppectionListAdapter(mContext, list);
        lvShipGeneration.setAdapter(adapter);
        lvShipGeneration.setEmptyView(emptyView);
        // The reload button goes through autoRefresh, so the refresh indicator shows and the
        // onRefresh path runs, resetting pageNum to 1.
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                srlShipGeneration.autoRefresh();
            }
        });
        srlShipGeneration.setEnableLoadmore(true);
        // Load-more runs only on an explicit pull-up, not automatically when the end of the list
        // scrolls into view.
        srlShipGeneration.setEnableAutoLoadmore(false);
        srlShipGeneration.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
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

    private void refresh() {
        // Resetting before the request makes this call fetch the first page.
        pageNum = 1;
        getShippingCommisionList();
    }

    private void loadMore() {
        // pageNum is not incremented here; it relies on the value handlePageData stored after the
        // previous successful load.
        getShippingCommisionList();
    }

    /**
     * 获取船代委托列表
     */
    private void getShippingCommisionList() {
        // Only trdOrderNo filters the request; status, orderType and orderId are not sent.
        RequestManager.getShipagentOrderList(pageNum, pageSize, trdOrderNo, new SimpleHttpCallback<ShippingCommissionListEntity>(mContext) {
            @Override
            public void success(ShippingCommissionListEntity shippingCommissionListEntity) {
                super.success(shippingCommissionListEntity);
                // finishRefresh is reached only inside this branch, so a null entity leaves the
                // refresh indicator running and pageNum unchanged.
                if (shippingCommissionListEntity != null) {
                    emptyView.showNetworkUnavailable();
                    srlShipGeneration.finishRefresh();
                    List<ShippingCommissionListEntity.CommissionBean> commissionBeanList = shippingCommissionListEntity.getCommissionBeans();
                    // handlePageData receives the fetched beans, the adapter and the current page,
                    // and its return value becomes the page for the next load-more.
                    pageNum = CommonUtils.handlePageData(mContext, commissionBeanList, adapter, pageNum);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The indicator is also stopped on failure, and pageNum keeps its value, so a
                // following load-more asks for the same page again.
                srlShipGeneration.finishRefresh();
                // Passes the code and message to the empty view, which the list shows when it has
                // no rows.
                emptyView.setErrorCode(code, msg);

            }
        });
    }

    private void setTitle() {
        // The title depends on whether the logged-in user is a ship agent.
        if (UserManager.getInstance().isShipAgent()) {
            mytitlebar.setTitle("船代代理");
        } else {
            mytitlebar.setTitle("船代委托单");
        }
        mytitlebar.setFinishActivity(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        trdOrderNo = intent.getStringExtra(TRD_ORDER_NO);
        status = intent.getStringExtra(STATUS);
        orderType = intent.getStringExtra("orderType");
        orderId = intent.getStringExtra("orderId");
        // The submit bar is made visible only for status "0" or "1" and hidden when status is null
        // or empty; any other non-empty status leaves the layout's own visibility in place.
        if (!TextUtils.isEmpty(status)) {
            if (status.equals("0") || status.equals("1")) {
                llSubmit.setVisibility(View.VISIBLE);
            }
        } else {
            llSubmit.setVisibility(View.GONE);
        }

        tvFindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the three identifiers taken from the launching Intent.
                PageManager.openeShipGenerationListPage(mContext, trdOrderNo, orderType, orderId);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from the page opened by tvFindBtn.
        refresh();
    }
}
