/*
 * Lists inspectors in pages, filtered by the text in the search box. Tapping one assigns that
 * inspector to the order and port passed in the intent, then shows a toast and finishes. The
 * pageNo field holds the next page to request: refresh resets it to 1, load more requests it, and
 * each response replaces it with the value returned by CommonUtils.handlePageData. On every
 * resume, all pages shown so far are reloaded in one request that starts at page 1.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.KeySearchUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionUserRspEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.commodityInspection.adapter.DistributionCheckListAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

public class DistributionCheckListActivity extends BaseActivity {
    /**
     * Intent extra keys read in initData; both values are sent with the assignment request.
     */
    public static final String EXTRA_CI_ORDER_NO = "ciOrderNo";
    public static final String EXTRA_ORDER_PORT_ID = "orderPortId";

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitleBar;

    @BindView(R.id.et_Search)
    EditText etSearch;
    @BindView(R.id.lv_distribution_check)
    ShipListView lvDistributionCheck;
    @BindView(R.id.srl_distribution_check)
    ShipRefreshLayout srlDistributionCheck;

    /**
     * Next page to request. It starts at 1, refresh sets it back to 1, and handlePageData's result
     * replaces it after each successful load.
     */
    private int pageNo;
    /**
     * Items per page. reloadCurrentPages multiplies it to cover several pages in one request.
     */
    private int pageSize;
    private String ciOrderNo;
    private String orderPortId;
    private String searchKeyword;

    private List<InspectionUserRspEntity.InspectionUserBean> inspectionUsers;
    private DistributionCheckListAdapter adapter;
    private OwnerShipEmptyView emptyView;
    KeySearchUtils keySearchUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribution_check_list;
    }

    /**
     * Sets paging defaults before any lifecycle callback runs.
     */
    public DistributionCheckListActivity() {
        pageNo = 1;
        pageSize = 20;
    }

    private void refresh() {
        this.pageNo = 1;
        loadInspectors(pageNo, pageSize);
    }

    @Override
    protected void initView() {
        //初始化ToolBar
        initTitleBar();
        // Search callbacks are tied to the Looper of the thread that runs initView.
        keySearchUtils = new KeySearchUtils(Looper.myLooper());
        //实例化emptyView
        emptyView = new OwnerShipEmptyView(mContext);

        inspectionUsers = new ArrayList<>();
        adapter = new DistributionCheckListAdapter(mContext, inspectionUsers);
        lvDistributionCheck.setAdapter(adapter);
        lvDistributionCheck.setEmptyView(emptyView);
        // The empty view's reload action triggers autoRefresh, which reaches refresh through
        // onRefresh.
        emptyView.setOnReloadListener(() -> srlDistributionCheck.autoRefresh());

        srlDistributionCheck.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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

        // Reloads on each resume, so the list stays current after returning from another screen.
        reloadCurrentPages();
    }

    @Override
    protected void initData() {
        ciOrderNo = getIntent().getStringExtra(EXTRA_CI_ORDER_NO);
        orderPortId = getIntent().getStringExtra(EXTRA_ORDER_PORT_ID);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is handed to KeySearchUtils. Its callback calls refresh and
                // ignores the result, because loadInspectors reads the box again itself.
                searchKeyword = s.toString().trim();
                keySearchUtils.search(searchKeyword, result -> refresh());
            }
        });

        lvDistributionCheck.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showProgressDialog(false);
                RequestManager.distributionInspectionUser(ciOrderNo,
                        orderPortId,
                        ((InspectionUserRspEntity.InspectionUserBean) adapter.getItem(position)).getUserId(),
                        new SimpleHttpCallback<BaseEntity>(mContext) {
                            @Override
                            public void error(int stateCode, String msg) {
                                super.error(stateCode, msg);

                                // The dialog is dismissed on error as well as success, so a failed
                                // assignment does not leave it showing.
                                dismissProgressDialog();
                            }

                            @Override
                            public void success(BaseEntity entity) {
                                super.success(entity);

                                dismissProgressDialog();

                                ToastUtils.showToast(mContext, "分配成功");
                                // After a successful assignment the screen closes and returns to
                                // its caller.
                                finish();
                            }
                        });
            }
        });
    }

    /**
     * Requests the page stored in pageNo, which the previous response left pointing at the next
     * unread page.
     */
    private void loadNextPage() {
        loadInspectors(pageNo, pageSize);
    }

    /**
     * 在进入当前页面后或者离开当前页面，然后再回来时，重新加载当前页面的数据
     */
    private void reloadCurrentPages() {
        // pageNo is the next page, so pageNo - 1 pages are loaded. For example, after 3 pages
        // pageNo is 4, and the reload asks for page 1 with size 60. When pageNo is 1, one page of
        // 20 is requested.
        int currentPages = pageNo != 1 ? pageNo - 1 : pageNo;
        loadInspectors(1, currentPages * pageSize);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        mytitleBar.setTitle("分配检验员");
        mytitleBar.setFinishActivity(this);
    }

    private void loadInspectors(int pageNo, int pageSize) {
        // The keyword is read again from the box on every load, so refresh, load more and resume
        // reloads all use the current text.
        searchKeyword = etSearch.getText().toString().trim();
        RequestManager.getInspectorUser(searchKeyword, pageNo, pageSize, new SimpleHttpCallback<InspectionUserRspEntity>(mContext) {
            @Override
            public void success(InspectionUserRspEntity user) {
                super.success(user);

                // A null response returns before the list or the empty view is touched.
                if (user == null) {
                    return;
                }

                // The empty view is set to its no-data state on each success; the list shows it
                // only when the adapter has no items.
                emptyView.showNoData(null);
                srlDistributionCheck.finishRefresh();

                inspectionUsers = user.getInspectionUserBean();
                // Passes the request's page and size together with the normal page size, which
                // differ on a resume reload (for example size 60 against 20). The returned value
                // becomes the next page to request.
                DistributionCheckListActivity.this.pageNo = CommonUtils.handlePageData(mContext, inspectionUsers, adapter, pageNo, pageSize, DistributionCheckListActivity.this.pageSize);
            }

            @Override
            public void error(int errorCode, String msg) {
                super.error(errorCode, msg);
                // Hands the error to the empty view so it can show the failure, then ends the
                // refresh animation.
                emptyView.handleErrorCode(errorCode, msg);
                srlDistributionCheck.finishRefresh();
            }
        });
    }
}
