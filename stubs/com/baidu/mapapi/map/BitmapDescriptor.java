/*
 * Stand-in for com.baidu.mapapi.map.BitmapDescriptor of the Baidu map SDK (not served by Maven
 * Central): an icon for markers. Markers keep their own reference to the bitmap, so recycling the
 * descriptor after adding a marker (as the SDK allows) leaves the marker drawn.
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void recycle() {
        bitmap = null;
    }
}
