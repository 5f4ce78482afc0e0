/*
 * Shows a paged list of shipping headlines for one channel, with no header card: every item of
 * every page goes to the group-picture adapter. initData points pull-to-refresh, load-more and the
 * empty view's reload button at loadData, then makes the first request. loadData asks for pageSize
 * items after lastId, replaces the rows when lastId is 0 and appends them otherwise, then moves
 * lastId to the id of the page's last item. Refresh and reload reset lastId to 0, so they start
 * again from the top.
 */
package com.jalvirio.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.jalvirio.R;
import com.jalvirio.R2;
import com.jalvirio.adapter.ShippingHeadlineListGroupPicAdapter;
import com.jalvirio.entity.ShippingHeadlineListEntity;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.BbsShipEmptyView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.base.BaseLazyLoadFragment;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint flags fragments with constructor arguments; the channel name and id come from this
 * constructor, which keeps them in the arguments too, so that a fragment the system recreates
 * through the no-argument constructor reads them back in initArguments.
 */
@SuppressLint("ValidFragment")
public class ShippingHeadlineListGroupPicFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.task_pulltorecycler)
    ShipListView mRecyclerView;
    @BindView(R2.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;

    ShippingHeadlineListGroupPicAdapter adapter;
    List<ShippingHeadlineListEntity.ShippingData> shippingList = new ArrayList<>();
    long lastId = 0; //前一页最后一条数据的id
    int pageSize = 10;
    long channelId;
    String channelName;

    long topItemId; //头条id

    BbsShipEmptyView emptyView;

    public ShippingHeadlineListGroupPicFragment(String channelName, long channelId) {
        this.channelName = channelName;
        this.channelId = channelId;
        Bundle arguments = new Bundle();
        arguments.putString("channelName", channelName);
        arguments.putLong("channelId", channelId);
        setArguments(arguments);

    }

    /**
     * With this constructor channelName stays null and channelId 0 until initArguments reads them
     * back from the Bundle.
     */
    public ShippingHeadlineListGroupPicFragment() {
    }

    @Override
    public void initArguments(Bundle arguments) {
        channelName = arguments.getString("channelName");
        channelId = arguments.getLong("channelId");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records a channel click each time the page becomes visible, skipped while channelName is
        // null or empty.
        if (isVisibleToUser && !TextUtils.isEmpty(channelName)) {
            StatisticManager.getInstance().trackEventWithDetail("/bbs/headlineHome", "cytt_channel_click", channelName);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_shipping_headline_list;
    }

    /**
     * Nothing is deferred to here; initData makes the first request at its end.
     */
    @Override
    public void lazyInitData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        shiplistRefreshLayout.setEnableLoadMore(true);
        shiplistRefreshLayout.setEnableRefresh(true);
        shiplistRefreshLayout.setEnableAutoLoadMore(true);
        // Load-more keeps lastId so the next request continues after the last row, while refresh
        // sets it to 0 to reload from the top.
        shiplistRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                lastId = 0;
                loadData();
            }
        });
        emptyView = new BbsShipEmptyView(activity);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                lastId = 0;
                loadData();
            }
        });
        adapter = new ShippingHeadlineListGroupPicAdapter(activity, shippingList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(emptyView);

        loadData();
    }

    private void loadData() {
        RequestManager.shippingHeadlineList(pageSize, lastId, channelId, new SimpleHttpCallback<ShippingHeadlineListEntity>(activity) {
            @Override
            public void success(ShippingHeadlineListEntity response) {
                if (activity == null) {
                    return;
                }
                shiplistRefreshLayout.finishRefresh();
                // Runs on every success, before the page size is checked, whether or not the page
                // has items.
                emptyView.showNoData(null);
                List<ShippingHeadlineListEntity.ShippingData> shippingDataList = response.getShippingData();
                // A missing list is treated as an empty page so the checks below never meet null.
                if (shippingDataList == null) {
                    shippingDataList = new ArrayList<>();
                }
                // For example, a first call with lastId 0 returns 10 items whose last id is 57.
                // That page replaces all rows, lastId becomes 57, and the next load-more sends 57
                // and appends.
                if (lastId == 0) {
                    adapter.setData(shippingDataList);
                } else {
                    if (shippingDataList.size() == 0) {
                        // An empty load-more page only shows a toast; the rows already shown stay.
                        ToastUtils.showToast(activity, getResources().getString(R.string.load_more_has_no_data));
                    }
                    adapter.addData(shippingDataList);
                }
                // An empty page leaves lastId unchanged, so a later load-more repeats the same
                // cursor.
                if (shippingDataList.size() > 0) {
                    lastId = shippingDataList.get(shippingDataList.size() - 1).getId();
                }
            }

            @Override
            public void error(int code, String msg) {
                // As in success: an answer that comes after a turn of the phone took this page's
                // view is dropped; the recreated page loads its own.
                if (activity == null) {
                    return;
                }
                // Stops the refresh spinner on failure as well, and the empty view then shows the
                // error by its code.
                shiplistRefreshLayout.finishRefresh();
                emptyView.handleErrorCode(code, msg);
            }
        });
    }

}
