/*
 * Shows one ship's track for a time range on a web-based chart, with a detail panel for a tapped
 * track point. initView places the progress bar below the status bar and hooks page-loading events
 * to the progress bar and an error view. It also registers the map callbacks and loads the chart
 * page. The rest follows from the page: only after onMapLoadSuccess does the activity set the map
 * type, center and zoom, then request the track and pass its points back into the page as JSON
 * through a JavaScript call. Track-point clicks fill the detail panel, blank clicks hide it, and
 * onResume reloads the page while the error view is showing.
 */
package com.galtedex.ship_owner.ui.activity.smartchart;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonbusiness.widget.webview.ShipWebView;
import com.galtedex.commonbusiness.widget.webview.SmartChartWebView;
import com.galtedex.commonlib.manager.ThreadManager;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.config.HttpUrlConstants;
import com.baidu.mapapi.model.LatLng;
import com.galtedex.ship_owner.entity.smartchart.MapShipTraceRspEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

/**
 * 地图-船舶轨迹
 *
 */
public class MapShipTraceActivity extends BaseActivity {
    public static final String KEY_SHIP_ID = "ship_id";
    public static final String KEY_START_TIME = "start_time";
    public static final String KEY_END_TIME = "end_time";
    /**
     * 0 selects the sea map, 1 the normal map and 2 satellite; any other value, including a
     * missing extra, falls back to the sea map.
     */
    public static final String KEY_MAP_TYPE = "map_type";

    public static final String MAP_RESET = "javascript:window.SCA.map.centerAndZoom(JSON.parse(";
    public static final String MAP_ADD_TRACK = "javascript:window.SCA.map.shipManager.addShipTrace(JSON.parse(";
    /**
     * The initial zoom and center are applied once the map reports that it has loaded.
     */
    private final double DEFAULT_MAP_ZOOM = 4.8;
    private final double DEFAULT_LAT = 30.052442;
    private final double DEFAULT_LNG = 117.352304;

    @BindView(R.id.wv_smart_chart)
    SmartChartWebView wvSmartChart;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.sev_smart_chart)
    ShipEmptyView sevSmartChart;
    @BindView(R.id.iv_map_ship_trace_close)
    ImageView ivMapShipTraceClose;
    @BindView(R.id.tv_map_ship_trace_name)
    TextView tvMapShipTraceName;
    @BindView(R.id.tv_map_ship_trace_longitude)
    TextView tvMapShipTraceLongitude;
    @BindView(R.id.tv_map_ship_trace_latitude)
    TextView tvMapShipTraceLatitude;
    @BindView(R.id.tv_map_ship_trace_speed)
    TextView tvMapShipTraceSpeed;
    @BindView(R.id.tv_map_ship_trace_course)
    TextView tvMapShipTraceCourse;
    @BindView(R.id.tv_map_ship_trace_head)
    TextView tvMapShipTraceHead;
    @BindView(R.id.tv_map_ship_trace_last_time)
    TextView tvMapShipTraceLastTime;
    @BindView(R.id.ll_map_ship_trace_detail)
    LinearLayout llMapShipTraceDetail;

    /**
     * Set only from a track response that contains points, and shown as the title of the detail
     * panel.
     */
    private String shipName;
    private long shipId;
    /**
     * The start and end time strings go unchanged to the track query; each is null if its extra is
     * missing.
     */
    private String startTime;
    private String endTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_ship_trace;
    }

    @Override
    protected void initView() {
        // The top margin equals the status bar height, so the progress bar sits just below the
        // status bar.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) pbProgress.getLayoutParams();
        layoutParams.setMargins(0, ScreenUtils.getStatusBarHeight(mContext), 0, 0);
        pbProgress.setLayoutParams(layoutParams);

        ivMapShipTraceClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon behaves exactly like the back key.
                onBackPressed();
            }
        });

        wvSmartChart.setWebViewListener(new ShipWebView.WebViewListener() {
            @Override
            public void onProgressChanged(int progress) {
                updateProgress(progress);
            }

            @Override
            public void onReceivedTitle(String title) {

            }

            @Override
            public void onPageStarted(String url) {
                // Each new load hides the error view, including a reload started from that view.
                sevSmartChart.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(String url) {

            }

            @Override
            public void onReceivedError(int errorCode, String description, String failingUrl) {
                sevSmartChart.setVisibility(View.VISIBLE);
                sevSmartChart.setErrorCode(errorCode, description);
                // A reload listener is set on every error and replaces the previous one; it
                // reloads the same page.
                sevSmartChart.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
                    @Override
                    public void reload() {
                        wvSmartChart.reload();
                    }
                });
            }

            @Override
            public void setTitleBarStatus(boolean isShow) {

            }
        });
        wvSmartChart.setMapListener(new SmartChartWebView.MapListener() {
            @Override
            public void onMapLoadSuccess() {
                // The work is posted to the UI thread because it touches views and calls
                // loadJavascript.
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 设置默认类型地图
                        switch (getIntent().getIntExtra(KEY_MAP_TYPE, 0)) {
                            case 0:
                                wvSmartChart.loadJavascript("javascript:window.SCA.map.setMapType(window.SCA.map.TYPES.SEA);");
                                break;
                            case 1:
                                wvSmartChart.loadJavascript("javascript:window.SCA.map.setMapType(window.SCA.map.TYPES.NORMAL);");
                                break;
                            case 2:
                                wvSmartChart.loadJavascript("javascript:window.SCA.map.setMapType(window.SCA.map.TYPES.SATELLITE);");
                                break;
                            default:
                                wvSmartChart.loadJavascript("javascript:window.SCA.map.setMapType(window.SCA.map.TYPES.SEA);");
                                break;
                        }
                        // 设置初始中心点和缩放等级
                        LatLng latLng = new LatLng(DEFAULT_LAT, DEFAULT_LNG);
                        // The center is serialized to JSON and parsed back in the page. The zoom
                        // is formatted with %s, so 4.8 appears as 4.8, and the track request runs
                        // only after this call.
                        String centerWKT = CommonUtils.toJson(latLng);
                        wvSmartChart.loadJavascript(String.format("javascript:window.SCA.map.centerAndZoom(JSON.parse('%s'),%s);", centerWKT, DEFAULT_MAP_ZOOM));
                        // 获取轨迹数据
                        getShipTrace();
                    }
                });

            }

            @Override
            public void onMapShipClick(String shipInfo) {

            }

            @Override
            public void onMapPortClick(String portInfo) {

            }

            @Override
            public void onMapShipTraceClick(String shipTrace) {
                // The detail panel is filled on the UI thread from the JSON the page sends for the
                // tapped point.
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each point field is shown behind a fixed label. The ship name comes from
                        // the earlier track response rather than from this point.
                        MapShipTraceRspEntity.LocationInfoEntity entity = CommonUtils.fromJson(shipTrace, MapShipTraceRspEntity.LocationInfoEntity.class);
                        llMapShipTraceDetail.setVisibility(View.VISIBLE);
                        tvMapShipTraceName.setText(shipName);
                        tvMapShipTraceLongitude.setText("经度：" + entity.getLongitudeView());
                        tvMapShipTraceLatitude.setText("纬度：" + entity.getLatitudeView());
                        tvMapShipTraceSpeed.setText("航速(节)：" + entity.getSpeed());
                        tvMapShipTraceCourse.setText("船迹向(度)：" + entity.getCourse());
                        tvMapShipTraceHead.setText("船首向(度)：" + entity.getHeading());
                        tvMapShipTraceLastTime.setText("位置时间：" + entity.getPostTime());
                    }
                });
            }

            @Override
            public void onMapTyphoonClick(String typhoonInfo) {

            }

            @Override
            public void onMapWeatherClick(String weatherInfo) {

            }

            @Override
            public void onMapTideClick(String tideInfo) {

            }

            @Override
            public void onMapBlankClick() {
                // A click on an empty part of the map hides the detail panel.
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llMapShipTraceDetail.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onMapVisibleAreaChanged(String boundsInfo, double zoom, boolean center) {

            }
        });
        // Loading the page starts everything else; the map setup and the track request wait for
        // onMapLoadSuccess.
        wvSmartChart.loadUrl(HttpUrlConstants.PAGE_URL.SMART_CHART_URL);
    }

    @Override
    protected void initData() {
        // A missing ship id reads as 0.
        shipId = getIntent().getLongExtra(KEY_SHIP_ID, 0);
        startTime = getIntent().getStringExtra(KEY_START_TIME);
        endTime = getIntent().getStringExtra(KEY_END_TIME);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(3);
    }

    /**
     * 获取船舶轨迹
     */
    private void getShipTrace() {
        // The track is requested for the ship id and time range read from the intent.
        RequestManager.queryShipTrack(shipId, startTime, endTime, new HttpRequestCallBack<MapShipTraceRspEntity>() {
            @Override
            public void onSuccess(MapShipTraceRspEntity mapShipTraceRspEntity) {
                // Only a non-empty point list is drawn and sets the ship name. An empty or missing
                // list shows the same toast as an error.
                if (mapShipTraceRspEntity.getLocationList() != null && mapShipTraceRspEntity.getLocationList().size() > 0) {
                    shipName = mapShipTraceRspEntity.getBasicInfo().getShipName();
                    String shipsJson = CommonUtils.toJson(mapShipTraceRspEntity.getLocationList());
                    // The point list is serialized to JSON and parsed back inside the page before
                    // it is added as a ship trace.
                    wvSmartChart.loadJavascript(String.format("javascript:window.SCA.map.shipManager.addShipTrace(JSON.parse('%s'));", shipsJson));
                } else {
                    ToastUtils.showToast(mContext, "暂无轨迹信息");
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // A failed request and an empty track show the same message, so the user cannot
                // tell them apart.
                ToastUtils.showToast(mContext, "暂无轨迹信息");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The error view is visible only when the last load failed and no new load has started
        // since, so returning to the screen retries only in that case.
        if (sevSmartChart.getVisibility() == View.VISIBLE) {
            wvSmartChart.reload();
        }
    }

    /**
     * 更新进度
     */
    private void updateProgress(int newProgress) {
        // Progress 0 and 100 both hide the bar. For example, 45 shows the bar at 45, and 100 hides
        // it once the page has finished.
        if (newProgress > 0 && newProgress < 100) {
            pbProgress.setVisibility(View.VISIBLE);
            pbProgress.setProgress(newProgress);
        } else {
            pbProgress.setVisibility(View.GONE);
        }
    }
}
