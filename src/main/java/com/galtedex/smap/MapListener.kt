/*
 * Base class for map event listeners; every callback is an open no-op, so a subclass overrides
 * only what it needs; click and move events carry a String payload.
 */
package com.galtedex.smap

abstract class MapListener {

    open fun closePage() {}

    open fun weatherClick(data: String) {}

    open fun shipClick(data: String) {}

    open fun trackClick(data: String) {}

    open fun typhoonClick(data: String) {}

    open fun tideClick(data: String) {}

    open fun waterStationClick(data: String) {}

    open fun portClick(data: String) {}

    open fun blankClick() {}

    open fun mapMoveEnd(data: String) {}

    open fun onReceivedError(errorCode: Int, errorMessage: String) {}

    open fun onProgressChanged(progress: Int) {}

    open fun onPageStarted(url: String) {}
}
