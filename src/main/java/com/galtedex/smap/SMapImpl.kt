/*
 * Drives a map page hosted in a BridgeWebView from native Android code, using the jsbridge library
 * in both directions. Outgoing commands go through callHandler under a fixed handler name,
 * carrying either the caller's object unchanged or a HashMap of named fields in which every
 * boolean becomes 1 or 0. Incoming page events are bound once in init through registerHandler and
 * forwarded to the single MapListener stored in mapListener. Page-loading callbacks are passed to
 * that same listener. Until addMapListener is called, the safe calls drop every event and callback
 * after logging it.
 */
package com.galtedex.smap

import android.app.Activity
import android.content.Context
import android.util.Log

import com.smallbuer.jsbridge.core.BridgeWebView
import com.smallbuer.jsbridge.core.CallBackFunction
import com.smallbuer.jsbridge.core.OnBridgeCallback
import com.galtedex.smap.model.Point

import java.util.HashMap

/**
 * Construction runs init, so every page-event handler is bound to this WebView as soon as the
 * object exists.
 */
class SMapImpl(private val webView: BridgeWebView) : SMap {

    /**
     * Only one listener is held at a time; null means page events are logged and then ignored.
     */
    var mapListener: MapListener? = null
    val TAG: String = "SMapImpl"

    /**
     * Handlers are registered here, before any listener can be attached, so events that arrive
     * before addMapListener reach only the log.
     */
    init {
        registerListener()
    }

    // Handlers for events sent from the map page to the native side
    private fun registerListener() {
        // The listener gets the raw payload string without parsing; the non-null assertion means a
        // page event with a null payload throws NullPointerException before the listener is
        // reached.
        webView.registerHandler("mapMoveEnd") { context: Context?, data: String?, function: CallBackFunction? ->
            Log.i(TAG, "callHandler response, data = $data")
            mapListener?.mapMoveEnd(data!!)
        }
        // The payload is only logged here; the listener callback takes no arguments.
        webView.registerHandler("blankClick") { context: Context?, data: String?, function: CallBackFunction? ->
            Log.i(TAG, "callHandler response, data = $data")
            mapListener?.blankClick()
        }
        // Ship, port, track, weather, tide, typhoon and water-station clicks follow the same
        // pattern: log, then hand the raw string to the matching listener method.
        webView.registerHandler("shipClick") { context: Context?, data: String?, function: CallBackFunction? ->
            Log.i(TAG, "callHandler response, data = $data")
            mapListener?.shipClick(data!!)
        }
        webView.registerHandler("portClick") { context: Context?, data: String?, function: CallBackFunction? ->
            Log.i(TAG, "callHandler response, data = $data")
            mapListener?.portClick(data!!)
        }
        webView.registerHandler("trackClick") { context: Context?, data: String?, function: CallBackFunction? ->
            Log.i(TAG, "callHandler response, data = $data")
            mapListener?.trackClick(data!!)
        }
        webView.registerHandler("weatherClick") { context: Context?, data: String?, function: CallBackFunction? ->
            Log.i(TAG, "callHandler response, data = $data")
            mapListener?.weatherClick(data!!)
        }
        webView.registerHandler("tideClick") { context: Context?, data: String?, function: CallBackFunction? ->
            Log.i(TAG, "callHandler response, data = $data")
            mapListener?.tideClick(data!!)
        }
        webView.registerHandler("typhoonClick") { context: Context?, data: String?, function: CallBackFunction? ->
            Log.i(TAG, "callHandler response, data = $data")
            mapListener?.typhoonClick(data!!)
        }
        webView.registerHandler("waterStationClick") { context: Context?, data: String?, function: CallBackFunction? ->
            Log.i(TAG, "callHandler response, data = $data")
            mapListener?.waterStationClick(data!!)
        }
        // Finishes the hosting Activity only when the WebView's context is an Activity; otherwise
        // nothing happens, and the listener is not told about it in either case.
        webView.registerHandler("closePage") { context: Context?, data: String?, function: CallBackFunction? ->
            Log.i(TAG, "closePage, data = $data")
            if (webView.context is Activity) {
                (webView.context!! as Activity).finish()
            }
        }
    }

    /**
     * Replaces any earlier listener instead of adding a second one.
     */
    override fun addMapListener(mapListener: MapListener) {
        this.mapListener = mapListener
    }

    /**
     * This and the next two methods send nothing to the page; they pass loading progress, page
     * start and load errors straight to the listener and do nothing if none is attached.
     */
    override fun onProgressChanged(progress: Int) {
        mapListener?.onProgressChanged(progress)
    }

    override fun onPageStarted(url: String) {
        mapListener?.onPageStarted(url)
    }

    override fun onReceivedError(errorCode: Int, errorMessage: String) {
        mapListener?.onReceivedError(errorCode, errorMessage)
    }

    /**
     * Single-item calls pass the caller's object unchanged as the payload and ignore the page's
     * reply.
     */
    override fun addPort(port: Any) {
        webView.callHandler("addPort", port) { data ->

        }
    }

    /**
     * Batch calls wrap the list in a map with named keys; for example, addPorts(list, true, 10)
     * sends {ports: list, isAutoViewport: 1, maxZoom: 10}.
     */
    override fun addPorts(ports: List<Any>, isAutoViewport: Boolean, maxZoom: Int) {
        val map = HashMap<String, Any>()
        map["ports"] = ports
        map["isAutoViewport"] = if (isAutoViewport) 1 else 0
        map["maxZoom"] = maxZoom
        webView.callHandler("addPorts", map) { data ->

        }
    }

    /**
     * Apart from addShips, updateShip and updateShips, this is one of the few calls whose reply is
     * logged rather than discarded.
     */
    override fun addShip(ship: Any, isAutoViewport: Boolean, hasLabel: Boolean) {
        val map = HashMap<String, Any>()
        map["ship"] = ship
        map["isAutoViewport"] = if (isAutoViewport) 1 else 0
        map["hasLabel"] = if (hasLabel) 1 else 0
        webView.callHandler("addShip", map) { data ->
            Log.i(TAG, "addShip, response data = $data")
        }
    }

    override fun addShipLogbook(shipLogbook: Any) {
        webView.callHandler("addShipLogbook", shipLogbook) { data ->

        }
    }

    override fun addShipTrace(shipTrace: Any) {
        webView.callHandler("addShipTrace", shipTrace) { data ->

        }
    }

    /**
     * Unlike addPorts, the zoom cap is always 7 here and callers cannot change it.
     */
    override fun addShips(ships: List<Any>, isAutoViewport: Boolean, hasLabel: Boolean) {
        val map = HashMap<String, Any>()
        map["ships"] = ships
        map["isAutoViewport"] = if (isAutoViewport) 1 else 0
        map["hasLabel"] = if (hasLabel) 1 else 0
        map["maxZoom"] = 7
        webView.callHandler("addShips", map) { data ->
            Log.i(TAG, "addShips, response data = $data")
        }
    }

    override fun addTide(tide: Any) {
        webView.callHandler("addTide", tide) { data ->

        }
    }

    /**
     * Tides, water stations and weathers send only the list and the isAutoViewport flag, with no
     * maxZoom key.
     */
    override fun addTides(tides: List<Any>, isAutoViewport: Boolean) {
        val map = HashMap<String, Any>()
        map["tides"] = tides
        map["isAutoViewport"] = if (isAutoViewport) 1 else 0
        webView.callHandler("addTides", map) { data ->

        }
    }

    override fun addTyphoon(typhoon: Any) {
        webView.callHandler("addTyphoon", typhoon) { data ->

        }
    }

    override fun addWaterStations(waterStations: List<Any>, isAutoViewport: Boolean) {
        val map = HashMap<String, Any>()
        map["waterStations"] = waterStations
        map["isAutoViewport"] = if (isAutoViewport) 1 else 0
        webView.callHandler("addWaterStations", map) { data ->

        }
    }

    override fun addWeather(weather: Any) {
        webView.callHandler("addWeather", weather) { data ->

        }
    }

    override fun addWeathers(weathers: List<Any>, isAutoViewport: Boolean) {
        val map = HashMap<String, Any>()
        map["weathers"] = weathers
        map["isAutoViewport"] = if (isAutoViewport) 1 else 0
        webView.callHandler("addWeathers", map) { data ->

        }
    }

    /**
     * The longitude is sent under the key "lon", as in centerAndZoom, while setCenter uses "lng",
     * so each page handler reads a different key name.
     */
    override fun centerAndOffset(lng: Double, lat: Double, dx: Double, dy: Double) {
        val map = HashMap<String, Any>()
        map["lon"] = lng
        map["lat"] = lat
        map["dx"] = dx
        map["dy"] = dy
        webView.callHandler("centerAndOffset", map) { data ->

        }
    }

    /**
     * The zoom is a Double, so fractional levels such as 8.5 are passed through as they are.
     */
    override fun centerAndZoom(lon: Double, lat: Double, zoom: Double) {
        val map = HashMap<String, Any>()
        map["lon"] = lon
        map["lat"] = lat
        map["zoom"] = zoom
        webView.callHandler("centerAndZoom", map) { data ->

        }
    }

    override fun clearPorts() {
        // Calls that take no arguments, such as the clear, open, close, zoomIn and zoomOut calls,
        // send an empty string as the payload and discard the reply.
        webView.callHandler("clearPorts", "") { data ->

        }
    }

    override fun clearShipManager() {
        webView.callHandler("clearShipManager", "") { data ->

        }
    }

    override fun clearShipTrace() {
        webView.callHandler("clearShipTrace", "") { data ->

        }
    }

    override fun clearShips() {
        webView.callHandler("clearShips", "") { data ->

        }
    }

    override fun clearTides() {
        webView.callHandler("clearTides", "") { data ->

        }
    }

    override fun clearTyphoons() {
        webView.callHandler("clearTyphoons", "") { data ->

        }
    }

    override fun clearWaterStations() {
        webView.callHandler("clearWaterStations", "") { data ->

        }
    }

    override fun clearWeathers() {
        webView.callHandler("clearWeathers", "") { data ->

        }
    }

    override fun closeGreenPoint() {
        webView.callHandler("closeGreenPoint", "") { data ->

        }
    }

    override fun closeRuler() {
        webView.callHandler("closeRuler", "") { data ->

        }
    }

    /**
     * The select and deselect calls hand over the same kind of object the matching add call took,
     * unchanged; the page decides which item it refers to.
     */
    override fun deselectPort(port: Any) {
        webView.callHandler("deselectPort", port) { data ->

        }
    }

    override fun deselectShip(ship: Any) {
        webView.callHandler("deselectShip", ship) { data ->

        }
    }

    override fun deselectWaterStation(waterStation: Any) {
        webView.callHandler("deselectWaterStation", waterStation) { data ->

        }
    }

    override fun deselectWeather(weather: Any) {
        webView.callHandler("deselectWeather", weather) { data ->

        }
    }

    /**
     * The library's OnBridgeCallback is passed straight through, so the caller handles the raw
     * reply itself; hasShip does the same.
     */
    override fun getAutoToggleGreenPoint(callback: OnBridgeCallback) {
        webView.callHandler("getAutoToggleGreenPoint", "", callback)
    }

    /**
     * The result arrives asynchronously as the raw reply string, forwarded through OnMapCallback
     * without parsing; the other getters work the same way.
     */
    override fun getBounds(callback: OnMapCallback) {
        webView.callHandler("getBounds", "") { data ->
            callback.onCallBack(data)
        }
    }

    override fun getCenter(callback: OnMapCallback) {
        webView.callHandler("getCenter", "") { data ->
            callback.onCallBack(data)
        }
    }

    override fun getMapType(callback: OnMapCallback) {
        webView.callHandler("getMapType", "") { data ->
            callback.onCallBack(data)
        }
    }

    override fun getMaxZoom(callback: OnMapCallback) {
        webView.callHandler("getMaxZoom", "") { data ->
            callback.onCallBack(data)
        }
    }

    override fun getMinZoom(callback: OnMapCallback) {
        webView.callHandler("getMinZoom", "") { data ->
            callback.onCallBack(data)
        }
    }

    override fun getZoom(callback: OnMapCallback) {
        webView.callHandler("getZoom", "") { data ->
            callback.onCallBack(data)
        }
    }

    /**
     * The ship object is both the query and the payload; the answer comes back only through the
     * callback.
     */
    override fun hasShip(ship: Any, callback: OnBridgeCallback) {
        webView.callHandler("hasShip", ship, callback)
    }

    override fun openGreenPoint() {
        webView.callHandler("openGreenPoint", "") { data ->

        }
    }

    override fun openRuler() {
        webView.callHandler("openRuler", "") { data ->

        }
    }

    /**
     * removeShips, like updateShips, sends the list bare instead of wrapping it in a map with
     * flags as addShips does.
     */
    override fun removeShip(ship: Any) {
        webView.callHandler("removeShip", ship) { data ->

        }
    }

    override fun removeShips(ships: List<Any>) {
        webView.callHandler("removeShips", ships) { data ->

        }
    }

    override fun removeTyphoon(typhoon: Any) {
        webView.callHandler("removeTyphoon", typhoon) { data ->

        }
    }

    override fun selectPort(port: Any) {
        webView.callHandler("selectPort", port) { data ->

        }
    }

    override fun selectShip(ship: Any) {
        webView.callHandler("selectShip", ship) { data ->

        }
    }

    override fun selectWaterStation(waterStation: Any) {
        webView.callHandler("selectWaterStation", waterStation) { data ->

        }
    }

    override fun selectWeather(weather: Any) {
        webView.callHandler("selectWeather", weather) { data ->

        }
    }

    /**
     * The flag is sent as a bare number, 1 for true and 0 for false, not wrapped in a map.
     */
    override fun setAutoToggleGreenPoint(isAutoToggleGreenPoint: Boolean) {
        webView.callHandler("setAutoToggleGreenPoint", if (isAutoToggleGreenPoint) 1 else 0) { data ->

        }
    }

    /**
     * The key here is "lng", not the "lon" used by centerAndZoom and centerAndOffset.
     */
    override fun setCenter(lng: Double, lat: Double) {
        val map = HashMap<String, Any>()
        map["lng"] = lng
        map["lat"] = lat
        webView.callHandler("setCenter", map) { data ->

        }
    }

    /**
     * The layer name string is passed through unchanged.
     */
    override fun setGreenPointLayer(layer: String) {
        webView.callHandler("setGreenPointLayer", layer) { data ->

        }
    }

    /**
     * The type is sent as a plain Int; getMapType returns the page's current value through its
     * callback.
     */
    override fun setMapType(type: Int) {
        webView.callHandler("setMapType", type) { data ->

        }
    }

    /**
     * The handler name is "maxZoom", not "setMaxZoom", so the page must register under that exact
     * name; setMinZoom likewise uses "minZoom".
     */
    override fun setMaxZoom(maxZoom: Int) {
        webView.callHandler("maxZoom", maxZoom) { data ->

        }
    }

    override fun setMinZoom(minZoom: Int) {
        webView.callHandler("minZoom", minZoom) { data ->

        }
    }

    /**
     * Both overloads use the same handler; this one leaves out the maxZoom key entirely instead of
     * sending a default.
     */
    override fun setViewport(points: List<Point>) {
        val map = HashMap<String, Any>()
        map["points"] = points
        webView.callHandler("setViewport", map) { data ->

        }
    }

    /**
     * For example, two points and maxZoom 12 send {points: [p1, p2], maxZoom: 12}.
     */
    override fun setViewport(points: List<Point>, maxZoom: Int) {
        val map = HashMap<String, Any>()
        map["points"] = points
        map["maxZoom"] = maxZoom
        webView.callHandler("setViewport", map) { data ->

        }
    }

    /**
     * The zoom is sent as a bare Double, while centerAndZoom puts it inside a map under "zoom".
     */
    override fun setZoom(zoom: Double) {
        webView.callHandler("setZoom", zoom) { data ->

        }
    }

    /**
     * The reply is logged for tracing; nothing is passed back to the caller.
     */
    override fun updateShip(ship: Any) {
        webView.callHandler("updateShip", ship) { data ->
            Log.i(TAG, "updateShip, response data = $data")
        }
    }

    /**
     * The list itself is the payload, with no viewport or label flags.
     */
    override fun updateShips(ships: List<Any>) {
        webView.callHandler("updateShips", ships) { data ->
            Log.i(TAG, "updateShips, response data = $data")
        }
    }

    /**
     * Steps the zoom on the page side; zoomOut below works the same way.
     */
    override fun zoomIn() {
        webView.callHandler("zoomIn", "") { data ->

        }
    }

    override fun zoomOut() {
        webView.callHandler("zoomOut", "") { data ->

        }
    }

}
