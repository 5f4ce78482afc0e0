/*
 * Stand-in for com.baidu.mapapi.map.Marker of the Baidu map SDK (not served by Maven Central):
 * an icon at a point, drawn and hit-tested by the stand-in MapView.
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * Draws its bitmap at the anchored point, turned anticlockwise; the extra-info bundle is kept, but
 * unlike the SDK's Marker this stub has no getExtraInfo to read it back.
 */
public final class Marker extends Overlay {
    private final LatLng position;
    private Bitmap icon;
    private final float anchorX;
    private final float anchorY;
    private final float rotate;
    private Bundle extraInfo;

    Marker(LatLng position, Bitmap icon, float anchorX, float anchorY, float rotate) {
        this.position = position;
        this.icon = icon;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.rotate = rotate;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    void draw(Canvas canvas) {
        if (icon == null) {
            return;
        }
        PointF p = map.toScreen(position);
        canvas.save();
        canvas.rotate(-rotate, p.x, p.y);
        canvas.drawBitmap(icon, p.x - anchorX * icon.getWidth(), p.y - anchorY * icon.getHeight(), null);
        canvas.restore();
    }

    boolean contains(float x, float y) {
        if (icon == null) {
            return false;
        }
        PointF p = map.toScreen(position);
        float left = p.x - anchorX * icon.getWidth(), top = p.y - anchorY * icon.getHeight();
        return x >= left && x <= left + icon.getWidth() && y >= top && y <= top + icon.getHeight();
    }
}
