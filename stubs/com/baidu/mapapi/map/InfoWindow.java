/*
 * Stand-in for com.baidu.mapapi.map.InfoWindow of the Baidu map SDK (not served by Maven
 * Central): a view shown above a point, yOffset pixels higher; MapView places it.
 */
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    final View view;
    final LatLng position;
    final int yOffset;

    public InfoWindow(View view, LatLng position, int yOffset) {
        this.view = view;
        this.position = position;
        this.yOffset = yOffset;
    }
}
