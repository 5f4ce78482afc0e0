/*
 * Displays a map of the user's ships, centred on a fixed default position, and asks the server for
 * the ship list. If the list has entries, it shows a bottom sheet listing them; otherwise it shows
 * a notice that leads to the my-boat page. The sheet's peek height is worked out from the first
 * row's measured height so the collapsed sheet shows one row plus the close button area. Expanding
 * the sheet shows the close button and dims its background. The map view's resume, pause and
 * destroy calls follow the activity's, and MapMarkerManager is recycled on destroy.
 */
package com.galtedex.ship_owner.ui.activity.smartchart;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.NoScrollListView;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.smartchart.MapShipInfoEntity;
import com.galtedex.ship_owner.entity.smartchart.MapShipRspEntity;
import com.galtedex.ship_owner.manager.MapMarkerManager;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.smartchart.adapter.MapMyShipAdapter;

import java.util.List;

public class MapMyShipActivity extends BaseActivity {

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.map_view_my_ship)
    MapView mapViewMyShip;
    @BindView(R.id.bottom_sheet)
    NestedScrollView bottomSheet;
    @BindView(R.id.lv_map_my_ship)
    NoScrollListView lvMapMyShip;
    @BindView(R.id.tv_map_my_ship_notice)
    TextView tvMapMyShipNotice;
    @BindView(R.id.ll_map_my_ship_notice)
    LinearLayout llMapMyShipNotice;
    @BindView(R.id.iv_map_my_ship_close)
    ImageView ivMapMyShipClose;

    /**
     * Starting centre of the map, used together with DEFAULT_MAP_ZOOM of 5.
     */
    private double DEFALUT_LAT = 31.549234;
    //地图初始位置地平经度
    private double DEFALUT_LNG = 121.418107;
    //地图初始位置缩放级别
    private final float DEFAULT_MAP_ZOOM = 5.0f;

    private BaiduMap mBaiduMap;


    private MapMyShipAdapter adapter;
    /**
     * Assigned in initData before getMyShips runs; both initBottomSheet and the close button click
     * use it.
     */
    private BottomSheetBehavior behavior;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_my_ship;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("我的船舶");
        mytitlebar.setFinishActivity(this);
    }

    @Override
    protected void initData() {
        mapViewMyShip.showZoomControls(false);
        //去掉百度地图logo
        mapViewMyShip.removeViewAt(1);
        mBaiduMap = mapViewMyShip.getMap();
        // Places the compass at 30 dp across and 80 dp down, converted to pixels for the current
        // screen density.
        mBaiduMap.setCompassPosition(new Point(ScreenUtils.dipToPx(mContext, 30), ScreenUtils.dipToPx(mContext, 80)));
        LatLng ll = new LatLng(DEFALUT_LAT, DEFALUT_LNG);
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(ll);
        MapStatusUpdate msu2 = MapStatusUpdateFactory.zoomTo(DEFAULT_MAP_ZOOM);
        // setMapStatus applies centre and zoom at once without animation.
        mBaiduMap.setMapStatus(msu);
        mBaiduMap.setMapStatus(msu2);
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             *
             * @param point 点击的地理坐标
             */
            @Override
            public void onMapClick(LatLng point) {
                // A tap anywhere on the map closes any info window that is open.
                mBaiduMap.hideInfoWindow();

            }

            /**
             * 地图内 Poi 单击事件回调函数
             *
             * @param mapPoi 点击的 poi 信息
             */
            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });

        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Every state other than expanded, such as collapsed, dragging or settling, hides
                // the close button and makes the background fully transparent; expanded gets black
                // at alpha 0x66.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ivMapMyShipClose.setVisibility(View.VISIBLE);
                    bottomSheet.setBackgroundColor(Color.parseColor("#66000000"));
                } else {
                    ivMapMyShipClose.setVisibility(View.INVISIBLE);
                    bottomSheet.setBackgroundColor(Color.parseColor("#00000000"));
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        // Called last because its success path calls initBottomSheet, which needs behavior to be
        // set.
        getMyShips();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared marker manager is recycled before the map view is destroyed.
        MapMarkerManager.getInstance().recycle();
        mapViewMyShip.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapViewMyShip.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapViewMyShip.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler below to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_map_my_ship_close, R.id.tv_map_my_ship_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_map_my_ship_close:
                // The close button collapses the sheet back to its peek height.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.tv_map_my_ship_notice:
                PageManager.openMyBoat(mContext);
                break;
        }
    }

    private void getMyShips() {
        RequestManager.getMyShipsMap(new SimpleHttpCallback<MapShipRspEntity>(mContext) {
            @Override
            public void success(MapShipRspEntity mapShipRspEntity) {
                // An empty list hides the sheet and shows the notice instead; a non-empty one does
                // the reverse and fills the sheet.
                if (mapShipRspEntity.getShipInfoList().size() > 0) {
                    llMapMyShipNotice.setVisibility(View.GONE);
                    bottomSheet.setVisibility(View.VISIBLE);
                    initBottomSheet(mapShipRspEntity.getShipInfoList());
                } else {
                    llMapMyShipNotice.setVisibility(View.VISIBLE);
                    bottomSheet.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                // On failure, the server's message is only shown as a toast.
                ToastUtils.showToast(mContext, errorMsg);
            }
        });
    }

    private void initBottomSheet(List<MapShipInfoEntity> shipInfoList) {
        adapter = new MapMyShipAdapter(mContext, shipInfoList);
        lvMapMyShip.setAdapter(adapter);
        // The first row is built outside the list only so it can be measured; this relies on the
        // list being non-empty, which the caller checks. measure(0, 0) passes UNSPECIFIED for both
        // sides, so the result is the row's natural height.
        View view = adapter.getView(0, null, lvMapMyShip);
        view.measure(0, 0);
        // More than one ship adds 72 dp, a single ship 22 dp. For example, with a 60 px row, a 48
        // px close button and a density of 2, the peek height is 60+48+144=252 px for several
        // ships and 60+48+44=152 px for one.
        if (shipInfoList.size() > 1) {
            behavior.setPeekHeight(view.getMeasuredHeight() + ivMapMyShipClose.getHeight() + ScreenUtils.dipToPx(mContext, 72));
        } else {
            behavior.setPeekHeight(view.getMeasuredHeight() + ivMapMyShipClose.getHeight() + ScreenUtils.dipToPx(mContext, 22));
        }
    }
}
