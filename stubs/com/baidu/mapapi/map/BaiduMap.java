/*
 * Stand-in for com.baidu.mapapi.map.BaiduMap of the Baidu map SDK (not served by Maven Central):
 * the state of one stand-in MapView (centre, zoom, type, overlays, info window, listeners) and
 * its Web-Mercator projection. Overlays may be added from any thread, as with the SDK.
 */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the centre, zoom, type, overlays and listeners of one MapView, and turns its taps, double
 * taps and drags into listener calls and redraws. Taps reach only onMapClick or onMarkerClick;
 * nothing here calls onMapPoiClick, which the SDK calls when a point of interest is tapped.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMapDoubleClickListener {
        void onMapDoubleClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new CopyOnWriteArrayList<>();
    private LatLng center = new LatLng(39.914935, 116.403119);
    private float zoom = 12;
    private int mapType = MAP_TYPE_NORMAL;
    private OnMapClickListener mapClickListener;
    private OnMapDoubleClickListener mapDoubleClickListener;
    private OnMarkerClickListener markerClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.target != null) {
            center = update.target;
        }
        if (update.zoom != null) {
            zoom = Math.max(4, Math.min(21, update.zoom));
        }
        refresh();
    }

    /** The stand-in moves at once, without animation. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        refresh();
        return overlay;
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        overlays.clear();
        hideInfoWindow();
        refresh();
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        view.setInfoWindow(infoWindow);
    }

    public void hideInfoWindow() {
        view.setInfoWindow(null);
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        refresh();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapDoubleClickListener(OnMapDoubleClickListener listener) {
        mapDoubleClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    void refresh() {
        view.refresh();
    }

    void draw(Canvas canvas) {
        // A flat colour for each map type takes the place of the map tiles the SDK draws.
        canvas.drawColor(mapType == MAP_TYPE_SATELLITE ? 0xFF2E4A36 : mapType == MAP_TYPE_NONE ? 0xFFFFFFFF : 0xFFF3EFE6);
        List<Overlay> sorted = new ArrayList<>(overlays);
        Collections.sort(sorted, (a, b) -> Integer.compare(a.zIndex, b.zIndex));
        for (Overlay overlay : sorted) {
            overlay.draw(canvas);
        }
    }

    /** A tap hits the top marker under it, else the map. */
    void tap(float x, float y) {
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (overlay instanceof Marker && ((Marker) overlay).contains(x, y)) {
                if (markerClickListener != null) {
                    markerClickListener.onMarkerClick((Marker) overlay);
                }
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    /** A double tap zooms in one level at the point, then tells the listener. */
    void doubleTap(float x, float y) {
        LatLng point = fromScreen(x, y);
        center = point;
        zoom = Math.min(21, zoom + 1);
        refresh();
        if (mapDoubleClickListener != null) {
            mapDoubleClickListener.onMapDoubleClick(point);
        }
    }

    void zoomBy(float levels) {
        setMapStatus(MapStatusUpdateFactory.zoomTo(zoom + levels));
    }

    void panBy(float dx, float dy) {
        center = fromScreen(view.getWidth() / 2f + dx, view.getHeight() / 2f + dy);
        refresh();
    }

    private double worldSize() {
        return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double phi = Math.toRadians(latitude);
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2;
    }

    PointF toScreen(LatLng point) {
        double world = worldSize();
        return new PointF((float) ((mercatorX(point.longitude) - mercatorX(center.longitude)) * world + view.getWidth() / 2.0),
                (float) ((mercatorY(point.latitude) - mercatorY(center.latitude)) * world + view.getHeight() / 2.0));
    }

    LatLng fromScreen(float x, float y) {
        double world = worldSize();
        double mx = mercatorX(center.longitude) + (x - view.getWidth() / 2.0) / world;
        double my = mercatorY(center.latitude) + (y - view.getHeight() / 2.0) / world;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my)))), mx * 360 - 180);
    }
}
