/*
 * Lists ship-agent orders in a pull-to-refresh list with manual load-more, optionally filtered by
 * a waybill number from the intent. Role and waybill number decide the title, a draft-box action
 * and the bottom button. Ship agents add orders through a two-choice menu; clients with a waybill
 * number look for a ship-agent company. pageNumber is shared by refresh, load-more and onResume:
 * refresh resets it to 1, load-more requests it, and each successful response replaces it with the
 * value CommonUtils.handlePageData returns.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.widget.BottomListDialog;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.shipAgent.ShippingCommissionListEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.shipAgent.adapter.ShipGenerationInsppectionListAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 船代的常规、快速代理单列表
 */
public class ShipAgentOrderListActivity extends BaseActivity {
    public static final String PAGE_PATH = "/shipagent/orderList";
    /**
     * Intent extra key for the optional waybill number, which is also sent with every list
     * request.
     */
    public static final String EXTRA_WAYBILL_NO = "wwaybillNo";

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
     * Page requested by loadNextPage; replaced from handlePageData after each successful load.
     */
    private int pageNumber = 1;
    /**
     * Base page size, also handed to handlePageData next to the size actually requested.
     */
    private int pageSize = 20;
    /**
     * 数据列表
     */
    private List<ShippingCommissionListEntity.CommissionBean> commissions;
    /**
     * 适配器：数据填充
     */
    private ShipGenerationInsppectionListAdapter adapter;
    /**
     * 空View
     */
    private OwnerShipEmptyView emptyView;

    /**
     * 运单号
     */
    private String waybillNo;

    /**
     * 显示添加菜单弹窗View
     */
    private void showAddMenu() {
        // LinkedHashMap keeps insertion order, so 普通添加 is listed first; the values select the
        // branch below.
        LinkedHashMap<String, Integer> dataSet = new LinkedHashMap<>();
        dataSet.put("普通添加", 1);
        dataSet.put("快速添加", 2);
        BottomListDialog<Integer> dialog = new BottomListDialog<>(mContext, false);
        dialog.setItems(dataSet, (position, title, value) -> {
            // Value 1 opens the edit page and 2 the filter page; any other value does nothing.
            switch (value) {
                case 1: PageManager.openShipAgentEdit(mContext);  //普通添加
                    break;
                case 2: PageManager.openShipAgentOrderListFilter(mContext);  //快速添加
                    break;
            }
        });
        dialog.setCancelVisible(true);
        dialog.show();
    }

    /**
     * Resets to page 1 and loads it; the response then sets pageNumber again.
     */
    private void refresh() {
        pageNumber = 1;
        loadOrders(pageNumber, pageSize);
    }

    @Override
    protected void initData() {
        // May be null; hasWaybillNo treats null and empty alike.
        waybillNo = getIntent().getStringExtra(EXTRA_WAYBILL_NO);
        //船代：添加代理单，有按钮
        if (UserManager.getInstance().isShipAgent()) {
            tvFindBtn.setText("添加代理单");
            llSubmit.setVisibility(View.VISIBLE);
        } else {
            //委托方
            if (hasWaybillNo()) {
                llSubmit.setVisibility(View.VISIBLE);
                tvFindBtn.setText("找船代");
            } else {
                llSubmit.setVisibility(View.GONE);
            }
        }
        //点击底部按钮
        tvFindBtn.setOnClickListener(v -> {
            if (hasWaybillNo()) {
                PageManager.openShipAgentCompanyList(mContext, waybillNo);
            } else {
                StatisticManager.getInstance().trackEvent(PAGE_PATH, "cbdl_tjdl_click"); //统计"添加代理单"被点击事件
                //弹窗，选择普通添加、快速添加
                showAddMenu();
            }
        });
    }

    @Override
    protected void initView() {
        //标题
        setupTitleBar();
        //填充数据列表
        commissions = new ArrayList<>();
        //空View
        emptyView = new OwnerShipEmptyView(mContext);
        //初始化adapter
        adapter = new ShipGenerationInsppectionListAdapter(mContext, commissions);
        lvShipGeneration.setAdapter(adapter);
        lvShipGeneration.setEmptyView(emptyView);
        //点击事件
        lvShipGeneration.setOnItemClickListener((parent, view, position, id) -> {
            // Opens the details page for the tapped row's order number.
            ShippingCommissionListEntity.CommissionBean bean = adapter.getItem(position);
            PageManager.openShipAgentOrderDetails(mContext, bean.getShipagentOrderNo());
        });
        //空View点击事件：重新加载
        emptyView.setOnReloadListener(() -> srlShipGeneration.autoRefresh());
        //SmartRefreshLayout初始化
        srlShipGeneration.setEnableLoadMore(true);
        // Load-more runs only on an explicit pull-up, not when the list end is reached.
        srlShipGeneration.setEnableAutoLoadMore(false);
        srlShipGeneration.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list is loaded here.
        reloadCurrentPages();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_generation_insppection_list;
    }

    //是否有运单号waybillNo值
    private boolean hasWaybillNo() {
        return !TextUtils.isEmpty(waybillNo);
    }

    private void loadNextPage() {
        loadOrders(pageNumber, pageSize);
    }

    //重新加载已加载的页
    private void reloadCurrentPages() {
        // Reloads everything already shown in one request. Example: pageNumber 3 gives page 1 with
        // size 40; pageNumber 1 gives page 1 with size 20.
        int pageNumberEx = pageNumber;
        if (pageNumberEx != 1) {
            pageNumberEx--;
        }
        loadOrders(1, pageNumberEx * pageSize);
    }

    /**
     * 标题
     */
    private void setupTitleBar() {
        if (UserManager.getInstance().isShipAgent()) {
            //船代
            mytitlebar.setTitle("船舶代理");
            //显示草稿箱按钮
            mytitlebar.showActionText("草稿箱", v -> {
                StatisticManager.getInstance().trackEvent(PAGE_PATH, "cbdl_cgx_click"); //"草稿箱"被点击
                PageManager.openShipAgentDraftList(mContext);
            });
        } else {
            //委托方
            mytitlebar.setTitle("船代委托单");
        }
        mytitlebar.setFinishActivity(this);
    }

    /**
     * handlePageData gets the requested page and size plus the base pageSize, and its return
     * becomes the next pageNumber.
     */
    private void loadOrders(int currentPage, int pageSize) {
        RequestManager.getShipagentOrderList(currentPage, pageSize, waybillNo, new SimpleHttpCallback<ShippingCommissionListEntity>(mContext) {
            @Override
            public void success(ShippingCommissionListEntity commissionListEntity) {
                super.success(commissionListEntity);
                // A null body returns before finishRefresh, so the refresh state is left as it is.
                if (commissionListEntity == null) return;
                //隐藏错误提示页，结束刷新
                emptyView.showNetworkUnavailable();
                srlShipGeneration.finishRefresh();
                List<ShippingCommissionListEntity.CommissionBean> newData = commissionListEntity.getCommissionBeans();
                pageNumber = CommonUtils.handlePageData(mContext, newData, adapter, currentPage, pageSize, ShipAgentOrderListActivity.this.pageSize);
            }

            @Override
            public void error(int code, String msg) {
                // Ends the refresh, passes code and message to the empty view and shows an error
                // dialog; pageNumber is unchanged, so the next load-more asks for the same page.
                srlShipGeneration.finishRefresh();
                emptyView.handleErrorCode(code, msg);
                DialogManager.create(mContext).showErrorDialog(code, msg);
            }
        });
    }
}
