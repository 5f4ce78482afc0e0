/*
 * Shows a paged list of the ship owners who cooperate with one ship, whose id arrives in the
 * launching intent. initView reads the id and wires up the adapter and the empty view. initData
 * turns on manual load-more, requests the first page, and sends both refresh and load-more to the
 * same request method. Every request uses the shared page counter, which advances after each page
 * that returns rows and which refresh resets to 1. The page number therefore decides whether
 * results replace the list or are appended to it.
 */
package com.galtedex.ship_owner.ui.activity.shipManagement;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.entity.shipManagement.CooperateEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.shipManagement.adapter.CooperatedShipAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ship/cooperatedShip")
public class CooperativeShipActivity extends BaseActivity {
    /**
     * Intent extra key the caller must set; the ship id read from it goes into each list request
     * and to the adapter for dismissals.
     */
    public static String SHIP_ID_EXTRA = "shipId";
    private String shipId;
    /**
     * Next page to request, starting at 1; after two successful loads it is 3, so the next
     * load-more asks for page 3 with pageSize 20.
     */
    private int page = 1;
    private int pageSize = 20;
    private CooperatedShipAdapter adapter;
    private List<CooperateEntity.RowsBean> rows = new ArrayList<>();

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(com.galtedex.ship_owner.R.id.srl_cooperrative_ship)
    ShipRefreshLayout srlCooperrativeShip;
    @BindView(com.galtedex.ship_owner.R.id.slv_cooperrative_ship)
    ShipListView slvCooperrativeShip;
    private OwnerShipEmptyView emptyView;   //空布局

    @Override
    protected void initData() {
        srlCooperrativeShip.setEnableLoadMore(true);
        // Auto load-more is off, so later pages load only when the user pulls up past the end of
        // the list.
        srlCooperrativeShip.setEnableAutoLoadMore(false);
        requestShipList();
        srlCooperrativeShip.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                CooperativeShipActivity.this.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                CooperativeShipActivity.this.refresh();
            }
        });
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("已合作船东");
        mytitlebar.setFinishActivity(this);
        shipId = getIntent().getStringExtra(SHIP_ID_EXTRA);

        emptyView = new OwnerShipEmptyView(mContext);
        adapter = new CooperatedShipAdapter(mContext, rows, shipId);
        slvCooperrativeShip.setAdapter(adapter);
        slvCooperrativeShip.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // Reloading through the refresh layout shows the refresh header and runs
                // onRefresh, which resets the page before requesting.
                srlCooperrativeShip.autoRefresh();
            }
        });
    }

    public void refresh() {
        page = 1;
        // Scrolls back to the top because the first page will replace the whole list.
        slvCooperrativeShip.smoothScrollToPosition(0);
        requestShipList();
    }

    private void requestShipList() {
        // Refresh and load-more both end up here; the callback reads page when the response
        // arrives, so that value decides between replacing and appending.
        RequestManager.getFindShipCooperateList(shipId, page, pageSize, new SimpleHttpCallback<CooperateEntity>(mContext) {
            @Override
            public void success(CooperateEntity cooperateEntity) {
                // The no-data message is set on each success, so an empty result shows it rather
                // than a leftover error state.
                emptyView.showNoData("目前暂时没有其他船东申请合作您的船舶");
                srlCooperrativeShip.finishRefresh();
                rows = cooperateEntity.getRows();
                if (rows != null) {
                    // Page 1 means the first load or a refresh, so the rows replace the list;
                    // later pages are appended.
                    if (page == 1) {
                        adapter.setData(rows);
                    } else {
                        adapter.addData(rows);
                    }
                    // Advanced only when rows came back, so a response without rows leaves the
                    // same page to be asked for next time.
                    page++;
                } else {
                    // A null row list is treated as the end of the data and reported with a toast.
                    ToastUtils.showToast(CooperativeShipActivity.this.mContext, "没有更多数据");
                }
            }

            @Override
            public void error(int errCode, String msg) {
                srlCooperrativeShip.finishRefresh();
                LogUtils.logDebug(msg);
                // Emptying the list when the first page fails lets the list's empty view show the error state.
                if (page == 1) {
                    adapter.clear();
                }
                emptyView.handleErrorCode(errCode, msg);
            }
        });
    }

    private void loadMore() {
        // Requests the current page without resetting it, since page already points one past the
        // last loaded page.
        requestShipList();
    }

    @Override
    protected int getLayoutId() {
        return com.galtedex.ship_owner.R.layout.activity_cooperative_ship;
    }
}
