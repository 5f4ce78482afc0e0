/*
 * Lists entrust orders in a paged list that can be narrowed by a search box and by one status tag
 * chosen in a right-side drawer; the screen is reachable by the ARouter path ROUTE_PATH.
 * loadEntrusts reads the selected tag and the search text itself on each call, so the search
 * watcher, the drawer's confirm button, pull-to-refresh, load-more and onResume only choose the
 * page range. refresh starts from page 1, load-more requests pageNo, and onResume reloads every
 * page loaded so far in one request. initView builds the tags and the empty view that loadEntrusts
 * uses, so it must run before the first load.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.ChooseEntrustSingleEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.commodityInspection.adapter.ChooseEntrustSingleAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Route(path = ChooseEntrustSingleActivity.ROUTE_PATH)
public class ChooseEntrustSingleActivity extends BaseActivity {
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitleBar;
    @BindView(R.id.lv_choose_entrust_single)
    ShipListView lvChooseEntrustSingle;
    @BindView(R.id.srl_choose_entrust_single)
    ShipRefreshLayout srlChooseEntrustSingle;
    @BindView(R.id.tv_inspection_search)
    EditText tvInspectionSearch;
    @BindView(R.id.tv_inspection_filter)
    TextView tvInspectionFilter;
    @BindView(R.id.ll_inspection_search_layout)
    LinearLayout llInspectionSearchLayout;
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_inspection_reset)
    TextView tvInspectionReset;
    @BindView(R.id.tv_inspection_sure)
    TextView tvInspectionSure;
    public static final String INSP_ORDER_NO_KEY = "inspOrderNo";
    /**
     * ARouter route path for this screen; it is also the page name sent with the filter-click
     * statistics event.
     */
    public static final String ROUTE_PATH = "/inspection/chooseOrder";
    /**
     * Follows the same page rule as the email list. loadNextPage requests pageNo as is, and each
     * successful load sets it to the page after the last one loaded.
     */
    private int pageNo = 1;
    /**
     * Rows per page; reloadPages multiplies it to cover several pages in one request.
     */
    private int pageSize = 20;
    /**
     * Rows of the latest response, passed on to CommonUtils.handlePageData.
     */
    private List<ChooseEntrustSingleEntity.singleBean> entrustBeans;
    /**
     * Backing list given to the adapter in initView.
     */
    private List<ChooseEntrustSingleEntity.singleBean> entrustList;
    private ChooseEntrustSingleAdapter adapter;
    private String searchKeyword;
    private OwnerShipEmptyView emptyView;
    /**
     * Kept so resetFilter can re-attach it to tagFlowLayout.
     */
    private TagAdapter<String> statusTagAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_entrust_single;
    }

    /**
     * Restarts from page 1. It runs on pull-to-refresh, on each change of the search text, and
     * through autoRefresh when the filter is applied.
     */
    private void refresh(){
        pageNo = 1;
        loadEntrusts(pageNo, pageSize);
    }
    @Override
    protected void initData() {
        // Each tap logs a statistics event, hides the keyboard and then toggles the drawer on the
        // end side.
        tvInspectionFilter.setOnClickListener(view -> {
            StatisticManager.getInstance().trackEvent(ChooseEntrustSingleActivity.ROUTE_PATH, "wtlist_screen_click");
            KeyboardUtils.hideKeyboard(mContext);
            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawer(Gravity.END);
            } else {
                drawerLayout.openDrawer(Gravity.END);
            }
        });
        // Hides the keyboard whenever the drawer closes or changes state, so the keyboard does not
        // stay over the filter.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                KeyboardUtils.hideKeyboard(mContext);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                KeyboardUtils.hideKeyboard(mContext);
            }
        });
        // Reset only restores the tags; nothing reloads until the confirm button is tapped.
        tvInspectionReset.setOnClickListener(view -> resetFilter());
        tvInspectionSure.setOnClickListener(view -> applyFilter());
        tvInspectionSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reloads on every edit, not after typing stops; the text itself is read inside
                // loadEntrusts.
                refresh();
            }
        });
    }

    @Override
    protected void initView() {
        initTitleBar();
        initStatusTags();

        // The hint depends on the user's role: an inspection user searches by entrusting company
        // and others by inspection company, both also by goods and ship name.
        if (UserManager.getInstance().isInspection()) {
            tvInspectionSearch.setHint("请输入委托方公司、货品、船舶名称");
        } else {
            tvInspectionSearch.setHint("请输入商检公司、货品、船舶名称");
        }
        emptyView = new OwnerShipEmptyView(mContext);
        entrustList = new ArrayList<>();
        adapter = new ChooseEntrustSingleAdapter(mContext, entrustList);
        lvChooseEntrustSingle.setAdapter(adapter);
        lvChooseEntrustSingle.setEmptyView(emptyView);
        // Reload from the empty view goes through autoRefresh, which SmartRefreshLayout turns into
        // onRefresh.
        emptyView.setOnReloadListener(() -> srlChooseEntrustSingle.autoRefresh());
        srlChooseEntrustSingle.setEnableLoadMore(true);
        // Load-more runs only when the footer is pulled, not on reaching the end of the list.
        srlChooseEntrustSingle.setEnableAutoLoadMore(false);
        srlChooseEntrustSingle.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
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
        // Refreshes all loaded rows whenever the screen returns to the front.
        reloadPages();
    }
    private void loadNextPage() {
        loadEntrusts(pageNo, pageSize);
    }

    /**
     * With pageNo 1 or 2, Math.max keeps the size at one page, so the request is page 1 of 20.
     */
    private void reloadPages() {
        // Reloads everything loaded so far in a single request starting at page 1. With pageNo 4
        // (three pages loaded) and pageSize 20 this calls loadEntrusts(1, 60).
        loadEntrusts(1, Math.max(pageNo - 1, 1) * pageSize);
    }
    private void resetFilter() {
        // Setting the same adapter again rebuilds the tags and reapplies the preselection from
        // initStatusTags (position 0), so the filter returns to the all tag.
        tagFlowLayout.setAdapter(statusTagAdapter);
    }

    private void applyFilter() {
        // Closes the drawer and triggers onRefresh, which reloads page 1 with the tag now
        // selected.
        drawerLayout.closeDrawers();
        srlChooseEntrustSingle.autoRefresh();
    }
    //初始化title
    private void initTitleBar(){
        mytitleBar.setTitle("选择委托单");
        mytitleBar.setFinishActivity(this);
    }
    private void initStatusTags() {
        // Tag order matters, because loadEntrusts maps positions 0 to 4 to the status value it
        // sends.
        List<String> filterStatus = new ArrayList();
        filterStatus.add(getResources().getString(R.string.all));
        filterStatus.add("待接单");
        filterStatus.add("执行中");
        filterStatus.add(getResources().getString(R.string.order_status_allocated));
        filterStatus.add(getResources().getString(R.string.waybill_status_canceled));
        statusTagAdapter = new TagAdapter<String>(filterStatus) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Inflates flowlayout_item without attaching it; the flow layout adds the returned
                // view itself.
                RelativeLayout item = (RelativeLayout) getLayoutInflater().inflate(R.layout.flowlayout_item, tagFlowLayout, false);
                TextView tv = item.findViewById(R.id.fl_item_tv);
                tv.setText(o);
                return item;
            }

            @Override
            public void onSelected(int position, View view) {
                // Selected tags turn blue and unselected ones gray; the super calls keep the
                // library's own handling.
                super.onSelected(position, view);
                TextView tv = view.findViewById(R.id.fl_item_tv);
                tv.setTextColor(mContext.getResources().getColor(R.color.text_blue));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = view.findViewById(R.id.fl_item_tv);
                tv.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            }
        };
        tagFlowLayout.setAdapter(statusTagAdapter);
        // Preselects the all tag, so the first load sends an empty status.
        statusTagAdapter.setSelectedList(new int[]{0});
    }

    private void loadEntrusts(final int pageNum, final int size) {
        emptyView.showLoading();
        // The first position that matches in the order below wins. An empty selection or position
        // 0 sends an empty status; for example, tag 2 alone sends "1".
        Set<Integer> set = tagFlowLayout.getSelectedList();
        String statusRes;
        if (set.contains(0)) {
            statusRes = "";
        } else if (set.contains(1)) {
            statusRes = "0";
        } else if (set.contains(2)) {
            statusRes = "1";
        } else if (set.contains(3)) {
            statusRes = "2";
        } else if (set.contains(4)) {
            statusRes = "-1";
        } else {
            statusRes = "";
        }
        // Read here, so every caller loads with the text the box shows at that moment.
        searchKeyword = tvInspectionSearch.getText().toString().trim();
        String waybillState = "2";

        // Argument order differs from the email request: here size comes before pageNum.
        RequestManager.getEntrustList(searchKeyword, statusRes,waybillState, size, pageNum, new SimpleHttpCallback<ChooseEntrustSingleEntity>(mContext) {
            @Override
            public void success(ChooseEntrustSingleEntity chooseEntrustSingleEntity) {
                if (chooseEntrustSingleEntity == null) {
                    return;
                }
                emptyView.showNetworkUnavailable();
                srlChooseEntrustSingle.finishRefresh();
                entrustBeans = chooseEntrustSingleEntity.getSingleBeanList();
                // The next load-more requests the page after the last one loaded, also after a
                // reload of several pages.
                pageNo = CommonUtils.handlePageData(mContext, entrustBeans, adapter, pageNum, size, pageSize);

            }

            @Override
            public void error(int errCode, String errMsg) {
                // On failure the empty view shows the error and the refresh spinner stops.
                emptyView.handleErrorCode(errCode, errMsg);
                srlChooseEntrustSingle.finishRefresh();
            }
        });
    }
}
