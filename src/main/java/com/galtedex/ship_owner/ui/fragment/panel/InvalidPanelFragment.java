/*
 * Shows a paged, pull-to-refresh list of panel entries that RequestManager.getPanelListInvalid
 * returns, filtered by a date range, total, public type and the current search box text.
 * Pull-to-refresh, load-more, the search icon, the keyboard search action and every text edit all
 * lead to requestPanelList, which passes the response to CommonUtils.handlePageData and keeps the
 * page index it returns for the next load-more. The filter values are shared with the parent
 * PanelFragment: editing or searching clears them locally and tells the parent to reset its
 * filter. getSavedArguments and initData carry those values through a Bundle keyed by
 * PanelFragment constants.
 */
package com.galtedex.ship_owner.ui.fragment.panel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.currency.PushMaterialBasicInfoEntity;
import com.galtedex.ship_owner.entity.panel.PanelRspEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.panel.adapter.PanelAdapter;
import com.galtedex.ship_owner.ui.fragment.BaseFragment;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

public class InvalidPanelFragment extends BaseFragment implements ICancel {
    @BindView(R.id.lv_invalid_negotiation)
    ShipListView lvNegotiation;
    @BindView(R.id.srl_invalid_negotiation)
    ShipRefreshLayout srlNegotiation;
    @BindView(R.id.tv_panel_search)
    EditTextWithIcon tvPanelSearch;
    @BindView(R.id.tv_panel_filter)
    TextView tvPanelFilter;

    private OwnerShipEmptyView emptyView;
    private List<PushMaterialBasicInfoEntity> entityList;
    private PanelAdapter adapter;
    /**
     * Filter values sent with each request; they start null, become empty strings when the search
     * text changes or a search is submitted, and are restored from the Bundle in initData.
     */
    private String dateStart, dateEnd, publicType, total;
    /**
     * Only read from and written to the Bundle; requests take the search box text instead.
     */
    private String keywords;

    /**
     * Next page for load-more; refresh sets it back to 1, and each successful response replaces it
     * with the value handlePageData returns.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private int filter = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.invalid_negotiation_fragment;
    }

    /**
     * Uses the stored pageIndex, so it asks for the page after the ones handlePageData has already
     * counted.
     */
    private void loadMore() {
        requestPanelList(pageIndex, pageSize);
    }


    /**
     * Re-fetches everything loaded so far as one first page, so the list keeps its length and does
     * not drop back to 20 rows.
     */
    private void reloadToCurrentPage() {
        // pageIndex is the next page, so pageIndex - 1 pages are loaded; for example, pageIndex 4
        // with pageSize 20 requests page 1 with size 60, while pageIndex 1 requests page 1 with
        // size 20.
        int pages = pageIndex == 1 ? pageIndex : pageIndex - 1;
        requestPanelList(1, pages * pageSize);
    }


    /**
     * Resets to page 1 before the request, so the next load-more follows the first page.
     */
    private void refresh() {
        pageIndex = 1;
        requestPanelList(pageIndex, pageSize);
    }

    @Override
    protected void loadData() {
        // A reload from the empty view goes through autoRefresh and the refresh listener, and so
        // ends in refresh().
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                srlNegotiation.autoRefresh();
            }
        });
        srlNegotiation.setEnableLoadMore(true);
        // Load-more runs only on the user's pull-up, not automatically on reaching the list end.
        srlNegotiation.setEnableAutoLoadMore(false);
        srlNegotiation.autoRefresh();
        srlNegotiation.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refresh();
            }
        });

        // The search icon refreshes through the layout, so the refresh header is shown and
        // refresh() runs.
        tvPanelSearch.setbuttonOnclickListenr(() -> srlNegotiation.autoRefresh());

        tvPanelSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other editor actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(context);
                    srlNegotiation.autoRefresh();
                    //重置筛选
                    if (getParentFragment() != null) {
                        // Clears the local filter values and the parent's filter, so the search
                        // applies to the text alone.
                        dateStart = "";
                        dateEnd = "";
                        publicType = "";
                        total = "";
                        ((PanelFragment) getParentFragment()).resetFilter();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while this page is the visible one, keeping the loaded length rather than
        // going back to page 1.
        if (getUserVisibleHint()) {
            reloadToCurrentPage();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // This hint can arrive before the views are bound; the null check skips the request
            // then. Becoming visible otherwise always goes back to page 1.
            if (srlNegotiation != null) {
                refresh();
            }
        }
    }

    @Override
    public Bundle getSavedArguments() {
        // Null values are stored as null under the parent's keys; initData reads the same keys
        // back.
        Bundle bundle = new Bundle();
        bundle.putString(PanelFragment.LOAD_DATE_START_KEY, dateStart);
        bundle.putString(PanelFragment.LOAD_DATE_END_KEY, dateEnd);
        bundle.putString(PanelFragment.TOTAL_KEY, total);
        bundle.putString(PanelFragment.PUBLIC_TYPE_KEY, publicType);
        bundle.putString(PanelFragment.KEYWORDS_KEY, keywords);
        return bundle;
    }

    @Override
    protected void initViews(View rootView) {
        emptyView = new OwnerShipEmptyView(context);
        entityList = new ArrayList<>();
        adapter = new PanelAdapter(context, entityList);
        lvNegotiation.setAdapter(adapter);
        lvNegotiation.setEmptyView(emptyView);
        tvPanelFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the parent's filter drawer only when attached to a parent fragment, then
                // hides the keyboard either way.
                if (getParentFragment() != null) {
                    ((PanelFragment) getParentFragment()).openFilterDrawer();
                }
                KeyboardUtils.hideKeyboard(context);//弹出筛选时收起键盘
            }
        });
        tvPanelSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Runs on every edit, including each typed character, so each change clears the
            // filters and sends a page-1 request.
            @Override
            public void afterTextChanged(Editable editable) {
                //重置筛选
                if (getParentFragment() != null) {
                    dateStart = "";
                    dateEnd = "";
                    publicType = "";
                    total = "";
                    ((PanelFragment) getParentFragment()).resetFilter();
                }
                refresh();
            }
        });
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Without saved state nothing is restored, and the current filter values stay as they are.
        if (savedInstanceState == null) {
            return;
        }
        dateStart = savedInstanceState.getString(PanelFragment.LOAD_DATE_START_KEY);
        dateEnd = savedInstanceState.getString(PanelFragment.LOAD_DATE_END_KEY);
        keywords = savedInstanceState.getString(PanelFragment.KEYWORDS_KEY);
        publicType = savedInstanceState.getString(PanelFragment.PUBLIC_TYPE_KEY);
        total = savedInstanceState.getString(PanelFragment.TOTAL_KEY);
        // Both views are bound together, so a bound lvNegotiation means srlNegotiation can be
        // refreshed.
        if (lvNegotiation != null) {
            srlNegotiation.autoRefresh();
        }
    }

    /**
     * 请求列表数据
     *
     * @param pageIndex 当前页
     * @param pageSize  页面数量
     */
    private void requestPanelList(final int pageIndex, final int pageSize) {
        // The text is read when the request is built, so each request uses whatever is in the box
        // at that moment.
        String search = tvPanelSearch.getText().toString();

        RequestManager.getPanelListInvalid(dateStart, dateEnd, total, search, publicType, pageIndex, pageSize, new SimpleHttpCallback<PanelRspEntity>(context) {
            @Override
            public void success(PanelRspEntity entity) {
                // Once the views are unbound the fields are null, and the callback returns before
                // touching any view.
                if (srlNegotiation == null) {
                    return;
                }
                emptyView.showNetworkUnavailable();
                srlNegotiation.finishRefresh();
                if (entity != null) {
                    List<PushMaterialBasicInfoEntity> entityList = entity.getPanelDetailEntityList();
                    // The parameters shadow the fields, hence the qualified names; handlePageData
                    // gets the requested index and size plus the normal page size, and its result
                    // becomes the next pageIndex.
                    InvalidPanelFragment.this.pageIndex = CommonUtils.handlePageData(context,
                            entityList, adapter, pageIndex, pageSize, InvalidPanelFragment.this.pageSize);
                }
            }

            @Override
            public void error(int errorType, String errorMsg) {
                if (srlNegotiation != null) {
                    srlNegotiation.finishRefresh();
                }
                // Emptying the adapter makes the list show the empty view, which then displays the
                // error.
                adapter.clear();
                emptyView.handleErrorCode(errorType, errorMsg);
            }
        });
    }




    @Override
    public void cancel(int position) {

    }

    @OnItemClick(R.id.lv_invalid_negotiation)
    public void onItemClicked(int position) {
    }

    private void handleEvent(String tag, String data, int EventCode) {
    }
}
