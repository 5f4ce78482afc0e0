/*
 * Receives map events that page script sends through the bridge and forwards each one to the
 * MapListener set on the owning SmartChartWebView. Every handler logs its arguments, reads its
 * named fields from the JSON params with opt accessors, and calls the matching listener method.
 * The callback string is only logged. The listener is fetched anew on each call, so setMapListener
 * must have been called before the page raises any event.
 */
package com.galtedex.commonbusiness.widget.webview;

import com.galtedex.commonlib.util.LogUtils;

import org.json.JSONObject;

public class SmartChartJsBridge extends JsBridge {

    /**
     * Held as the subclass type so the handlers can reach getMapListener. The cast in the
     * constructor means only a SmartChartWebView can be passed in.
     */
    private SmartChartWebView mWebView;

    SmartChartJsBridge(ShipWebView webView) {
        super(webView);
        mWebView = (SmartChartWebView) webView;
    }

    /**
     * 地图上的港口点击事件
     */
    @JsBridgeFunction
    private void onMapPortClick(JSONObject params, String callback) {
        LogUtils.logDebug("onMapPortClick(), params = " + params + ", callback = " + callback);

        // optString yields an empty string when the key is absent, so the listener gets "" and
        // never null.
        String portInfo = params.optString("portInfo");

        mWebView.getMapListener().onMapPortClick(portInfo);
    }

    /**
     * 地图上的船点击事件
     */
    @JsBridgeFunction
    private void onMapShipClick(JSONObject params, String callback) {
        LogUtils.logDebug("onMapShipClick(), params = " + params + ", callback = " + callback);

        String shipInfo = params.optString("shipInfo");

        // The ship data is passed on as the raw string from the page, not parsed here.
        mWebView.getMapListener().onMapShipClick(shipInfo);
    }

    /**
     * 地图上的航迹点点击事件
     */
    @JsBridgeFunction
    private void onMapTrackClick(JSONObject params, String callback) {
        LogUtils.logDebug("onMapTrackClick(), params = " + params + ", callback = " + callback);

        String trackInfo = params.optString("trackInfo");

        // The page's track event is routed to onMapShipTraceClick, which is the listener's name
        // for the same event.
        mWebView.getMapListener().onMapShipTraceClick(trackInfo);
    }

    /**
     * 地图上的空白处点击事件
     */
    @JsBridgeFunction
    private void onMapBlankClick(JSONObject params, String callback) {
        LogUtils.logDebug("onMapBlankClick(), params = " + params + ", callback = " + callback);

        mWebView.getMapListener().onMapBlankClick();
    }

    /**
     * 地图加载成功事件
     */
    @JsBridgeFunction
    private void onMapLoadSuccess(JSONObject params, String callback) {
        LogUtils.logDebug("onMapLoadSuccess(), params = " + params + ", callback = " + callback);
        mWebView.getMapListener().onMapLoadSuccess();
    }

    /**
     * 地图可视区域变换回调事件
     */
    @JsBridgeFunction
    private void onMapViewPortChange(JSONObject params, String callback) {
        LogUtils.logDebug("onMapViewPortChange(), params = " + params + ", callback = " + callback);

        String boundsInfo = params.optString("bounds");
        // optDouble gives NaN when "zoom" is missing or not numeric, and optBoolean gives false
        // when "greenPointVisible" is missing.
        double zoomLevel = params.optDouble("zoom");
        boolean greenPointVisible = params.optBoolean("greenPointVisible");

        mWebView.getMapListener().onMapVisibleAreaChanged(boundsInfo, zoomLevel, greenPointVisible);
    }

    @JsBridgeFunction
    private void onMapTyphoonClick(JSONObject params, String callback) {
        LogUtils.logDebug("onMapTyphoonClick(), params = " + params + ", callback = " + callback);

        String typhoonInfo = params.optString("typhoonInfo");

        mWebView.getMapListener().onMapTyphoonClick(typhoonInfo);
    }

    @JsBridgeFunction
    private void onMapWeatherClick(JSONObject params, String callback) {
        LogUtils.logDebug("onMapWeatherClick(), params = " + params + ", callback = " + callback);

        String weatherInfo = params.optString("weatherInfo");

        mWebView.getMapListener().onMapWeatherClick(weatherInfo);
    }

    @JsBridgeFunction
    private void onMapTideClick(JSONObject params, String callback) {
        LogUtils.logDebug("onMapTideClick(), params = " + params + ", callback = " + callback);

        // The value is passed on as an opaque string, unchanged.
        String tideInfoUrl = params.optString("tideInfo");

        mWebView.getMapListener().onMapTideClick(tideInfoUrl);
    }
}
