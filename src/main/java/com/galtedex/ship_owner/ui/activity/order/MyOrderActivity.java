/*
 * Shows the owner's orders as a paged, pull-to-refresh list, filtered by a keyword box and a
 * status tag in a side drawer. initView builds the tag adapter, the list adapter and the empty
 * view, and registers on the event bus; initData then wires the refresh and search listeners and
 * loads page 1. Every load path ends in loadOrders, which reads the selected tag and the keyword
 * at call time, so the drawer and the search box feed one query. pageIndex is the shared paging
 * cursor: refresh resets it to 1, and each successful response replaces it with the value
 * handlePageData returns. Status changes posted on the bus are written into the loaded rows in
 * place.
 */
package com.galtedex.ship_owner.ui.activity.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.entity.common.OrderStatusEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.textwatcher.MaxLengthWatcher;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.order.OrderListEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.order.adapter.OrderListAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/order/myOrders")
public class MyOrderActivity extends BaseActivity {

    public static final String orderIdKey = "orderId";

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_my_order_layout)
    LinearLayout llMyOrderLayout;
    @BindView(R.id.tv_my_order_search)
    EditTextWithIcon tvMyOrderSearch;
    @BindView(R.id.tv_my_order_filter)
    TextView tvMyOrderFilter;
    @BindView(R.id.refresh_layout_my_order_list)
    ShipRefreshLayout refreshLayoutMyOrderList;
    @BindView(R.id.lv_my_order_list)
    ShipListView lvMyOrderList;

    @BindView(R.id.flowLayout2)
    TagFlowLayout flowLayout2;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tv_title_search)
    TextView tvTitleSearch;

    /**
     * Rows from the latest response. It starts as an empty list so initView can build the adapter
     * before any request.
     */
    private List<OrderListEntity.RowsBean> rows = new ArrayList<>();
    private OrderListAdapter orderListAdapter;
    /**
     * One-based page that the next loadOrders call requests. Only refresh and a successful
     * response change it.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private OwnerShipEmptyView emptyView;
    /**
     * Holds the status tags in the order initFilterTags adds them. loadOrders maps tag positions
     * to status codes, so both places must change together.
     */
    private TagAdapter<String> tagAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }


    @Override
    protected void initData() {
        // Load more runs only on an explicit pull-up, not when the list reaches its end.
        refreshLayoutMyOrderList.setEnableLoadMore(true);
        refreshLayoutMyOrderList.setEnableAutoLoadMore(false);
        refreshLayoutMyOrderList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // The search box's icon button starts the refresh animation, whose onRefresh callback runs
        // refresh().
        tvMyOrderSearch.setbuttonOnclickListenr(new EditTextWithIcon.MyEdittexbuttonInterface() {
            @Override
            public void onButtonClick() {
                refreshLayoutMyOrderList.autoRefresh();
            }
        });

        tvMyOrderSearch.addTextChangedListener(new MaxLengthWatcher(mContext, tvMyOrderSearch, 20));
        // Handles the keyboard's search key. It hides the keyboard, starts a refresh and reselects
        // tag 0 ("all"). Resetting the adapter makes the flow layout redraw the selection. Other
        // editor actions return false and keep their default handling.
        tvMyOrderSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(mContext);
                    refreshLayoutMyOrderList.autoRefresh();
                    tagAdapter.setSelectedList(0);
                    flowLayout2.setAdapter(tagAdapter);

                    return true;
                }
                return false;
            }
        });
        // Initial load of page 1. It relies on emptyView and tagAdapter, which initView creates.
        refresh();

    }


    /**
     * Click handler for the drawer's buttons. Reset only reselects "all" and loads nothing.
     * Confirm closes the drawer and starts a refresh, which picks up the current tag selection.
     */
    @OnClick({R.id.tv_tasksearch_sure, R.id.tv_tasksearch_reset, R.id.tv_time_end, R.id.tv_time_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tasksearch_reset:
                tagAdapter.setSelectedList(0);
                flowLayout2.setAdapter(tagAdapter);
                break;
            case R.id.tv_tasksearch_sure:
                drawerLayout.closeDrawers();
                refreshLayoutMyOrderList.autoRefresh();

                break;
        }
    }


    /**
     * Receives an order's new status from the event bus. It scans every loaded row, sets the
     * status on each row whose orderId matches, and redraws the list. A null event is ignored.
     */
    @Subscribe
    public void updateOrder(OrderStatusEntity orderStatus) {
        if (orderStatus == null) {
            return;
        }
        String orderId = orderStatus.getOrderId();
        String status = orderStatus.getStatus();

        List<OrderListEntity.RowsBean> datas = orderListAdapter.getData();
        for (OrderListEntity.RowsBean myOrderListBean : datas) {
            if (myOrderListBean.getOrderId().equals(orderId)) {
                myOrderListBean.setStatus(status);
                orderListAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 刷新之后查询第一页
     */
    private void refresh() {
        pageIndex = 1;
        // Scrolls to the top so the replaced first page is shown from its start.
        lvMyOrderList.smoothScrollToPosition(0);
        loadOrders();
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Uses pageIndex as the last successful response left it. After a failed request the index
        // is unchanged, so the same page is requested again.
        loadOrders();
    }

    /**
     * Builds the query from the tag selection and the keyword, then requests page pageIndex. On
     * success, handlePageData merges the rows into the adapter. On error, the list is emptied and
     * the empty view shows the failure.
     */
    private void loadOrders() {
        Set<Integer> selectedList = flowLayout2.getSelectedList();
        String status = "";

        // tag 0 is "all" and sends no status filter
        if (!selectedList.contains(0)) {
            // If several tags are selected, position 1 wins over 3, and 3 wins over 2. For
            // example, a selection of {2} sends status "3", while {0} or an empty selection sends
            // "".
            if (selectedList.contains(1)) {
                status = "0";
            } else if (selectedList.contains(3)) {
                status = "2";
            } else if (selectedList.contains(2)) {
                status = "3";
            }
        }


        // The keyword is sent exactly as typed, including an empty string.
        String keyword = tvMyOrderSearch.getText().toString();
        emptyView.showLoading();
        // Copied into a final local so the callback reports the page that was actually requested,
        // even if pageIndex changes before the response arrives.
        final int page = pageIndex;
        RequestManager.getOrderList(keyword, status, page, pageSize, new SimpleHttpCallback<OrderListEntity>(mContext) {
            @Override
            public void success(OrderListEntity entity) {
                emptyView.showNetworkUnavailable();
                refreshLayoutMyOrderList.finishRefresh();

                rows = entity.getRows();
                // Hands the rows and the requested page to handlePageData, which fills the adapter
                // and returns the page index for the next load.
                pageIndex = CommonUtils.handlePageData(mContext, rows, orderListAdapter, page);
            }

            @Override
            public void error(int code, String message) {
                refreshLayoutMyOrderList.finishRefresh();
                // Any failure clears the whole list, whichever page was requested. The empty view
                // then shows the error code and message.
                orderListAdapter.clear();
                emptyView.handleErrorCode(code, message);
            }
        });


    }


    @Override
    protected void initView() {
        // Pairs with the postStickyEvent call in onDestroy, so a sticky event from an earlier
        // instance is removed before registering.
        CbEventBusManager.getInstance().removeStickyEvent(this);
        // updateOrder receives the status an order detail page posts.
        CbEventBusManager.getInstance().register(this);
        // Must run before anything reads tagAdapter or the tag selection. The listeners below and
        // the first load in initData both do.
        initFilterTags();
        mytitlebar.setTitle("我的订单");
        mytitlebar.setFinishActivity(this);


        emptyView = new OwnerShipEmptyView(mContext);
        // The list adapter is built on the same rows list object that the field holds at this
        // point.
        if (rows != null) {
            orderListAdapter = new OrderListAdapter(mContext, rows);
            lvMyOrderList.setAdapter(orderListAdapter);
        }
        lvMyOrderList.setEmptyView(emptyView);
        // Lets the empty view retry by reloading page 1.
        emptyView.setOnReloadListener(() -> refresh());
        tvMyOrderSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tagAdapter.setSelectedList(0);
                flowLayout2.setAdapter(tagAdapter);
                refresh();
            }
        });

        tvMyOrderFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the filter drawer from the end edge, where the tag list and the reset and
                // confirm buttons live.
                drawerLayout.openDrawer(Gravity.END);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CbEventBusManager.getInstance().unregister(this);
        CbEventBusManager.getInstance().postStickyEvent(this);
    }


    /**
     * Creates the four status tags. Their positions are the ones loadOrders reads: 0 is "all", and
     * 1, 2 and 3 map to status codes. It then selects position 0, so the first load sends no
     * status filter.
     */
    private void initFilterTags() {
        List<String> tags = new ArrayList<>();
        tags.add(getResources().getString(R.string.all));
        tags.add(getResources().getString(R.string.order_status_unallocated));
        tags.add(getResources().getString(R.string.waybill_status_canceled));
        tags.add(getResources().getString(R.string.order_status_allocated));
        tvTitleSearch.setText("订单状态");
        tagAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with attachToRoot false, because the flow layout adds the returned view
                // itself.
                RelativeLayout tagLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.flowlayout_item, flowLayout2, false);
                TextView textView = tagLayout.findViewById(R.id.fl_item_tv);

                textView.setText(s);
                return tagLayout;
            }

            @Override
            public void onSelected(int position, View view) {
                // Selected and unselected tags differ only in text color: blue when selected, gray
                // when not.
                super.onSelected(position, view);
                TextView fl_item_tv = view.findViewById(R.id.fl_item_tv);
                fl_item_tv.setTextColor(mContext.getResources().getColor(R.color.text_blue));


            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView fl_item_tv = view.findViewById(R.id.fl_item_tv);
                fl_item_tv.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            }

        };

        flowLayout2.setAdapter(tagAdapter);
        tagAdapter.setSelectedList(0);
    }


}
