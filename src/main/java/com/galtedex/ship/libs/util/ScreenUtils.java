/*
 * Passes context and dp unchanged to commonlib's ScreenUtils.dipToPx2 and returns its result.
 */
package com.galtedex.ship.libs.util;

import android.content.Context;

public class ScreenUtils {

    public static int dp2Px(Context context, int dp) {
        return com.galtedex.commonlib.util.ScreenUtils.dipToPx2(context, dp);
    }
}
