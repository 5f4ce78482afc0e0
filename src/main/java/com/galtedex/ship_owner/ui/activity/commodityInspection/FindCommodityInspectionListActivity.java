/*
 * Shows a paged, pull-to-refresh list of commodity inspection entries fetched through
 * RequestManager, with an optional keyword search. initView builds the title bar, adapter, empty
 * view and refresh listeners and reads the waybill extra; initData relies on those fields to set
 * the search bar's visibility, start the first load and attach the text watcher. Refresh,
 * load-more, the empty view's reload and search edits all end in loadCommodityInspectionList,
 * which sends searchKeyword, pageSize and pageNo and hands the returned page to
 * CommonUtils.handlePageData, whose return value becomes the next pageNo.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.KeySearchUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.FindCommodityInspectionEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.commodityInspection.adapter.FindCommodityInspectionAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

@Route(path = FindCommodityInspectionListActivity.ROUTE_COMPANY_LIST)
public class FindCommodityInspectionListActivity extends BaseActivity {
    /**
     * Path registered through the Route annotation above; callers open this screen by this string,
     * so changing it breaks navigation that uses the old value.
     */
    public static final String ROUTE_COMPANY_LIST = "/inspection/companyList";

    /**
     * Intent extra key for a waybill number; when present and non-empty, the search bar is shown,
     * otherwise it is gone.
     */
    public static final String EXTRA_WAYBILL_FIND = "waybillFindInspection";
    @BindView(R.id.srl_find_commodity_inspection_list)
    ShipRefreshLayout srlFindCommodityInspectionList;
    @BindView(R.id.ll_inspection_search_layout)
    LinearLayout llInspectionSearchLayout;

    @BindView(R.id.tv_inspection_search)
    EditText tvInspectionSearch;
    @BindView(R.id.lv_find_commodity_inspection_list)
    ShipListView lvFindCommodityInspectionList;
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;


    private OwnerShipEmptyView emptyView;

    private List<FindCommodityInspectionEntity.DataBean> inspectionList;
    private FindCommodityInspectionAdapter inspectionAdapter;


    /**
     * Page sent with each request; reset to 1 on refresh and on every search edit, otherwise
     * replaced by the value handlePageData returns.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Null until the first text change, so the initial load sends a null keyword.
     */
    private String searchKeyword;
    private String waybillNo;
    public static final String DATE_BEAN_KEY = "DateBean";
    KeySearchUtils keySearchUtils;


    private void refresh() {
        pageNo = 1;
        loadCommodityInspectionList();
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(waybillNo)) {
            llInspectionSearchLayout.setVisibility(View.VISIBLE);
        } else {
            llInspectionSearchLayout.setVisibility(View.GONE);
        }

        loadCommodityInspectionList();
        tvInspectionSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so whitespace-only input searches with an empty keyword; the page is
                // reset so results start again from page 1.
                searchKeyword = s.toString().trim();
                pageNo = 1;

                // The request runs only when KeySearchUtils invokes the callback; its result
                // argument is ignored and the searchKeyword field is read instead.
                keySearchUtils.search(searchKeyword,
                        result -> {
                            loadCommodityInspectionList();
                        });

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_commodity_inspection_list;
    }

    @Override
    protected void initView() {
        // Built from the current thread's looper, and must exist before initData attaches the text
        // watcher that uses it.
        keySearchUtils = new KeySearchUtils(Looper.myLooper());
        initTitleBar();
        waybillNo = getIntent().getStringExtra(EXTRA_WAYBILL_FIND);
        emptyView = new OwnerShipEmptyView(mContext);
        inspectionList = new ArrayList<>();
        inspectionAdapter = new FindCommodityInspectionAdapter(mContext, inspectionList, this);
        lvFindCommodityInspectionList.setAdapter(inspectionAdapter);
        lvFindCommodityInspectionList.setEmptyView(emptyView);
        // Reload goes through autoRefresh, so it lands in onRefresh and restarts from page 1.
        emptyView.setOnReloadListener(
                () -> srlFindCommodityInspectionList.autoRefresh());

        srlFindCommodityInspectionList.setEnableLoadMore(true);
        // Load-more fires only on an explicit pull-up, not automatically at the end of the list.
        srlFindCommodityInspectionList.setEnableAutoLoadMore(false);
        srlFindCommodityInspectionList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    private void loadCommodityInspectionList() {
        emptyView.showLoading();
        RequestManager.getCommodityInspectionList(searchKeyword, pageSize, pageNo,
                new SimpleHttpCallback<FindCommodityInspectionEntity>(mContext) {
                    @Override
                    public void success(FindCommodityInspectionEntity findCommodityInspectionListEntity) {
                        // Skips all updating when the response is null or the refresh layout field
                        // is already null.
                        if (findCommodityInspectionListEntity != null && srlFindCommodityInspectionList != null) {
                            emptyView.showNetworkUnavailable();
                            srlFindCommodityInspectionList.finishRefresh();
                            List<FindCommodityInspectionEntity.DataBean> list = findCommodityInspectionListEntity.getData();


                            // The returned page number is stored; loadMore sends pageNo unchanged,
                            // so it fetches a further page only if handlePageData has advanced it.
                            pageNo = CommonUtils.handlePageData(mContext, list, inspectionAdapter, pageNo);
                        }
                    }

                    @Override
                    public void error(int errorCode, String errorMsg) {
                        srlFindCommodityInspectionList.finishRefresh();
                        emptyView.handleErrorCode(errorCode, errorMsg);

                    }
                });
    }

    private void loadMore() {
        loadCommodityInspectionList();
    }


    private void initTitleBar() {
        mytitlebar.setTitle("找商检");
        mytitlebar.setFinishActivity(this);

    }

    public String getWaybillNo() {
        return waybillNo;
    }
}
