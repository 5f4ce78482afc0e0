/*
 * Shows a single point on a Baidu map. initData reads the latitude and longitude from intent
 * extras, centers the map on that point at zoom 16 and adds a fixed marker there. The lifecycle
 * overrides forward pause, resume and destroy to the MapView.
 */
package com.galtedex.ship_owner.ui.activity.task;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;

public class LocationActivity extends BaseActivity {

    public static final String EXTRA_LOCATION_LAT = "Location_Lat";
    public static final String EXTRA_LOCATION_LNG = "Location_Lng";
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar myTopbar;
    @BindView(R.id.mapView)
    MapView mapView;
    private BaiduMap baiduMap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected void initData() {
        // Missing extras default to 0, so without them the map centers on latitude 0, longitude 0.
        double lat = getIntent().getDoubleExtra(EXTRA_LOCATION_LAT, 0);
        double lng = getIntent().getDoubleExtra(EXTRA_LOCATION_LNG, 0);
        mapView.showZoomControls(false);
        mapView.removeViewAt(1);
        baiduMap = mapView.getMap();
        LatLng point = new LatLng(lat, lng);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(point);
        // Centering and zoom are applied as two separate status updates, the center first.
        MapStatusUpdate zoom = MapStatusUpdateFactory.zoomTo(16);
        baiduMap.setMapStatus(mapStatusUpdate);
        baiduMap.setMapStatus(zoom);
        // Anchor (0, 1) puts the icon's bottom-left corner on the point instead of its center, and
        // draggable(false) keeps the marker fixed there.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(point)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_user_location))
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .draggable(false)
                .zIndex(0)
                .anchor(0, 1F);
        baiduMap.addOverlay(markerOptions);
    }

    @Override
    protected void initView() {
        myTopbar.setTitle("位置");
        myTopbar.setFinishActivity(this);
    }

    @Override
    protected void onDestroy() {
        // MapView keeps its own lifecycle and relies on the activity to forward these calls;
        // destroy is forwarded after the activity's own onDestroy.
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }
}
