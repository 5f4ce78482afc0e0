/*
 * Keeps up to two MapView instances built ahead of time on a wrapper around the application
 * context, so a screen can take a ready one and point it at its own context. preload queues a
 * one-shot idle task on the calling thread's looper, which adds one view if the pool has room.
 * obtain pops a pooled view or builds a new one, and then sets the wrapper's base context to the
 * caller's.
 */
package com.galtedex.commonbusiness.ui.widget;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Looper;

import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.config.HttpUrlConstants;
import com.galtedex.smap.MapView;

import java.util.Stack;

/**
 * 利用 MutableContextWrapper 进行预加载 WebView
 * 缓存两个在MAP页面进行使用
 */
public class PreloadWebView {

    private static final int MAX_POOL_SIZE = 2;

    private double latitude = 31.246659;

    private double longitude = 121.500486;


    private double zoom = 5.5;

    private static final Stack<MapView> pool = new Stack<>();

    private static class Holder {
        private static final PreloadWebView INSTANCE = new PreloadWebView();
    }

    public static PreloadWebView getInstance() {
        return Holder.INSTANCE;
    }

    private PreloadWebView() {

    }

    private MapView createMapView() {
        // The MutableContextWrapper lets obtain later swap the view's base context.
        MapView mapView = new MapView(new MutableContextWrapper(MyApplication.getAppContext()));
        mapView.init(HttpUrlConstants.PAGE_URL.mapPageUrl);
        mapView.getSMap().setCenter(longitude, latitude);
        mapView.getSMap().setZoom(zoom);
        return mapView;
    }

    public void preload() {
        // Returning false removes the handler after one run, so each preload call adds at most one
        // view, and the size check caps the pool at MAX_POOL_SIZE.
        Looper.myQueue().addIdleHandler(() -> {
            if (pool.size() < MAX_POOL_SIZE) {
                pool.push(createMapView());
            }
            return false;
        });
    }



    public MapView obtain(Context context) {
        MapView mapView;
        if (pool != null && !pool.isEmpty()) {
            mapView = pool.pop();
            ((MutableContextWrapper) mapView.getContext()).setBaseContext(context);
        } else {
            // With an empty pool, the view is built right away on the caller's thread.
            mapView = createMapView();
            ((MutableContextWrapper) mapView.getContext()).setBaseContext(context);
        }
        return mapView;
    }
}
