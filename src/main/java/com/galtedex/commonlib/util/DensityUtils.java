/*
 * Thin wrappers that forward dp-to-px conversion and screen width lookup to ScreenUtils, with no
 * logic of their own.
 */
package com.galtedex.commonlib.util;

import android.app.Activity;
import android.content.Context;

/**
 * 尺寸转换工具类
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        return ScreenUtils.dipToPx2(context, dpValue);
    }

    public static int getWindowsWidth(Activity activity) {
        return ScreenUtils.getScreenWidth(activity);
    }
}
