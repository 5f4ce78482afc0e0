/*
 * Shows a paged, pull-to-refresh list of bids still in negotiation, filtered by date range, total,
 * public type and the search box text. It also lets a row be refused through ICancel. All loading
 * runs through requestPanelList, whose success handler stores the next page index in the shared
 * pageIndex used by refresh, loadMore and reloadPages. Filters come in from the parent
 * PanelFragment through initData and go back through getSavedArguments; typing in the search box
 * clears them. cancel sends a refusal for the bid at a row, and on success pulls a full refresh so
 * the list reflects the refused bid.
 */
package com.galtedex.ship_owner.ui.fragment.panel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.LogUtils;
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

public class InNegotiationFragment extends BaseFragment implements ICancel {

    @BindView(R.id.lv_negotiation)
    ShipListView lvNegotiation;
    @BindView(R.id.srl_negotiation)
    ShipRefreshLayout srlNegotiation;
    @BindView(R.id.tv_panel_search)
    EditTextWithIcon tvPanelSearch;
    @BindView(R.id.tv_panel_filter)
    TextView tvPanelFilter;

    private OwnerShipEmptyView emptyView;
    private PanelAdapter adapter;
    /**
     * Next page for loadMore; it starts at 1 and is replaced after each successful load by what
     * CommonUtils.handlePageData returns.
     */
    private int pageIndex = 1;
    /**
     * Page size; reloadPages fetches pageIndex minus one pages' worth of rows in one request.
     */
    private int pageSize = 20;

    /* 筛选数据*/
    private String loadDateStart;
    private String loadDateEnd;

    private String total;
    private String publicType;
    private final int negotiationType = 2;
    private List<PushMaterialBasicInfoEntity> bidEntities;

    /**
     * Requests the page pageIndex currently holds, at the normal size.
     */
    private void loadMore() {
        requestPanelList(pageIndex, pageSize);
    }

    private void reloadPages() {
        // Reloads all shown rows from page 1 in one request. For example, pageIndex 4 with size 20
        // asks for 60 rows, and pageIndex 1 asks for 20.
        int index = pageIndex != 1 ? pageIndex - 1 : pageIndex;
        requestPanelList(1, index * pageSize);
    }

    private void refresh() {
        // Reset before the request, since the callback computes the next page from the page number
        // sent.
        pageIndex = 1;
        requestPanelList(pageIndex, pageSize);
    }

    @Override
    protected void loadData() {
        srlNegotiation.setEnableLoadMore(true);
        // Load-more needs an explicit pull; it is not triggered on reaching the list end.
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
        // The icon button goes through autoRefresh, so it follows the same onRefresh path as a
        // pull.
        tvPanelSearch.setbuttonOnclickListenr(() -> srlNegotiation.autoRefresh());
        // Consumes only the search IME action; any other action returns false.
        tvPanelSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(context); // 隐藏键盘
                srlNegotiation.autoRefresh();
                // Filters are cleared only when there is a parent, which must be a PanelFragment
                // for the cast to succeed.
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
        // Reloads only when this page is visible, so hidden pager pages stay idle on resume.
        if (getUserVisibleHint()) {
            reloadPages();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skips the refresh if the hint arrives before the views are bound.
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
        return arguments;
    }

    @Override
    protected void initViews(View view) {
        emptyView = new OwnerShipEmptyView(context);
        bidEntities = new ArrayList<>();
        adapter = new PanelAdapter(context, bidEntities);
        lvNegotiation.setAdapter(adapter);
        lvNegotiation.setEmptyView(emptyView);
        // The empty view's reload action triggers a normal pull refresh.
        emptyView.setOnReloadListener(() -> srlNegotiation.autoRefresh());
        tvPanelFilter.setOnClickListener(v -> {
            if (getParentFragment() != null) {
                ((PanelFragment) getParentFragment()).openFilterDrawer();
            }
            // The drawer is opened by the parent, and the keyboard is shown even without a parent.
            KeyboardUtils.showKeyboard(context); // 弹出键盘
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
        // With a null bundle the filters stay as they are and nothing is loaded.
        if (bundle == null) {
            return;
        }
        loadDateStart = bundle.getString(PanelFragment.LOAD_DATE_START_KEY);
        loadDateEnd = bundle.getString(PanelFragment.LOAD_DATE_END_KEY);
        publicType = bundle.getString(PanelFragment.PUBLIC_TYPE_KEY);
        total = bundle.getString(PanelFragment.TOTAL_KEY);
        // Refreshes only once views are bound; otherwise the stored filters wait for a later load.
        if (lvNegotiation != null) {
            srlNegotiation.autoRefresh();
        }
    }

    /**
     * 获取面板列表 进行中的议价列表
     */
    private void requestPanelList(int pageIndex, final int size) {
        // Reads the search box at request time, so the load uses its current text.
        String search = tvPanelSearch.getText().toString();
        RequestManager.getPanelListIn(loadDateStart, loadDateEnd, total, search, publicType, pageIndex, size, new SimpleHttpCallback<PanelRspEntity>(context) {
            @Override
            public void success(PanelRspEntity entity) {
                // The binding nulls the views on unbind, so late responses stop here.
                if (srlNegotiation == null) return;
                emptyView.showNetworkUnavailable();
                srlNegotiation.finishRefresh();
                List<PushMaterialBasicInfoEntity> PushMaterialBasicInfoEntity = entity.getPanelDetailEntityList();
                // The qualified field name is needed because the pageIndex parameter shadows it;
                // the returned value becomes the page for the next loadMore.
                InNegotiationFragment.this.pageIndex = CommonUtils.handlePageData(context, PushMaterialBasicInfoEntity, adapter, pageIndex, size, pageSize);
            }

            @Override
            public void error(int code, String msg) {
                LogUtils.logDebug(msg);
                // The message is always logged, but clearing the list and showing the error only
                // happen while the views are bound.
                if (srlNegotiation != null) {
                    adapter.clear();
                    srlNegotiation.finishRefresh();
                    emptyView.handleErrorCode(code, msg);
                }
            }
        });
    }

    @Override
    public void cancel(int position) {
        // position must index a row currently held by the adapter; its bid id is read before the
        // refusal is sent.
        refuseBid(adapter.getItem(position).getBidId(), position);
    }

    /* 拒绝 进行中的交易 */
    private void refuseBid(String bidId, final int position) {
        // Only success is overridden, so a failed refusal goes to SimpleHttpCallback's own error
        // handling.
        RequestManager.refuseBid(bidId, new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity entity) {
                if (srlNegotiation == null) return;
                // On success the list restarts from page 1 so it shows the bid's new state; the
                // refresh is skipped if the views are already unbound.
                srlNegotiation.autoRefresh();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_negotiation;
    }
}
