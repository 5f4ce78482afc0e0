/*
 * Provides a ShipWebView that hosts the chart page and exposes a script bridge to it under the
 * name JS_BRIDGE_NAME. During initExtra it binds a SmartChartJsBridge to itself. That bridge reads
 * the MapListener stored here and reports port, ship, track, typhoon, weather, tide, blank-area,
 * load and viewport events to it. The listener is a single slot, so a later setMapListener
 * replaces the earlier one.
 */
package com.galtedex.commonbusiness.widget.webview;

import android.content.Context;
import android.util.AttributeSet;

public class SmartChartWebView extends ShipWebView {
    public static final String JS_BRIDGE_NAME = "SCAJSBridge";
    /**
     * This is a javascript: URL that creates a DOM event named 'scajsbridgeready' and dispatches
     * it on the document, so page script can wait for this event before calling the bridge.
     */
    public static final String JSBRIDGESTR = "javascript:" +
            "var event = document.createEvent('Event'); " +
            "event.initEvent('scajsbridgeready', true, true); " +
            "document.dispatchEvent(event);";
    /**
     * This is the only listener the bridge reports to. It is read on every event, so a change
     * takes effect from the next event.
     */
    private MapListener mapListener;
    private Context context;
    private OperatingProxy operatingProxy;
    private WebViewListener mWebViewListener;

    public interface MapListener {
        /**
         * 地图上的港口点击事件
         *
         * @param portInfo
         */
        void onMapPortClick(String portInfo);

        /**
         * 地图上的船点击事件
         *
         * @param shipInfo
         */
        void onMapShipClick(String shipInfo);

        /**
         * 地图上的航迹点点击事件
         *
         * @param shipTraceInfo
         */
        void onMapShipTraceClick(String shipTraceInfo);

        /**
         * 地图上的空白处点击事件
         */
        void onMapBlankClick();

        /**
         * 地图加载成功事件
         */
        void onMapLoadSuccess();

        /**
         * 地图可视区域变换回调事件
         *
         * @param boundsInfo
         * @param zoom
         * @param isGreenPointVisible
         */
        void onMapVisibleAreaChanged(String boundsInfo, double zoom, boolean isGreenPointVisible);

        /**
         * 地图上的台风点击事件
         * @param shipInfo
         */
        void onMapTyphoonClick(String shipInfo);

        /**
         * 地图上的天气点击事件
         * @param weatherInfo
         */
        void onMapWeatherClick(String weatherInfo);

        /**
         * 地图上的潮汐点击事件
         * @param tideInfo
         */
        void onMapTideClick(String tideInfo);
    }

    public void setMapListener(MapListener mapListener) {
        this.mapListener = mapListener;
    }

    public MapListener getMapListener() {
        return mapListener;
    }

    public SmartChartWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SmartChartWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartChartWebView(Context context) {
        super(context);
    }

    @Override
    protected void initExtra(Context context) {
        // The super call runs first so the base initialisation is done before this bridge is bound
        // under JS_BRIDGE_NAME.
        super.initExtra(context);

        bindJsBridge(new SmartChartJsBridge(this), JS_BRIDGE_NAME);
    }
}
