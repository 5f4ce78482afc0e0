/*
 * Sets up a list with pull-to-refresh and load-more for a negotiation layout; the class is marked
 * deprecated. Refresh sets the page index back to 1, and both refresh and load-more then call
 * initProgressDialog. It refreshes when resumed while visible, when it becomes visible with its
 * views bound, and when the empty view asks to reload.
 */
package com.galtedex.ship_owner.ui.fragment.panel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.currency.PushMaterialBasicInfoEntity;
import com.galtedex.ship_owner.ui.activity.panel.adapter.PanelAdapter;
import com.galtedex.ship_owner.ui.fragment.BaseFragment;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class NotNegotiationFragment extends BaseFragment implements ICancel {


    @BindView(R.id.lv_negotiation)
    ShipListView lvNegotiation;
    @BindView(R.id.srl_negotiation)
    ShipRefreshLayout srlNegotiation;

    private OwnerShipEmptyView emptyView;
    private List<PushMaterialBasicInfoEntity> entityList;
    private PanelAdapter adapter;

    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Replaced in initData by the saved "filter" int.
     */
    private int filter = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_negotiation;
    }

    private void loadMore() {
        initProgressDialog();
    }


    private void refresh() {
        pageIndex = 1;
        initProgressDialog();
    }

    @Override
    protected void loadData() {

        srlNegotiation.setEnableLoadMore(true);
        srlNegotiation.setEnableAutoLoadMore(false);
        // The listener is set before autoRefresh, so the refresh that autoRefresh triggers reaches
        // refresh().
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
        srlNegotiation.autoRefresh();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            // Unlike InvalidPanelFragment, resuming always goes back to page 1.
            refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Skips the refresh when the hint arrives before the views are bound.
            if (srlNegotiation != null) {
                refresh();
            }
        }
    }

    @Override
    protected void initViews(View rootView) {
        emptyView = new OwnerShipEmptyView(context);
        entityList = new ArrayList<>();
        adapter = new PanelAdapter(context, entityList);
        lvNegotiation.setAdapter(adapter);
        lvNegotiation.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                srlNegotiation.autoRefresh();
            }
        });
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // savedInstanceState must not be null here, since it is read without a check; a missing
        // "filter" entry gives 0.
        filter = savedInstanceState.getInt("filter");
        srlNegotiation.autoRefresh();
    }

    @Override
    public void cancel(int position) {
        // position must be within the adapter's range; the item's material id is passed on as a
        // String.
        openDetail(String.valueOf(adapter.getItem(position).getMaterialId()));
    }

    private void openDetail(String materialId) {
    }


    @OnItemClick(R.id.lv_negotiation)
    public void onItemClicked(int position) {
    }

    private void initProgressDialog() {
    }

}
