/*
 * Stand-in for com.baidu.mapapi.map.MapView of the Baidu map SDK (not served by Maven Central):
 * a plain renderer on this machine, no tiles and no network. It draws a plain background with the
 * overlays of its BaiduMap, pans on drag, zooms on double tap and with its zoom buttons, and
 * reports taps to the map's listeners. Children as in the SDK: 0 the map, 1 the logo, 2 the zoom
 * controls; the info window's view is added after them.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MapView extends FrameLayout {
    private final BaiduMap map;
    private final View surface;
    private final LinearLayout zoomControls;
    private InfoWindow infoWindow;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (BitmapDescriptorFactory.context == null) {
            BitmapDescriptorFactory.context = context.getApplicationContext();
        }
        map = new BaiduMap(this);
        surface = new Surface(context, map);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView logo = new TextView(context);
        logo.setText("Baidu");
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        zoomControls = new LinearLayout(context);
        zoomControls.setOrientation(LinearLayout.VERTICAL);
        for (final String sign : new String[]{"+", "-"}) {
            Button button = new Button(context);
            button.setText(sign);
            button.setOnClickListener(v -> map.zoomBy(sign.equals("+") ? 1 : -1));
            zoomControls.addView(button);
        }
        addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    /** The stand-in draws no scale bar. */
    public void showScaleControl(boolean show) {
    }

    /** Nothing renders in the background, so there is nothing to pause or resume. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    void setInfoWindow(InfoWindow window) {
        onMain(() -> {
            if (infoWindow != null) {
                removeView(infoWindow.view);
            }
            infoWindow = window;
            if (window != null) {
                if (window.view.getParent() != null) {
                    ((android.view.ViewGroup) window.view.getParent()).removeView(window.view);
                }
                addView(window.view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        });
    }

    void refresh() {
        onMain(() -> {
            surface.invalidate();
            requestLayout();
        });
    }

    private void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            post(action);
        }
    }

    /** Places the info window's view centred above its point, yOffset pixels higher. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (infoWindow != null) {
            View view = infoWindow.view;
            PointF p = map.toScreen(infoWindow.position);
            int x = Math.round(p.x - view.getMeasuredWidth() / 2f);
            int y = Math.round(p.y - infoWindow.yOffset - view.getMeasuredHeight());
            view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
        }
    }

    private static final class Surface extends View {
        private final BaiduMap map;
        private final GestureDetector gestures;

        Surface(Context context, BaiduMap map) {
            super(context);
            this.map = map;
            gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                    map.panBy(dx, dy);
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    map.tap(e.getX(), e.getY());
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    map.doubleTap(e.getX(), e.getY());
                    return true;
                }
            });
        }

        @Override
        protected void onDraw(Canvas canvas) {
            map.draw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return gestures.onTouchEvent(event);
        }
    }
}
