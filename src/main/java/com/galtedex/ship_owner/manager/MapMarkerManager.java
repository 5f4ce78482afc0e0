/*
 * Draws ship, port, trace and distance-measuring overlays onto a Baidu map. Each public method
 * turns its data into marker icons held in the shared field bd, adds them as overlays, and usually
 * tags each marker with a Bundle holding its list index so a marker click handler can find the
 * matching entry. addMapMarker, addMapPortMarker and drawShipTrace add their markers from a
 * ThreadManager task, so they return before the markers appear; measure and shipLocationMarkerShip
 * draw on the caller's thread. addMapPortMarker, measure and shipLocationMarkerShip clear the map
 * first, while addMapMarker and drawShipTrace add to whatever is already shown. recycle frees
 * whatever descriptor bd currently holds.
 */
package com.galtedex.ship_owner.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.galtedex.commonlib.manager.ThreadManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.smartchart.MapShipInfoEntity;
import com.galtedex.ship_owner.entity.smartchart.MapShipTraceRspEntity;
import com.galtedex.ship_owner.entity.smartchart.SearchGoodsRspEntity;
import com.galtedex.commonbusiness.entity.waybill.ShipLocationEntity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MapMarkerManager {

    /**
     * Bundle key under which a marker stores its index in the list it was built from.
     */
    private static final String POSITION = "position";
    public static final int MY_SHIP = 0;
    public static final int FIND_GOODS = 1;
    /**
     * Shared descriptor that every drawing method overwrites before each marker, so its value only
     * means something until the next assignment or recycle().
     */
    private BitmapDescriptor bd;
    private static MapMarkerManager instance;

    private MapMarkerManager() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static MapMarkerManager getInstance() {//单例模式
        if (instance == null) {
            synchronized (MapMarkerManager.class) {
                instance = new MapMarkerManager();
            }
        }
        return instance;
    }

    //航道标记点
    public void addMapMarker(BaiduMap mBaiduMap, List<MapShipInfoEntity> markerBeans) {
        // Markers are built inside this task, so the caller's list must stay unchanged until the
        // task has read every entry.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < markerBeans.size(); i++) {
                    // A missing or unparseable course falls back to 0, so the icon is drawn
                    // unrotated; a course of 90 gives rotate(-90).
                    float rotate = StringUtils.parseFloat(markerBeans.get(i).getLocationInfo().getCourse(), 0);
                    Bundle mBundle = new Bundle();
                    mBundle.putInt(POSITION, i);
                    // Navigation status 0, 1 and 2 pick the stopped, running and turning icons,
                    // and a basic status of "0" picks the load variant of each. Any other
                    // navigation status assigns nothing, so the marker reuses whatever descriptor
                    // bd held before.
                    switch (markerBeans.get(i).getLocationInfo().getNavTurnStatus()) {
                        case 0://停泊
                            if ("0".equals(markerBeans.get(i).getBasicInfo().getStatus())) {
                                bd = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_marker_load_stop);
                            } else {
                                bd = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_marker_stop);
                            }
                            break;
                        case 1://航行
                            if ("0".equals(markerBeans.get(i).getBasicInfo().getStatus())) {
                                bd = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_marker_load_run);
                            } else {
                                bd = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_marker_run);
                            }
                            break;
                        case 2://掉头
                            if ("0".equals(markerBeans.get(i).getBasicInfo().getStatus())) {
                                bd = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_marker_load_turn);
                            } else {
                                bd = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_marker_turn);
                            }
                            break;
                    }
                    // Anchoring at the icon's centre keeps the rotated icon pivoting on the ship's
                    // position.
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(new LatLng(
                                    StringUtils.parseDouble(
                                            markerBeans.get(i).getLocationInfo().getBdLatitude()),
                                    StringUtils.parseDouble(
                                            markerBeans.get(i).getLocationInfo().getBdLongitude())))
                            .icon(bd)
                            .anchor(0.5f, 0.5f)
                            .rotate(-rotate)
                            .animateType(MarkerOptions.MarkerAnimateType.grow);
                    // addOverlay returns the general overlay type, so the cast is needed before
                    // extra info can be attached.
                    Marker marker = (Marker) mBaiduMap.addOverlay(markerOptions);//从overlay转过来
                    // The stored index i lets a click handler map this marker back to
                    // markerBeans.get(i).
                    marker.setExtraInfo(mBundle);
                }
            }
        });

    }

    //港口标记点
    public void addMapPortMarker(final Context context, final BaiduMap mBaiduMap, final List<SearchGoodsRspEntity.FromPortListEntity> markerBeans) {
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Two layouts are inflated once and reused for every port: the plain one when
                // hasPush is 0, the push one otherwise.
                View view = View.inflate(context, R.layout.layout_map_marker_port, null);
                View viewPush = View.inflate(context, R.layout.layout_map_marker_port_push, null);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                viewPush.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView amount = (TextView) view.findViewById(R.id.tv_marker_port_amount);
                TextView amountPush = (TextView) viewPush.findViewById(R.id.tv_marker_port_amount_push);

                // The map is cleared before drawing, then centred on the first port, so the list
                // must hold at least one entry.
                mBaiduMap.clear();
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(
                        new LatLng(StringUtils.parseDouble(markerBeans.get(0).getBasicInfo().getBdLatitude()),
                                StringUtils.parseDouble(markerBeans.get(0).getBasicInfo().getBdLongitude())));
                mBaiduMap.animateMapStatus(mapStatusUpdate);
                for (int i = 0; i < markerBeans.size(); i++) {
                    SearchGoodsRspEntity.FromPortListEntity fromPortListEntity = markerBeans.get(i);
                    // The label shows how many materials the port has; for example, 3 entries in
                    // the material list show "3". The view is copied into bd right after its text
                    // is set, so each marker keeps its own count even though one view is reused.
                    if (fromPortListEntity.getBasicInfo().getHasPush() == 0) {
                        amount.setText("" + fromPortListEntity.getMaterialList().size());
                        bd = BitmapDescriptorFactory.fromView(view);
                    } else {
                        amountPush.setText("" + fromPortListEntity.getMaterialList().size());
                        bd = BitmapDescriptorFactory.fromView(viewPush);
                    }
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(new LatLng(
                                    StringUtils.parseDouble(
                                            markerBeans.get(i).getBasicInfo().getBdLatitude()),
                                    StringUtils.parseDouble(
                                            markerBeans.get(i).getBasicInfo().getBdLongitude())))
                            .icon(bd)
                            .animateType(MarkerOptions.MarkerAnimateType.grow);
                    Marker marker = (Marker) mBaiduMap.addOverlay(markerOptions);
                    Bundle mBundle = new Bundle();
                    mBundle.putInt(POSITION, i);
                    marker.setExtraInfo(mBundle);
                }
            }
        });

    }

    //轨迹
    MapShipTraceRspEntity.LocationInfoEntity locationInfo;
    /**
     * Holds the last trace list passed to drawShipTrace, including a null or empty one.
     */
    List<MapShipTraceRspEntity.LocationInfoEntity> locationInfoEntities;

    public void drawShipTrace(final Context context, final BaiduMap mBaiduMap, MapShipTraceRspEntity mapShipTraceInfo, final BaiduMap.OnMarkerClickListener onMarkerClickListener) {
        final List<MapShipTraceRspEntity.LocationInfoEntity> traceList = mapShipTraceInfo.getLocationList();
        locationInfoEntities = traceList;
        // A null or empty trace shows a "no trace information" toast on the caller's thread and
        // draws nothing.
        if (traceList != null && traceList.size() > 0) {
            ThreadManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // The map jumps to the first trace point at once and then animates to zoom
                    // level 12.
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(
                            new LatLng(StringUtils.parseDouble(traceList.get(0).getBdLatitude()), StringUtils.parseDouble(traceList.get(0).getBdLongitude())));
                    MapStatusUpdate zoomUpdate = MapStatusUpdateFactory.zoomTo(12f);
                    mBaiduMap.setMapStatus(mapStatusUpdate);
                    mBaiduMap.animateMapStatus(zoomUpdate);

                    List<LatLng> points = new ArrayList<>();//存放点的集合
                    // One label view is reused: its date text is reset for each point and then
                    // copied into a descriptor.
                    View infoWindow = View.inflate(context, R.layout.layout_map_ship_trace, null);
                    TextView titleDate = (TextView) infoWindow.findViewById(R.id.tv_map_ship_trace_date);
                    for (int i = 0; i < traceList.size(); i++) {
                        Bundle mBundle = new Bundle();
                        mBundle.putInt(POSITION, i);
                        MapShipTraceRspEntity.LocationInfoEntity locationInfo = traceList.get(i);
                        points.add(new LatLng(StringUtils.parseDouble(locationInfo.getBdLatitude()), StringUtils.parseDouble(locationInfo.getBdLongitude())));
                        titleDate.setText(locationInfo.getPostTime());
                        bd = BitmapDescriptorFactory.fromView(infoWindow);
                        // A vertical anchor of 0.9 puts the point near the bottom of the label, so
                        // the label sits above the location.
                        MarkerOptions markerOptions = new MarkerOptions().position(
                                new LatLng(StringUtils.parseDouble(locationInfo.getBdLatitude()),
                                        StringUtils.parseDouble(locationInfo.getBdLongitude())))
                                .icon(bd).anchor(0.5f, 0.9f)
                                .animateType(MarkerOptions.MarkerAnimateType.none);
                        Marker marker = (Marker) mBaiduMap.addOverlay(markerOptions);
                        marker.setExtraInfo(mBundle);
                        // The descriptor is freed right after its marker is added, and the next
                        // point creates a new one.
                        recycle();
                    }
                    //在地图上绘制折线
                    if (points.size() > 1) {
                        OverlayOptions polylineOptions = new PolylineOptions().width(2)
                                .color(0xffd55454).points(points);
                        mBaiduMap.addOverlay(polylineOptions);
                    }
                    // The listener is set after all markers exist, and it can read the POSITION
                    // index to look up the matching entry in the trace list.
                    mBaiduMap.setOnMarkerClickListener(onMarkerClickListener);
                    recycle();
                }
            });
        } else {
            ToastUtils.showToast(context, "暂无轨迹信息");
        }

    }

    //测距
    public void measure(Context context, BaiduMap mBaiduMap, List<LatLng> points) {
        // Every call clears the map and redraws the whole route, so adding or removing a point
        // means calling measure again with the full list.
        mBaiduMap.clear();
        double distance = 0;
        // Sums the lengths of the segments between consecutive points in metres: points A, B and C
        // give AB + BC, and fewer than two points give 0.
        for (int i = 1; i < points.size(); i++) {
            distance += DistanceUtil.getDistance(points.get(i - 1), points.get(i));
        }
        View infoWindowStart = View.inflate(context, R.layout.layout_measure_start_info_window, null);
        ImageView imageView = (ImageView) infoWindowStart.findViewById(R.id.iv_start_info_window);

        View infoWindow = View.inflate(context, R.layout.layout_measure_info_window, null);
        TextView title = (TextView) infoWindow.findViewById(R.id.tv_info_window_distance);

        View infoWindowBottom = View.inflate(context, R.layout.layout_measure_info_window_bottom, null);
        TextView length = (TextView) infoWindowBottom.findViewById(R.id.tv_info_window_distance);

        for (int i = 0; i < points.size(); i++) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(points.get(i))
                    .anchor(0.5f, 0.5f)
                    .animateType(MarkerOptions.MarkerAnimateType.none);
            // With one point, a red dot and a start label are shown. With more points, the first
            // gets the start view, the last gets a red dot plus a window with the total distance,
            // and the points in between get green dots.
            if (points.size() > 1) {
                if (i == 0) {
                    bd = BitmapDescriptorFactory.fromView(infoWindowStart);
                    // The anchor height puts the map point at the vertical middle of the image
                    // inside the start view; for a view 100 high holding an image 40 high, the
                    // result is (100 - 20) / 100 = 0.8.
                    markerOptions.icon(bd).anchor(0.5f, (infoWindowStart.getHeight() - imageView.getHeight() / 2.0f) / infoWindowStart.getHeight());
                } else if (i == points.size() - 1) {
                    bd = BitmapDescriptorFactory.fromBitmap(getBitmap(context, R.drawable.shape_point_map_measure_red));
                    markerOptions.icon(bd);
                    length.setText(formatDistance(distance));
                    // Tapping the distance window removes the last point from the caller's list
                    // and redraws the map, undoing the most recent point.
                    infoWindowBottom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            points.remove(points.size() - 1);
                            measure(context, mBaiduMap, points);
                        }
                    });
                    // The distance window is shown 110 pixels above the last point.
                    InfoWindow mInfoWindow = new InfoWindow(infoWindowBottom, points.get(i), 110);
                    mBaiduMap.showInfoWindow(mInfoWindow);
                } else {
                    bd = BitmapDescriptorFactory.fromBitmap(getBitmap(context, R.drawable.shape_point_map_measure_green));
                    markerOptions.icon(bd);
                }
            } else {
                bd = BitmapDescriptorFactory.fromBitmap(getBitmap(context, R.drawable.shape_point_map_measure_red));
                markerOptions.icon(bd);
                title.setText("起点");
                infoWindow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Undoing the only point leaves the list empty, so the redraw clears the
                        // map and draws nothing.
                        points.remove(points.size() - 1);
                        measure(context, mBaiduMap, points);
                    }
                });
                InfoWindow mInfoWindow = new InfoWindow(infoWindow, points.get(i), -5);
                mBaiduMap.showInfoWindow(mInfoWindow);
            }
            mBaiduMap.addOverlay(markerOptions);
        }

        // The route line joins the points in list order.
        if (points.size() > 1) {
            OverlayOptions polylineOptions = new PolylineOptions().width(2)
                    .color(0xff333333).points(points);
            mBaiduMap.addOverlay(polylineOptions);
        }

    }

    //寻找单个船舶标记点
    public void shipLocationMarkerShip(Context context, BaiduMap mBaiduMap, ShipLocationEntity shipLocationEntity) {
        View shipview = View.inflate(context, R.layout.map_ship_info, null);
        TextView shipName = (TextView) shipview.findViewById(R.id.ship_name);
        TextView shipMmsi = (TextView) shipview.findViewById(R.id.ship_mmsi);
        RelativeLayout layout = (RelativeLayout) shipview.findViewById(R.id.rl_lay);

        BitmapDescriptor bd_partner_track = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_map_marker_run);
        BitmapDescriptor bd_partner_stop = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_map_marker_stop);
        // The map is cleared before the null check, so a null entity leaves an empty map as well
        // as the toast.
        mBaiduMap.clear();
        String name;
        LatLng latLng;
        MarkerOptions markerOptions;
        if (shipLocationEntity != null) {
            name = StringUtils.nullToEmpty(shipLocationEntity.getBasicInfo().getShipName());
            latLng = new LatLng(StringUtils.parseDouble(shipLocationEntity.getLocationInfo().getBdLatitude()),
                    StringUtils.parseDouble(shipLocationEntity.getLocationInfo().getBdLongitude()));
            float rotate = StringUtils.parseFloat(shipLocationEntity.getLocationInfo().getHeading(), 0);
            // An empty speed or any speed that is not above 0, such as "0" or "-1", draws the
            // stopped icon without rotation; a positive speed draws the running icon, rotated by
            // the heading.
            if (TextUtils.isEmpty(shipLocationEntity.getLocationInfo().getSpeed()) || !(StringUtils.parseDouble(shipLocationEntity.getLocationInfo().getSpeed()) > 0)) {//船的速度为空，画船停泊标志

                markerOptions = new MarkerOptions()
                        .position(latLng)
                        .icon(bd_partner_stop)
                        .zIndex(0)
                        .draggable(false)
                        .animateType(MarkerOptions.MarkerAnimateType.grow);
            } else {//画航行的船
                markerOptions = new MarkerOptions()
                        .position(latLng)
                        .icon(bd_partner_track)
                        .zIndex(0)
                        .draggable(false)
                        .animateType(MarkerOptions.MarkerAnimateType.grow)
                        .rotate(-rotate);
            }
            mBaiduMap.addOverlay(markerOptions);
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
            MapStatusUpdate zoomUpdate = MapStatusUpdateFactory.zoomTo(9.0f);
            // Both updates are applied immediately rather than animated, centring on the ship at
            // zoom level 9.
            mBaiduMap.setMapStatus(mapStatusUpdate);
            mBaiduMap.setMapStatus(zoomUpdate);
            shipName.setText(name);
            shipMmsi.setText(StringUtils.nullToEmpty(shipLocationEntity.getBasicInfo().getMmsi()));
            // The info window shows the ship's name and MMSI directly at the ship's position, with
            // no vertical offset.
            InfoWindow mInfoWindow = new InfoWindow(shipview, latLng, 0);
            mBaiduMap.showInfoWindow(mInfoWindow);
        } else {
            ToastUtils.showToast(context, "没有相关数据");
        }
    }

    /**
     * Draws the drawable at its intrinsic size onto an ARGB_8888 bitmap. The drawable must declare
     * a positive intrinsic width and height, because createBitmap rejects sizes of zero or less.
     */
    private Bitmap getBitmap(Context context, int vectorDrawableId) {
        Drawable vectorDrawable = context.getResources().getDrawable(vectorDrawableId);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        vectorDrawable.setBounds(0, 0,
                vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * Converts metres to nautical miles by dividing by 1000 and then by 1.852 km per nautical
     * mile: 3704 m gives "3.70"... rather "2.00海里", and 926 m gives ".50海里" because "#.00" drops
     * the leading zero.
     */
    private String formatDistance(double distance) {
        DecimalFormat df = new DecimalFormat("#.00");
        return df.format(distance / 1000 / 1.852) + "海里";
    }

    /**
     * Frees the current descriptor and sets the field to null, so a second call does nothing to
     * it, then asks the runtime for a garbage collection.
     */
    public void recycle() {
        if (bd != null) {
            bd.recycle();
            bd = null;
        }
        System.gc();
    }
}
