/*
 * Delegates the debug check to commonlib's CommonUtils.isDebuggable with the same context.
 */
package com.galtedex.ship.libs.util;

import android.content.Context;

public class CommonUtils {

    /**
     * 是否是debug包
     */
    public static boolean getDebugAble(Context context) {
        return com.galtedex.commonlib.util.CommonUtils.isDebuggable(context);
    }
}
