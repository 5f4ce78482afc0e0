/*
 * Stand-in for com.baidu.mapapi.map.UiSettings of the Baidu map SDK (not served by Maven
 * Central). The stand-in map pans and zooms only; it has no rotate or overlook gestures to turn
 * on or off.
 */
package com.baidu.mapapi.map;

public final class UiSettings {
    UiSettings() {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
    }
}
