/*
 * Declares the map operations that MapView exposes through an SMapImpl built around its WebView.
 * They cover camera position, zoom and its limits, map type and the ruler. They also add, select,
 * deselect and clear weather, tides, water stations, ports, ships, traces, logbooks, typhoons and
 * a green-point layer. Query methods return nothing directly and deliver their result through a
 * callback. Feature objects are typed Any, so the compiler does not check their shape.
 */
package com.galtedex.smap

import com.smallbuer.jsbridge.core.OnBridgeCallback
import com.galtedex.smap.model.Point

interface SMap {

    /**
     * These three are called by MapView's WebView clients with the page start URL, error codes and
     * progress percentages.
     */
    fun onPageStarted(url: String)

    fun onReceivedError(errorCode: Int, errorMessage: String)

    fun onProgressChanged(progress: Int)

    fun setCenter(lng: Double, lat: Double)

    fun centerAndZoom(lon: Double, lat: Double, zoom: Double)

    fun setZoom(zoom: Double)

    fun zoomIn()

    fun zoomOut()

    fun setViewport(points: List<Point>)

    /**
     * Overload that adds an Int maxZoom, while setZoom and centerAndZoom take zoom as Double.
     */
    fun setViewport(points: List<Point>, maxZoom: Int)

    fun centerAndOffset(lng: Double, lat: Double, dx: Double, dy: Double)

    fun openRuler()

    fun closeRuler()

    fun setMapType(type: Int)

    /**
     * These getters use this package's OnMapCallback, whose data may be null.
     */
    fun getCenter(callback: OnMapCallback)

    fun getBounds(callback: OnMapCallback)

    fun getZoom(callback: OnMapCallback)

    fun getMapType(callback: OnMapCallback)

    fun getMinZoom(callback: OnMapCallback)

    fun getMaxZoom(callback: OnMapCallback)

    fun setMinZoom(minZoom: Int)

    fun setMaxZoom(maxZoom: Int)

    fun addWeather(weather: Any)

    fun addWeathers(weathers: List<Any>, isAutoViewport: Boolean)

    fun selectWeather(weather: Any)

    fun deselectWeather(weather: Any)

    fun clearWeathers()

    fun addTides(tides: List<Any>, isAutoViewport: Boolean)

    fun addTide(tide: Any)

    fun clearTides()

    fun addWaterStations(waterStations: List<Any>, isAutoViewport: Boolean)

    fun selectWaterStation(waterStation: Any)

    fun deselectWaterStation(waterStation: Any)

    fun clearWaterStations()

    fun addPorts(ports: List<Any>, isAutoViewport: Boolean, maxZoom: Int)

    fun addPort(port: Any)

    fun selectPort(port: Any)

    fun deselectPort(port: Any)

    fun clearPorts()

    fun clearShipManager()

    fun addShip(ship: Any, isAutoViewport: Boolean, hasLabel: Boolean)

    fun addShips(ships: List<Any>, isAutoViewport: Boolean, hasLabel: Boolean)

    fun removeShips(ships: List<Any>)

    fun removeShip(ship: Any)

    fun clearShips()

    fun updateShip(ship: Any)

    fun updateShips(ships: List<Any>)

    fun selectShip(ship: Any)

    fun deselectShip(ship: Any)

    fun addShipTrace(shipTrace: Any)

    fun clearShipTrace()

    fun addShipLogbook(shipLogbook: Any)

    fun addTyphoon(typhoon: Any)

    fun removeTyphoon(typhoon: Any)

    fun clearTyphoons()

    /**
     * Unlike the getters above, hasShip and getAutoToggleGreenPoint take the bridge library's
     * OnBridgeCallback directly.
     */
    fun hasShip(ship: Any, callback: OnBridgeCallback)

    fun setAutoToggleGreenPoint(isAutoToggleGreenPoint: Boolean)

    fun getAutoToggleGreenPoint(callback: OnBridgeCallback)

    fun openGreenPoint()

    fun closeGreenPoint()

    fun setGreenPointLayer(layer: String)

    /**
     * Takes an abstract MapListener, so a listener overrides only the events it handles.
     */
    fun addMapListener(mapListener: MapListener)
}
