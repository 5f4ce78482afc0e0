/*
 * Converts between dp and pixels and reads the screen size, density and status bar height of the
 * default display. Most methods read fresh DisplayMetrics on each call. Two static values last
 * between calls: the public maxScreenSize point and a cached status bar height. One family of
 * conversions uses the float density, the other uses densityDpi divided by 160.
 */
package com.galtedex.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * 屏幕工具类
 */
@SuppressWarnings({"unused", "deprecation"})
public class ScreenUtils {
    // applyDimension returns a float that the cast truncates, so 10 dp at density 2.75 gives 27,
    // not 28. An int argument selects this overload and a float argument selects the rounding one
    // further down.
    public static int dipToPx(Context context, final int dipValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue,
                context.getResources().getDisplayMetrics());
    }

    public static int dipToPx2(Context context, final float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 is 27.5 + 0.5, giving 28.
        return (int) (dipValue * scale + 0.5f);
    }

    public static int pxToDip(Context context, final float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static float getDensity(Context context) {
        return getDisplayMetrics(context).density;
    }

    public static int getDensityDpi(Context context) {
        return getDisplayMetrics(context).densityDpi;
    }

    /**
     * 得到屏幕的分辨率*
     */
    public static int[] getScreenSize(Context context) {
        WindowManager w = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = w.getDefaultDisplay();
        int width = d.getWidth();
        int height = d.getHeight();
        return new int[]{width, height};
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    // Mutable and returned by reference, so every caller holds this same instance and sees later
    // updates.
    public static final Point maxScreenSize = new Point();

    /**
     * 获取屏幕最大尺寸，当数值小于0或者context是null时候，将返回之前有效的值；建议接具体项目的context接口
     **/
    public static Point getMaxScreenSize(Context context) {
        if (context == null) return maxScreenSize;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics dm = new DisplayMetrics();
            Display display = wm.getDefaultDisplay();
            if (display != null) {
                display.getMetrics(dm);
                int x = dm.widthPixels;
                int y = dm.heightPixels;
                // Zero or negative readings are ignored and the last good value is kept. The OR
                // test then replaces both axes, so a reading of (2340, 1080) after (1080, 2340)
                // overwrites the point and does not keep a maximum for each axis.
                if (x * y > 0 && (x > maxScreenSize.x || y > maxScreenSize.y)) maxScreenSize.set(x, y);
            }
        }
        return maxScreenSize;
    }

    public static String getScreenResolution(Context context) {
        // Gives "width*height", for example "1080*2340".
        return getDisplayMetrics(context).widthPixels + "*" + getDisplayMetrics(context).heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    private static int statusBarHeight = 0;

    // The context is cast to Activity, so callers must pass one. A positive height is cached for
    // later calls, while a result of 0 is not cached and the lookup runs again on the next call.
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight <= 0) {
            Rect rect = new Rect();
            Activity activity = (Activity) context;
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // The top of the visible frame stays 0 until the window has been laid out, which sends
            // control to the fallback below.
            statusBarHeight = rect.top;
        }
        if (statusBarHeight <= 0) {
            try {
                // The fallback reads the id of the platform's status_bar_height dimension by
                // reflection and resolves it to pixels. Any failure is printed and leaves the
                // value at 0.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    // Metrics are read afresh on each call from the window service of the given context, so any
    // context may be passed and the values follow rotation.
    private static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    // With an Activity argument Java picks this overload over the Context one.
    public static final int getScreenWidth(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
    public static final int getScreenHeight(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }


    /**
     * 根据手机的分辨率从 dip 的单位 转成为 px(像素)
     */

    public static int dipToPx(Context context, float dpValue) {
        // Multiplies by densityDpi / 160 and rounds. For example, densityDpi 440 gives 2.75, so 10
        // dp becomes 28.
        return (int) (dpValue * getDpi(context) + 0.5f);
    }
    public static float getDpi(Context context) {
        return getDensityDpiFloat(context) / 160f;
    }
    public static int pxToDip2(Context context, float pxValue) {
        return (int) (pxValue / getDpi(context) + 0.5f);
    }

    public static float getDensityDpiFloat(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().densityDpi;
    }

}
