/*
 * Shows a ship's position and route on a map page loaded into MapView. The ship MMSI and the
 * waybill ID arrive as intent extras. A map listener drives a progress bar while the page loads,
 * and once progress reaches 100 it requests the ship's location and the waybill's trace and draws
 * both on the map. A load error shows an empty view; its reload action, or a return to the screen,
 * reloads the page.
 */
package com.galtedex.ship_owner.ui.activity.smartchart;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.ThreadManager;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.galtedex.commonbusiness.entity.waybill.ShipLocationEntity;
import com.galtedex.ship_owner.entity.smartchart.ShipWaybillTraceEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;
import com.galtedex.smap.MapListener;
import com.galtedex.smap.MapView;

import org.jetbrains.annotations.NotNull;

/**
 * Route path under which ARouter navigation opens this screen.
 */
@Route(path = "/ship/shipLocation")
public class ShipLocationActivity extends BaseActivity {

    /**
     * Intent extra keys; both values are read in initView and passed unchanged to the location and
     * trace requests.
     */
    public static final String EXTRA_SHIP_MMSI = "shipMmsi";
    public static final String EXTRA_WAYBILL_ID = "waybillId";

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.sev_smart_chart)
    OwnerShipEmptyView sevSmartChart;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    private String shipMmsi;
    private String waybillId;

    /**
     * The bar is shown only for 1 to 99: a value of 45 shows the bar at 45, while 0 or 100 hides
     * it.
     */
    private void updateProgress(int progress) {
        if (progress > 0 && progress < 100) {
            pbProgress.setVisibility(View.VISIBLE);
            pbProgress.setProgress(progress);
        } else {
            pbProgress.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("海图");
        mytitlebar.setFinishActivity(this);
        Intent intent = getIntent();
        shipMmsi = intent.getStringExtra(EXTRA_SHIP_MMSI);
        waybillId = intent.getStringExtra(EXTRA_WAYBILL_ID);

        mapView.getSMap().addMapListener(new MapListener() {
            @Override
            public void blankClick() {

            }

            @Override
            public void portClick(@NotNull String portJson) {

            }

            @Override
            public void shipClick(@NotNull String shipJson) {

            }

            @Override
            public void typhoonClick(@NotNull String typhoonJson) {

            }

            @Override
            public void weatherClick(@NotNull String weatherJson) {

            }

            @Override
            public void waterStationClick(@NotNull String stationJson) {

            }

            @Override
            public void tideClick(@NotNull String tideJson) {

            }

            @Override
            public void trackClick(@NotNull String trackListJson) {

            }

            @Override
            public void mapMoveEnd(@NotNull String visibleBounds) {

            }

            @Override
            public void onPageStarted(@NotNull String url) {
                // A new page load hides any error view left from an earlier failure.
                sevSmartChart.setVisibility(View.GONE);
            }

            @Override
            public void onProgressChanged(int newProgress) {
                updateProgress(newProgress);
                //返回onProgressChanged 100为页面加载完成
                if (100 == newProgress) {
                    // Runs each time progress reaches 100, so every reload sends both requests
                    // again.
                    ThreadManager.getInstance().runOnUiThread(() -> loadShipInfo());
                }
            }

            @Override
            public void onReceivedError(int errorCode, @NotNull String errorMsg) {
                sevSmartChart.setVisibility(View.VISIBLE);
                sevSmartChart.handleErrorCode(errorCode, errorMsg);
                sevSmartChart.setOnReloadListener(() -> {
                    mapView.reload();
                });
            }
        });
        mapView.init(HttpUrlConstants.PAGE_URL.mapPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The empty view is made visible by onReceivedError and hidden when a page starts, so
        // returning to the screen retries the page only while an error is showing.
        if (sevSmartChart.getVisibility() == View.VISIBLE) {
            mapView.reload();
        }
    }

    private void loadShipInfo() {
        // The two requests run independently and neither waits on the other, so the ship and its
        // trace may appear on the map in either order.
        RequestManager.getShipLocation(shipMmsi, waybillId, new SimpleHttpCallback<ShipLocationEntity>(mContext) {
            @Override
            public void success(ShipLocationEntity shipLocationEntity) {
                try {
                    // Any exception while adding the ship is caught and shown as a toast saying no
                    // position is available, so it does not propagate out of the callback.
                    mapView.getSMap().addShip(shipLocationEntity, true, true);
                } catch (Exception e) {
                    ToastUtils.showToast(mContext, "暂无船舶位置信息");
                }
            }
        });

        RequestManager.getWaybillShipTrace(waybillId, new SimpleHttpCallback<ShipWaybillTraceEntity>(mContext) {
            @Override
            public void success(ShipWaybillTraceEntity shipWaybillTraceEntity) {
                try {
                    // The same applies to the trace: an exception while drawing it becomes a toast
                    // saying no trace is available.
                    mapView.getSMap().addShipTrace(shipWaybillTraceEntity.getLocationList());
                } catch (Exception e) {
                    ToastUtils.showToast(mContext, "暂无船舶轨迹信息");
                }

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_location;
    }
}
