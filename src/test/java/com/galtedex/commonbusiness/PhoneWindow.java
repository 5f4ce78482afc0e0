package com.galtedex.commonbusiness;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.robolectric.shadows.ShadowSystemClock;

/**
 * A phone-size window, 480×800 px, for the screen tests: lays a page out at that size, brings a view into it
 * by scrolling its page as a tap or typing would, and saves what the window shows (in GraphicsMode NATIVE).
 */
public final class PhoneWindow {
    public static final int WIDTH = 480;
    public static final int HEIGHT = 800;

    private PhoneWindow() {
    }

    /** Measures and lays out the window that holds view at phone size. */
    public static void layOut(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, WIDTH, HEIGHT);
    }

    /**
     * Lays the window out at phone size, asks the page to scroll view into it, lays it out again as the next frame
     * would (a collapsing bar moves then), and checks that view then shows in the window, whole, or over half the
     * window where it is taller.
     */
    public static void assertReachable(View view) {
        layOut(view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        layOut(view);
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        Rect shown = windowRect(view);
        assertTrue(name + " lies outside the window", shown.intersect(0, 0, WIDTH, HEIGHT));
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            assertTrue(name + " lies outside " + parent, shown.intersect(windowRect((View) parent)));
        }
        assertTrue(name + " shows only " + shown + " of " + view.getWidth() + "x" + view.getHeight(),
                shown.width() >= Math.min(view.getWidth(), WIDTH) && shown.height() >= Math.min(view.getHeight(), HEIGHT / 2));
    }

    /** Lays the window out at phone size and checks that the rows in container stand one under another, each at the first's left. */
    public static void assertStacked(ViewGroup container) {
        layOut(container);
        assertTrue("fewer than two rows", container.getChildCount() > 1);
        for (int i = 1; i < container.getChildCount(); i++) {
            View row = container.getChildAt(i);
            View above = container.getChildAt(i - 1);
            assertTrue("row " + i + " does not stand under row " + (i - 1),
                    row.getLeft() == container.getChildAt(0).getLeft() && row.getTop() >= above.getBottom());
        }
    }

    /**
     * Lays the window out at phone size and drags a finger down the middle of view from fromY to toY (view's own
     * coordinates), 25 px a frame, then holds it still before lifting it, so that nothing flings.
     */
    public static void drag(View view, int fromY, int toY) {
        layOut(view);
        int x = view.getWidth() / 2;
        int step = toY > fromY ? 25 : -25;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int y = fromY + step; step > 0 ? y <= toY : y >= toY; y += step) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, toY, 0));
    }

    private static Rect windowRect(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Lays the window out at phone size and saves it as a PNG file. */
    public static void save(View view, String file) throws IOException {
        layOut(view);
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        view.getRootView().draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
