/*
 * Stand-in for com.baidu.mapapi.map.Overlay of the Baidu map SDK (not served by Maven Central):
 * something drawn on the stand-in MapView, in zIndex order.
 */
package com.baidu.mapapi.map;

import android.graphics.Canvas;

public abstract class Overlay {
    BaiduMap map;
    int zIndex;

    abstract void draw(Canvas canvas);
}
