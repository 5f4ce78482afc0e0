/*
 * Shows a paged cargo list that the user narrows with a search box and a side drawer of filters: a
 * date range plus two rows of tags filled from dictionary fetches. Every list request goes through
 * loadPanelList, which reads the filter state from the views and the selected tag indexes at call
 * time. Search, drawer confirm, pull-to-refresh, load-more and resume therefore all share one
 * request path. The tag rows are filled asynchronously from two fetches started in onResume, and
 * until they arrive the selected indexes stay at -1 so no tag value is sent. pageIndex is the
 * shared paging cursor: refresh sets it to 1 and each successful response replaces it.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.manager.DictCode;
import com.galtedex.commonbusiness.manager.DictManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonbusiness.widget.DateSelectDialog;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.KeySearchUtils;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.currency.PushMaterialBasicInfoEntity;
import com.galtedex.ship_owner.entity.panel.PanelRspEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.panel.adapter.FindCargoAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Registered with the router under ROUTE_PATH so other screens can open it by that path string.
 */
@Route(path = FindCargoActivity.ROUTE_PATH)
public class FindCargoActivity extends BaseActivity {


    //跳转字段
    public static final String ROUTE_PATH = "/material/findCargo";

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_find_cargo_search)
    EditTextWithIcon tvFindCargoSearch;
    @BindView(R.id.ll_find_cargo_search_layout)
    LinearLayout llFindCargoSearchLayout;
    @BindView(R.id.lv_find_cargo_list)
    ShipListView lvFindCargoList;

    //抽屉相关
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_panel_time)
    LinearLayout llPanelTime;
    @BindView(R.id.tv_panel_time_start)
    TextView tvPanelTimeStart;
    @BindView(R.id.tv_panel_time_end)
    TextView tvPanelTimeEnd;
    @BindView(R.id.flexbox_panel_drawer_total)
    FlexboxLayout flexboxPanelDrawerTotal;
    @BindView(R.id.flexbox_panel_drawer_push_status)
    FlexboxLayout flexboxPanelDrawerPushStatus;
    @BindView(R.id.tv_panel_filter_reset)
    TextView tvPanelFilterReset;
    @BindView(R.id.tv_panel_filter_make_ture)
    TextView tvPanelFilterMakeTure;

    @BindView(R.id.refresh_layout_find_cargo_list)
    ShipRefreshLayout refreshLayoutFindCargoList;

    private FindCargoAdapter adapter = null;
    private OwnerShipEmptyView emptyView;
    /**
     * Next page to request, counting from 1; set to 1 by refresh and replaced from each successful
     * response.
     */
    private int pageIndex = 1;
    /**
     * Rows per page; reloadCurrentPage multiplies it to refetch several pages in one request.
     */
    private int pageSize = 20;
    /**
     * Backing list handed to the adapter in initView.
     */
    private List<PushMaterialBasicInfoEntity> cargoList = new ArrayList<>();
    KeySearchUtils keySearchUtils;

    private List<DictListRspEntity.DictEntity> totalDictList = new ArrayList<>();   //总价字典
    private List<DictListRspEntity.DictEntity> pushStatusDictList = new ArrayList<>();  //报送类型

    /**
     * Child index of the selected tag in each drawer row. It is -1 until the dictionary has filled
     * the row, and then loadPanelList sends no tag value and resetFilter does nothing.
     */
    private int selectedTotalIndex = -1;
    private int selectedPushStatusIndex = -1;

    /**
     * Trimmed text from the search box, passed unchanged to every list request; null until the
     * user first types.
     */
    private String searchKeyword;
    @BindView(R.id.tv_find_cargo_filter)
    TextView tvFindCargoFilter;

    /**
     * Starts over from page 1 with the normal page size. It is reached from pull-down, the empty
     * view's reload and the keyword search.
     */
    private void refresh() {
        pageIndex = 1;
        loadPanelList(pageIndex, pageSize);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_cargo;
    }

    @Override
    protected void initData() {
        // Pull-down reloads from page 1; pull-up asks for the page held in pageIndex.
        refreshLayoutFindCargoList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                FindCargoActivity.this.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                FindCargoActivity.this.refresh();
            }
        });
        // Tapping the search icon asks the refresh layout to refresh, using the current keyword
        // and filters.
        tvFindCargoSearch.setbuttonOnclickListenr(() -> refreshLayoutFindCargoList.autoRefresh());
        tvFindCargoSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's search key, hides the keyboard, refreshes the list and puts
                // the drawer filters back to the first tag with no dates. Other actions return
                // false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(mContext);
                    refreshLayoutFindCargoList.autoRefresh();
                    resetFilter();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("找货");
        mytitlebar.setFinishActivity(FindCargoActivity.this);
        mytitlebar.setActionText("我的货盘");
        mytitlebar.setOnActionListener(view -> PageManager.openPanelHome(mContext));
        // Built with the looper of the thread running initView; keyword changes pass through it
        // before the list reloads.
        keySearchUtils = new KeySearchUtils(Looper.myLooper());
        emptyView = new OwnerShipEmptyView(mContext);
        adapter = new FindCargoAdapter(mContext, cargoList);
        lvFindCargoList.setAdapter(adapter);
        // The empty view serves as both the loading and the error display; its reload action
        // restarts from page 1.
        lvFindCargoList.setEmptyView(emptyView);
        emptyView.setOnReloadListener(() -> refresh());
        tvFindCargoSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is stored before the search call so the request it leads to reads
                // the new text. A typed keyword also clears the drawer filters before reloading.
                searchKeyword = s.toString().trim();
                keySearchUtils.search(searchKeyword, result -> {
                    FindCargoActivity.this.resetFilter();
                    FindCargoActivity.this.refresh();
                });
            }
        });

        // Opens the filter drawer from the end edge after hiding the keyboard.
        tvFindCargoFilter.setOnClickListener(view1 -> {
            KeyboardUtils.hideKeyboard(mContext);
            drawerLayout.openDrawer(Gravity.END);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. The tag rows are rebuilt, so the selection goes back to the first
        // tag once each fetch returns, and the list is refetched to the depth already loaded.
        loadFilterData();//获取数据字典
        reloadCurrentPage();
    }

    private void resetFilter() {
        //=重置=
        tvPanelTimeStart.setText("");
        tvPanelTimeEnd.setText("");
        // Guarded because the rows come from the network: with no children or a -1 index there is
        // nothing to reset. Child 0 is the item that the fill methods insert first.
        if (selectedTotalIndex >= 0 && flexboxPanelDrawerTotal.getChildCount() > 0) {//先判断，因为数据是网络获取的
            flexboxPanelDrawerTotal.getChildAt(selectedTotalIndex).setSelected(false);
            flexboxPanelDrawerTotal.getChildAt(0).setSelected(true);
            selectedTotalIndex = 0;
        }
        if (selectedPushStatusIndex >= 0 && flexboxPanelDrawerPushStatus.getChildCount() > 0) {
            flexboxPanelDrawerPushStatus.getChildAt(selectedPushStatusIndex).setSelected(false);
            flexboxPanelDrawerPushStatus.getChildAt(0).setSelected(true);
            selectedPushStatusIndex = 0;
        }
    }

    /**
     * Refetches everything loaded so far in one request, treating pageIndex as the next page to
     * load. With pageSize 20, pageIndex 3 means pages 1 and 2 are shown, so page 1 is requested
     * with size 40. pageIndex 1 requests page 1 with size 20.
     */
    private void reloadCurrentPage() {
        int currentPage = pageIndex == 1 ? pageIndex : pageIndex - 1;
        loadPanelList(1, currentPage * pageSize);
    }

    private void showDateDialog() {
        DateSelectDialog dialog = new DateSelectDialog(mContext);
        // The selectable range runs from today to the end of 2050; Calendar.MONTH counts from
        // zero, hence the +1.
        dialog.setMarkRange(
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH) + 1,
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
                2050, 12, 31);
        dialog.show();
        dialog.setListener(new DateSelectDialog.OnDateRangeSelectListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void onDateRangeSelected(@NotNull List<com.haibin.calendarview.Calendar> dateList) {
                //三种情况，1选择开始和结束时间，2选择一天,3不选择
                if (dateList.isEmpty()) {//都不选择,重制相应控件的数据
                    tvPanelTimeStart.setText("");
                    tvPanelTimeEnd.setText("");
                    return;
                }
                // The first and last entries give the two ends of the range. When a single day is
                // picked both are the same entry, so start equals end. Month and day are appended
                // without zero padding.
                int startYear = dateList.get(0).getYear();
                int startMonth = dateList.get(0).getMonth();
                int startDay = dateList.get(0).getDay();
                int endYear = dateList.get(dateList.size() - 1).getYear();
                int endMonth = dateList.get(dateList.size() - 1).getMonth();
                int endDay = dateList.get(dateList.size() - 1).getDay();
                startDate = new StringBuffer().append(startYear).append("-").append(startMonth)
                        .append("-").append(startDay).toString();
                endDate = new StringBuffer().append(endYear).append("-").append(endMonth)
                        .append("-").append(endDay).toString();
                tvPanelTimeStart.setText(startDate);
                tvPanelTimeEnd.setText(endDate);
            }
        });
    }

    /**
     * Written only by the date dialog; requests read the two text views instead.
     */
    private String startDate;//yyyy-mm-dd
    private String endDate;//yyyy-mm-dd

    private void loadFilterData() {
        // Two independent fetches: each success rebuilds its own tag row, and a failure of either
        // is shown on the empty view.
        DictManager.getInstance().fetchDictItems(mContext, DictCode.PublicType, new SimpleHttpCallback<DictListRspEntity>(mContext) {
            @Override
            public void success(DictListRspEntity dictListRspEntity) {
                fillPushStatusTags(dictListRspEntity.getDictEntityList());
            }

            @Override
            public void error(int errorNo, String errorMsg) {
                emptyView.handleErrorCode(errorNo, errorMsg);
            }
        });
        DictManager.getInstance().fetchDictItems(mContext, DictCode.Total, new SimpleHttpCallback<DictListRspEntity>(mContext) {
            @Override
            public void success(DictListRspEntity dictListRspEntity) {
                fillTotalTags(dictListRspEntity.getDictEntityList());
            }

            @Override
            public void error(int errorNo, String errorMsg) {
                emptyView.handleErrorCode(errorNo, errorMsg);
            }
        });
        // These click listeners are set again on each resume, and each call replaces the previous
        // listener.
        tvPanelFilterReset.setOnClickListener(v -> resetFilter());
        // Confirm reloads with the drawer's current selections and then closes the drawer.
        tvPanelFilterMakeTure.setOnClickListener(view -> {
            //点击确定
            refreshLayoutFindCargoList.autoRefresh();
            drawerLayout.closeDrawer(Gravity.END);
        });
        llPanelTime.setOnClickListener(view -> showDateDialog());  //点击选择时间事件
    }

    /**
     * Asks for the page in pageIndex, which the last successful response set.
     */
    private void loadMore() {
        loadPanelList(pageIndex, pageSize);
    }

    /**
     * The parameters shadow the fields. Inside the callback, pageIndex is the requested page, and
     * the field is set from the handlePageData result, moved on by the extra pages a reload covers
     * when it returned rows. Filters are read from the current UI state at call time.
     */
    private synchronized void loadPanelList(int pageIndex, int pageSize) {
        String startTime = tvPanelTimeStart.getText().toString();
        String endTime = tvPanelTimeEnd.getText().toString();
        String total = "";
        // ViewGroup.getChildAt returns null for -1 or for an index past the last child, so total
        // stays empty before the tags load. Otherwise the value comes from the entity that
        // createFilterTagView stored as the tag's view tag.
        if (flexboxPanelDrawerTotal.getChildAt(selectedTotalIndex) != null &&
                flexboxPanelDrawerTotal.getChildAt(selectedTotalIndex).getTag() != null)
            total = ((DictListRspEntity.DictEntity) flexboxPanelDrawerTotal
                    .getChildAt(selectedTotalIndex).getTag()).getItemValue();
        String status = "";
        if (flexboxPanelDrawerPushStatus.getChildAt(selectedPushStatusIndex) != null &&
                flexboxPanelDrawerPushStatus.getChildAt(selectedPushStatusIndex).getTag() != null)
            status = ((DictListRspEntity.DictEntity) flexboxPanelDrawerPushStatus
                    .getChildAt(selectedPushStatusIndex).getTag()).getItemValue();
        // The loading state stays until one of the callbacks updates the empty view.
        emptyView.showLoading();
        RequestManager.getPanelListNot(startTime, endTime, total, searchKeyword, status, pageIndex, pageSize,
                new SimpleHttpCallback<PanelRspEntity>(mContext) {
                    @Override
                    public void success(PanelRspEntity panelRspEntity) {
                        emptyView.showNetworkUnavailable();
                        refreshLayoutFindCargoList.finishRefresh();
                        // This local variable shadows the cargoList field.
                        List<PushMaterialBasicInfoEntity> cargoList = panelRspEntity.getPanelDetailEntityList();
                        FindCargoActivity.this.pageIndex = CommonUtils.handlePageData(mContext, cargoList, adapter, pageIndex, pageSize, FindCargoActivity.this.pageSize);
                    }

                    @Override
                    public void error(int errorNo, String errorMsg) {
                        refreshLayoutFindCargoList.finishRefresh();
                        // On failure the shown rows are dropped and the error code goes to the
                        // empty view.
                        adapter.clear();
                        emptyView.handleErrorCode(errorNo, errorMsg);
                    }
                });
    }


    /**
     * A null list leaves the current row untouched. Otherwise a first item named 全部 with an empty
     * value is inserted into the caller's list, the row is rebuilt and that item becomes the
     * selection, so any earlier choice is lost.
     */
    private void fillPushStatusTags(List<DictListRspEntity.DictEntity> entities) {
        if (entities == null) {
            return;
        } else {
            DictListRspEntity.DictEntity itemEntity = new DictListRspEntity.DictEntity();
            itemEntity.setItemName("全部");
            itemEntity.setItemValue("");
            entities.add(0, itemEntity);
        }
        this.pushStatusDictList = entities;
        flexboxPanelDrawerPushStatus.removeAllViews();
        // i is both the list position and the child index that the click handler and loadPanelList
        // use.
        for (int i = 0; i < entities.size(); i++) {
            DictListRspEntity.DictEntity dictEntity = entities.get(i);
            if (dictEntity == null) {
                continue;
            }
            TextView textView = createFilterTagView(dictEntity);
            int index = i;
            // Tapping the tag that is already selected does nothing. Otherwise the new tag is
            // marked and the old one is unmarked through its child index.
            textView.setOnClickListener(v -> {//选择状态
                if (index == selectedPushStatusIndex) {
                    return;
                }
                v.setSelected(true);
                if (FindCargoActivity.this.selectedPushStatusIndex >= 0) {
                    flexboxPanelDrawerPushStatus.getChildAt(
                            FindCargoActivity.this.selectedPushStatusIndex).setSelected(false);
                }
                selectedPushStatusIndex = index;
            });
            flexboxPanelDrawerPushStatus.addView(textView);
            // The inserted first item matches here, which sets the default selection.
            if ("全部".equals(dictEntity.getItemName())) {
                textView.setSelected(true);
                selectedPushStatusIndex = i;
            }
        }
    }

    /**
     * Same steps as fillPushStatusTags, applied to the total row: insert the first item, rebuild
     * the row, reset the selection to that item.
     */
    private void fillTotalTags(List<DictListRspEntity.DictEntity> entities) {
        if (entities == null) {
            return;
        } else {
            DictListRspEntity.DictEntity itemEntity = new DictListRspEntity.DictEntity();
            itemEntity.setItemName("全部");
            itemEntity.setItemValue("");
            entities.add(0, itemEntity);
        }
        this.totalDictList = entities;
        flexboxPanelDrawerTotal.removeAllViews();
        for (int i = 0; i < entities.size(); i++) {
            DictListRspEntity.DictEntity dictEntity = entities.get(i);
            if (dictEntity == null) {
                continue;
            }
            TextView textView = createFilterTagView(dictEntity);
            int index = i;
            textView.setOnClickListener(v -> {//选择状态
                if (selectedTotalIndex == index) {
                    return;
                }
                v.setSelected(true);
                if (FindCargoActivity.this.selectedTotalIndex >= 0) {
                    flexboxPanelDrawerTotal.getChildAt(
                            FindCargoActivity.this.selectedTotalIndex).setSelected(false);
                }
                selectedTotalIndex = index;
            });
            flexboxPanelDrawerTotal.addView(textView);
            if ("全部".equals(dictEntity.getItemName())) {
                textView.setSelected(true);
                selectedTotalIndex = i;
            }
        }
    }

    /**
     * The entity is stored as the view tag so loadPanelList can read its item value back. The
     * background and text colour come from state-based resources that follow the selected flag,
     * which the click handlers toggle. Each tag is content-wide and 30dp high, with 5dp margins on
     * every side.
     */
    private TextView createFilterTagView(DictListRspEntity.DictEntity dictEntity) {
        TextView textView = new TextView(mContext);
        textView.setText(dictEntity.getItemName());
        textView.setTag(dictEntity);
        textView.setBackgroundResource(R.drawable.bg_panel_filter_tag_selector);
        textView.setSelected(false);
        textView.setTextSize(12);
        textView.setIncludeFontPadding(false);
        textView.setTextColor(getResources().getColorStateList(R.color.pabel_filter_tag_text_color));
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ScreenUtils.dipToPx2(mContext, 30));
        textView.setGravity(Gravity.CENTER);
        layoutParams.setMargins(ScreenUtils.dipToPx2(mContext, 5),
                ScreenUtils.dipToPx2(mContext, 5),
                ScreenUtils.dipToPx2(mContext, 5),
                ScreenUtils.dipToPx2(mContext, 5));
        textView.setLayoutParams(layoutParams);
        return textView;
    }

}
