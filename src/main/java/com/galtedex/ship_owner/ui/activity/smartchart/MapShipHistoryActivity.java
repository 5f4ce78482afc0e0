/*
 * Shows a ship's past voyages in a pull-to-refresh list and opens the trace page for a tapped
 * voyage. initData reads the ship id from the intent, attaches the adapter and an empty view, and
 * turns off load-more, since there is no paging. It then starts the first fetch. Every refresh
 * path, whether a pull gesture, the empty view's reload or the initial call, ends in
 * getShipHistory. That method queries by ship id, hands the result to the adapter and stops the
 * refresh animation on both success and error.
 */
package com.galtedex.ship_owner.ui.activity.smartchart;

import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.entity.smartchart.MapShipHistoryRspEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.smartchart.adapter.MapHistoryAdapter;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图-船舶-历史航次
 */
public class MapShipHistoryActivity extends BaseActivity {
    /**
     * Intent key for the ship id; when it is absent, the query runs with id 0.
     */
    public static final String KEY_SHIP_ID = "ship_id";
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(com.galtedex.ship_owner.R.id.slv_map_history)
    ShipListView slvMapHistory;
    @BindView(com.galtedex.ship_owner.R.id.srl_map_history)
    ShipRefreshLayout srlMapHistory;
    private MapHistoryAdapter mapHistoryAdapter;
    /**
     * The adapter receives this list when it is constructed; later results reach it through
     * setData instead.
     */
    private List<MapShipHistoryRspEntity.MapShipHistoryEntity> list = new ArrayList<>();

    private ShipEmptyView emptyView;

    private long shipId;

    @Override
    protected int getLayoutId() {
        return com.galtedex.ship_owner.R.layout.activity_map_history;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("历史航次");
        mytitlebar.setFinishActivity(this);
    }

    @Override
    protected void initData() {
        shipId = getIntent().getLongExtra(KEY_SHIP_ID, 0);

        mapHistoryAdapter = new MapHistoryAdapter(mContext, list);
        slvMapHistory.setAdapter(mapHistoryAdapter);
        slvMapHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the trace for the tapped voyage with its ship id and time range. The map
                // type is forwarded from this activity's own intent with a default of 1, so a
                // launch without that extra gives the trace page 1 (the normal map) instead of the
                // trace page's own default of 0.
                PageManager.openMapTracePage(mContext,
                        ((MapShipHistoryRspEntity.MapShipHistoryEntity) mapHistoryAdapter.getItem(position)).getShipId(),
                        ((MapShipHistoryRspEntity.MapShipHistoryEntity) mapHistoryAdapter.getItem(position)).getStartTime(),
                        ((MapShipHistoryRspEntity.MapShipHistoryEntity) mapHistoryAdapter.getItem(position)).getEndTime(),
                        getIntent().getIntExtra(MapShipTraceActivity.KEY_MAP_TYPE, 1));
            }
        });
        // The empty view has to exist before the first refresh, because getShipHistory calls
        // showLoading on it.
        emptyView = new ShipEmptyView(mContext);
        slvMapHistory.setEmptyView(emptyView);

        // Load-more is off because the query returns all voyages in a single response.
        srlMapHistory.setEnableLoadmore(false);
        srlMapHistory.setEnableAutoLoadmore(false);
        srlMapHistory.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });

        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // Reload goes through the refresh layout instead of fetching directly, so the
                // fetch comes from the refresh listener above.
                srlMapHistory.autoRefresh();
            }
        });

        // The first load runs without a pull gesture, so the later finishRefresh calls happen
        // without an active refresh.
        refresh();
    }

    private void refresh() {
        getShipHistory();
    }

    /**
     * 船舶历史航次
     */
    private void getShipHistory() {
        // The empty view shows a loading state until the response arrives.
        emptyView.showLoading();
        RequestManager.queryShipHistory(shipId, new HttpRequestCallBack<MapShipHistoryRspEntity>() {
            @Override
            public void onSuccess(MapShipHistoryRspEntity mapShipHistoryRspEntity) {
                srlMapHistory.finishRefresh();
                // The server message is passed on every success. It only matters when the adapter
                // ends up with no voyages.
                emptyView.onNoData(mapShipHistoryRspEntity.getRsp_msg());
                List<MapShipHistoryRspEntity.MapShipHistoryEntity> mapShipHistoryEntities = mapShipHistoryRspEntity.getMapShipHistoryEntities();
                mapHistoryAdapter.setData(mapShipHistoryEntities);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The error is shown in the empty view, and the old adapter contents stay in
                // place.
                emptyView.setErrorCode(errorCode, errorMsg);
                srlMapHistory.finishRefresh();
            }
        });
    }
}
