/*
 * Shows a paged list of stopped solicitations with pull-to-refresh and pull-up load-more, using
 * the same refresh and loadMore pattern as the schedule list. Both paths end in getEmptyShip,
 * which only puts the empty view into its loading state, so pageNum stays at 1 and the list keeps
 * its initial empty rows. A refresh is started when the fragment becomes visible, after its views
 * are bound, and on resume while it is the visible page.
 */
package com.galtedex.ship_owner.ui.fragment.schedule;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.schedule.InSolicitationBean;
import com.galtedex.ship_owner.ui.fragment.BaseFragment;
import com.galtedex.ship_owner.ui.fragment.schedule.adapter.StopSolicitationAdapter;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 空船邀约 - 停止邀约 fragment
 */

public class StopSolicitationFragment extends BaseFragment {

    /**
     * One-based page counter, reset to 1 by refresh; nothing shown here advances it.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    private List<InSolicitationBean.ShipEmptyDetailsEntity> list;
    private StopSolicitationAdapter adapter;

    private ShipEmptyView emptyView;

    @BindView(R.id.lv_solicitation)
    ShipListView lvSolicitation;
    @BindView(R.id.srl_solicitation)
    ShipRefreshLayout srlSolicitation;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_schedule_solicitation;
    }

    @Override
    protected void initView(View view) {

        emptyView = new ShipEmptyView(mContext);
        list = new ArrayList<>();
        adapter = new StopSolicitationAdapter(mContext, list);
        lvSolicitation.setAdapter(adapter);
        lvSolicitation.setEmptyView(emptyView);

        srlSolicitation.setEnableLoadmore(true);
        srlSolicitation.setEnableAutoLoadmore(false);
        srlSolicitation.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();

            }
        });

        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                srlSolicitation.autoRefresh();
            }
        });
    }

    /**
     * Resets to the first page before fetching.
     */
    private void refresh() {

        pageNum = 1;
        getEmptyShip();
    }


    private void loadMore() {
        getEmptyShip();
    }


    @Override
    public void initData() {
    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The visibility hint can arrive before the views are bound, while srlSolicitation is
        // still null; the refresh is then skipped and onResume handles it once the page is
        // visible.
        if (isVisibleToUser && srlSolicitation != null) {

            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page visible to the user refreshes on resume.
        if (getUserVisibleHint()) {
            refresh();
        }
    }

    private void getEmptyShip() {

        emptyView.showLoading();
    }


    @OnItemClick(R.id.lv_solicitation)
    public void onItemClicked(int position) {

    }


}
