/*
 * Shows a paged, pull-to-refresh list of finished bids. The list is filtered by load date range,
 * total, public type and whatever is typed in the search box. Every load goes through
 * requestPanelList, which sends the filter fields held here plus the live search text. Its success
 * handler writes the next page index back into pageIndex, so refresh, loadMore and reloadPages all
 * share that one counter. Filters arrive from the parent PanelFragment through initData and go
 * back to it through getSavedArguments. Editing the search text clears them and asks the parent to
 * reset its filter.
 */
package com.galtedex.ship_owner.ui.fragment.panel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.currency.BidBasicInfoEntity;
import com.galtedex.ship_owner.entity.panel.CompletePanelRspEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.panel.adapter.CompletePanelAdapter;
import com.galtedex.ship_owner.ui.fragment.BaseFragment;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

public class CompleteNegotiationFragment extends BaseFragment {

    @BindView(R.id.lv_negotiation)
    ShipListView lvNegotiation;
    @BindView(R.id.srl_negotiation)
    ShipRefreshLayout srlNegotiation;
    @BindView(R.id.tv_panel_search)
    EditTextWithIcon tvPanelSearch;
    @BindView(R.id.tv_panel_filter)
    TextView tvPanelFilter;
    private OwnerShipEmptyView emptyView;
    private CompletePanelAdapter adapter;
    /**
     * Page that the next loadMore asks for. It starts at 1 and, after each successful load, is
     * overwritten with the value returned by CommonUtils.handlePageData.
     */
    private int pageIndex = 1;
    /**
     * Rows per page; reloadPages multiplies it to fetch every loaded row in one request.
     */
    private int pageSize = 20;

    /**
     * 筛选数据
     */
    private String loadDateStart;
    private String loadDateEnd;
    private String total;
    /**
     * keywords is set by initData and returned by getSavedArguments, but requests send the search
     * box text rather than this field.
     */
    private String keywords;
    private String publicType;
    private final int negotiationType = 2;
    private List<BidBasicInfoEntity> bidEntities;

    /**
     * Requests the page pageIndex currently holds, at the normal page size.
     */
    private void loadMore() {
        requestPanelList(pageIndex, pageSize);
    }

    /**
     * Re-fetches everything loaded so far as a single request from page 1, so the list keeps its
     * length when the screen resumes. pageIndex is treated as one past the last loaded page: with
     * pageIndex 3 and pageSize 20 it asks for page 1 with 40 rows, and at pageIndex 1 it asks for
     * 20.
     */
    private void reloadPages() {
        int index = pageIndex != 1 ? pageIndex - 1 : pageIndex;
        requestPanelList(1, index * pageSize);
    }

    /**
     * The counter is reset before the request because the success callback derives the next
     * pageIndex from the page number passed here.
     */
    private void refresh() {
        pageIndex = 1;
        requestPanelList(pageIndex, pageSize);
    }

    @Override
    protected void loadData() {
        srlNegotiation.setEnableLoadMore(true);
        // Load-more runs only when the user pulls up, not automatically at the end of the list.
        srlNegotiation.setEnableAutoLoadMore(false);
        srlNegotiation.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // The icon button refreshes through the layout, so the refresh animation and onRefresh run
        // exactly as for a pull.
        tvPanelSearch.setbuttonOnclickListenr(() -> srlNegotiation.autoRefresh());
        // Only the keyboard's search action is consumed; other actions return false and keep their
        // default handling.
        tvPanelSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(context); // 隐藏键盘
                srlNegotiation.autoRefresh();
                // Drawer filters are cleared only when there is a parent fragment, so the search
                // runs on the typed text alone; the cast requires that parent to be a
                // PanelFragment.
                if (getParentFragment() != null) {
                    loadDateStart = "";
                    loadDateEnd = "";
                    publicType = "";
                    total = "";
                    ((PanelFragment) getParentFragment()).resetFilter();
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when this page is the visible one, so hidden pager pages do not each send a
        // request on resume.
        if (getUserVisibleHint()) {
            reloadPages();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check skips the refresh when the hint arrives before the views are bound.
        if (isVisibleToUser && srlNegotiation != null) {
            refresh();
        }
    }

    @Override
    public Bundle getSavedArguments() {
        Bundle arguments = new Bundle();
        arguments.putString(PanelFragment.LOAD_DATE_START_KEY, loadDateStart);
        arguments.putString(PanelFragment.LOAD_DATE_END_KEY, loadDateEnd);
        arguments.putString(PanelFragment.TOTAL_KEY, total);
        arguments.putString(PanelFragment.PUBLIC_TYPE_KEY, publicType);
        arguments.putString(PanelFragment.KEYWORDS_KEY, keywords);
        return arguments;
    }

    @Override
    protected void initViews(View view) {
        emptyView = new OwnerShipEmptyView(context);
        bidEntities = new ArrayList<>();
        adapter = new CompletePanelAdapter(context, bidEntities);
        lvNegotiation.setAdapter(adapter);
        // The list switches to emptyView when the adapter has no rows; the empty view's reload
        // action starts a normal pull refresh.
        lvNegotiation.setEmptyView(emptyView);
        emptyView.setOnReloadListener(() -> srlNegotiation.autoRefresh());
        tvPanelFilter.setOnClickListener(v -> {
            if (getParentFragment() != null) {
                ((PanelFragment) getParentFragment()).openFilterDrawer();
            }
            // Opening the drawer is left to the parent; the keyboard is shown even when there is
            // no parent.
            KeyboardUtils.showKeyboard(context);
        });

        tvPanelSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (getParentFragment() != null) {
                    loadDateStart = "";
                    loadDateEnd = "";
                    publicType = "";
                    total = "";
                    ((PanelFragment) getParentFragment()).resetFilter();
                }
                refresh();
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        // A null bundle keeps the current filters and starts no load.
        if (bundle == null) {
            return;
        }
        loadDateStart = bundle.getString(PanelFragment.LOAD_DATE_START_KEY);
        loadDateEnd = bundle.getString(PanelFragment.LOAD_DATE_END_KEY);
        keywords = bundle.getString(PanelFragment.KEYWORDS_KEY);
        publicType = bundle.getString(PanelFragment.PUBLIC_TYPE_KEY);
        total = bundle.getString(PanelFragment.TOTAL_KEY);
        // Refreshes only once views are bound; before that, the stored filters are simply used by
        // a later load.
        if (lvNegotiation != null) {
            srlNegotiation.autoRefresh();
        }
    }

    /**
     * 获取面板列表 已结束的议价列表
     */
    private void requestPanelList(int pageIndex, int size) {
        // The search text is read when the request is built, so each load uses whatever is in the
        // box at that moment.
        String search = tvPanelSearch.getText().toString();
        RequestManager.getPanelListEnd(loadDateStart, loadDateEnd, total, search, publicType, pageIndex, size, new SimpleHttpCallback<CompletePanelRspEntity>(context) {
            @Override
            public void success(CompletePanelRspEntity entity) {
                // The binding nulls the view fields on unbind, so responses arriving after that
                // are dropped.
                if (srlNegotiation == null) return;

                emptyView.showNetworkUnavailable();
                srlNegotiation.finishRefresh();
                if (entity != null) {
                    List<BidBasicInfoEntity> bidDetailEntityList = entity.getPanelDetailEntityList();
                    // The parameter pageIndex shadows the field, so the qualified name is needed
                    // to store the returned next page. A null entity leaves both the list and the
                    // counter unchanged.
                    CompleteNegotiationFragment.this.pageIndex = CommonUtils.handlePageData(context, bidDetailEntityList, adapter, pageIndex, size, pageSize);
                }
            }

            @Override
            public void error(int code, String msg) {
                if (srlNegotiation == null) return;
                srlNegotiation.finishRefresh();
                LogUtils.logDebug(msg);
                // On failure the list is emptied so the empty view can show the message for this
                // error code.
                adapter.clear();
                emptyView.handleErrorCode(code, msg);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_negotiation;
    }

    /**
     * Invoked by the binding's item click listener with the clicked row's position.
     */
    @OnItemClick(R.id.lv_negotiation)
    public void onItemClicked(int position) {
    }
}
