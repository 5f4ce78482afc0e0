/*
 * Shows a map at the position, zoom and map type passed in the starting intent, and lets the user
 * tap out points to measure. Each tap is appended to points and the whole list is passed to
 * MapMarkerManager.measure, which redraws from it. The title bar action clears the map's overlays
 * and starts a new list. initData depends on mBaiduMap, which initView assigns.
 */
package com.galtedex.ship_owner.ui.activity.smartchart;

import android.view.View;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.MapMarkerManager;

import java.util.ArrayList;
import java.util.List;

public class MapMeasureActivity extends BaseActivity {

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.map_view_measure)
    MapView mapViewMeasure;

    /**
     * Intent extra keys: callers put a LatLng parcelable under the first, a float zoom under the
     * second and an int map type under the third.
     */
    public static final String KEY_MAP_LATLNG = "map_latlng";
    public static final String KEY_MAP_ZOOM = "map_zoom";
    public static final String KEY_MAP_TYPE = "map_type";

    private BaiduMap mBaiduMap;
    /**
     * Tapped points in tap order; this field is replaced, not cleared, when the user clears the
     * map.
     */
    private List<LatLng> points;


    //地图初始位置地平纬度
    private final double DEFALUT_LAT = 31.549234;
    //地图初始位置地平经度
    private final double DEFALUT_LNG = 121.418107;
    //地图初始位置缩放级别
    private final float DEFAULT_MAP_ZOOM = 10.0f;

    /**
     * Index of the MapView child that initView removes.
     */
    private final int MAP_NO_LOGO = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_measure;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("");
        mytitlebar.setActionText("清空");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap listener reads the points field on each tap, so swapping in a new list
                // here makes the next tap start a fresh measurement.
                mBaiduMap.clear();
                points = new ArrayList<>();
            }
        });

        mapViewMeasure.showZoomControls(false);
        //去掉百度地图logo
        mapViewMeasure.removeViewAt(MAP_NO_LOGO);
        //隐藏百度自带的比例尺
        mapViewMeasure.showScaleControl(false);
        mBaiduMap = mapViewMeasure.getMap();
        // Centre and zoom are applied as two separate animated updates: first a move to the passed
        // LatLng, then a zoom to the passed level, or 10 if no zoom extra was given.
        MapStatusUpdate mapLocationStatus = MapStatusUpdateFactory.newLatLng((LatLng) getIntent().getParcelableExtra(KEY_MAP_LATLNG));
        MapStatusUpdate mapZoomStatus = MapStatusUpdateFactory.zoomTo(getIntent().getFloatExtra(KEY_MAP_ZOOM,DEFAULT_MAP_ZOOM));
        mBaiduMap.animateMapStatus(mapLocationStatus);
        mBaiduMap.animateMapStatus(mapZoomStatus);
        //禁止旋转
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        //禁止俯视
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        // If no type extra was passed, the normal map type is used.
        mBaiduMap.setMapType(getIntent().getIntExtra(KEY_MAP_TYPE,BaiduMap.MAP_TYPE_NORMAL));
    }

    @Override
    protected void initData() {
        // Created before the tap listener is registered so the first tap has a list to append to.
        points = new ArrayList<>();
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // After three taps, for example, measure receives all three points in tap order,
                // not only the newest.
                points.add(latLng);
                MapMarkerManager.getInstance().measure(mContext,mBaiduMap, points);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });

        mBaiduMap.setOnMapDoubleClickListener(new BaiduMap.OnMapDoubleClickListener() {
            @Override
            public void onMapDoubleClick(LatLng latLng) {

            }
        });
    }

}
