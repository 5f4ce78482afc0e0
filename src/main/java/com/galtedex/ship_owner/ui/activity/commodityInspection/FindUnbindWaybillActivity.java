/*
 * Shows a paged, searchable list of waybills fetched from the server, with pull-to-refresh and
 * load-more. Intent extras are copied into fields and offered through getters, and the adapter
 * receives this activity. Refresh resets pageIndex to 1 and load-more keeps it. Both go through
 * loadData, which reads the search box on every request and either replaces or appends the
 * adapter's data, depending on pageIndex. pageIndex is shared state that advances only after a
 * non-empty page arrives.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.util.textwatcher.MaxLengthWatcher;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.UnbindWaybillEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.commodityInspection.adapter.UnbindWaybillAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

public class FindUnbindWaybillActivity extends BaseActivity {

    public static final String EXTRA_PHONE = "phone";
    public static final String EXTRA_BUSINESS_CHAT_USER_NAME = "businessChatUserName";
    public static final String EXTRA_INSP_COMPANY_ID = "inspCompanyId";
    public static final String EXTRA_INSP_COMPANY_NAME = "inspCompanyName";
    public static final String EXTRA_BUSINESS_USER_NAME = "businessUserName";
    public static final String EXTRA_BUSINESS_USER_ID = "businessUserId";
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.et_Search)
    EditTextWithIcon etSearch;
    @BindView(R.id.lv_waybill)
    ShipListView lvWaybill;
    @BindView(R.id.refresh_layout_waybill_home)
    ShipRefreshLayout refreshLayoutWaybillHome;

    private String phone;
    private String businessChatUserName;
    private String inspCompanyId;
    private String inspCompanyName;
    private String businessUserName;
    private String businessUserId;

    private UnbindWaybillAdapter adapter;

    private String searchKeyword;
    private String filterText;

    private OwnerShipEmptyView emptyView;

    /**
     * Initial backing list handed to the adapter; later pages are given to the adapter through
     * setData and addData.
     */
    private List<UnbindWaybillEntity.waybillBean> waybillList = new ArrayList<>();

    /**
     * Page number of the next request, starting at 1; pageSize 10 is the page length sent with it.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private UnbindWaybillEntity unbindWaybillEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_unbind_waybill;
    }

    @Override
    protected void initData() {
        refreshLayoutWaybillHome.setEnableLoadMore(true);
        // Load-more runs only when the user pulls up, not automatically on reaching the end of the
        // list.
        refreshLayoutWaybillHome.setEnableAutoLoadMore(false);
        refreshLayoutWaybillHome.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // The search icon and the keyboard's search action both call autoRefresh, which reaches
        // refresh() through the listener above, so a new keyword starts again from page 1.
        etSearch.setbuttonOnclickListenr(() -> refreshLayoutWaybillHome.autoRefresh());
        etSearch.addTextChangedListener(new MaxLengthWatcher(mContext, etSearch, 20));
        etSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    KeyboardUtils.hideKeyboard(mContext);
                    refreshLayoutWaybillHome.autoRefresh();
                    return true;
                default:
                    // Other editor actions are returned unhandled, so their default handling still
                    // applies.
                    return false;
            }
        });
    }

    @Override
    protected void initView() {
        Intent intent = this.getIntent();
        this.phone = intent.getStringExtra(EXTRA_PHONE);
        this.businessChatUserName = intent.getStringExtra(EXTRA_BUSINESS_CHAT_USER_NAME);
        this.inspCompanyId = intent.getStringExtra(EXTRA_INSP_COMPANY_ID);
        this.inspCompanyName = intent.getStringExtra(EXTRA_INSP_COMPANY_NAME);
        this.businessUserName = intent.getStringExtra(EXTRA_BUSINESS_USER_NAME);
        this.businessUserId = intent.getStringExtra(EXTRA_BUSINESS_USER_ID);

        adapter = new UnbindWaybillAdapter(mContext, waybillList, this);
        lvWaybill.setAdapter(adapter);
        emptyView = new OwnerShipEmptyView(mContext);
        lvWaybill.setEmptyView(emptyView);

        mytitlebar.setTitle("绑定运单");
        mytitlebar.setFinishActivity(this);

        emptyView.setOnReloadListener( () -> {
            refreshLayoutWaybillHome.autoRefresh();
        });
        // The first load uses the initial pageIndex of 1, so its result fills the list through
        // setData.
        loadData();

    }

    private void loadData() {

        emptyView.clear();
        // The keyword is re-read here on every request, so a load-more uses whatever text is
        // currently in the box.
        searchKeyword = etSearch.getText().toString();
        emptyView.clear();
        filterText = "";
        RequestManager.getFindUnbindWaybillList(pageIndex, pageSize, searchKeyword
                , filterText, new SimpleHttpCallback<UnbindWaybillEntity>(mContext) {
                    @Override
                    public void success(UnbindWaybillEntity unbindWaybillEntity) {
                        refreshLayoutWaybillHome.finishRefresh();
                        emptyView.showNetworkUnavailable();
                        List<UnbindWaybillEntity.waybillBean> waybillList = unbindWaybillEntity.getWaybillList();
                        // Example: page 1 returns 10 items, setData shows them and pageIndex
                        // becomes 2. A following load-more that returns none calls addData with
                        // that empty result, shows the no-more-data toast and leaves pageIndex at
                        // 2, so the next pull asks for page 2 again.
                        if (pageIndex == 1) {
                            if (waybillList != null && !waybillList.isEmpty()) {
                                pageIndex++;
                            }
                            adapter.setData(waybillList);
                        } else {
                            adapter.addData(waybillList);
                            if (waybillList != null && !waybillList.isEmpty()) {
                                pageIndex++;
                            } else {
                                ToastUtils.showToast(FindUnbindWaybillActivity.this.mContext, "没有更多数据");
                            }
                        }
                        FindUnbindWaybillActivity.this.unbindWaybillEntity = unbindWaybillEntity;
                    }

                    @Override
                    public void error(int i, String s) {
                        // Stops the refresh spinner and hands the error code and message to the
                        // empty view for display.
                        if (refreshLayoutWaybillHome != null) {
                            refreshLayoutWaybillHome.finishRefresh();
                            emptyView.handleErrorCode(i,s);
                        }
                    }
                });
    }

    private void loadNextPage() {
        // pageIndex is not changed here; the success callback has already advanced it past the
        // last non-empty page.
        loadData();
    }

    private void refresh() {
        // Resetting to 1 makes the next success replace the list instead of appending to it.
        this.pageIndex = 1;
        loadData();
    }

    /**
     * These getters expose the intent extras read in initView; each returns null if its extra was
     * absent.
     */
    public String getBusinessChatUserName() {
        return businessChatUserName;
    }

    public String getBusinessUserId() {
        return businessUserId;
    }

    public String getBusinessUserName() {
        return businessUserName;
    }

    public String getInspCompanyId() {
        return inspCompanyId;
    }

    public String getInspCompanyName() {
        return inspCompanyName;
    }

    public String getPhone() {
        return phone;
    }
}
