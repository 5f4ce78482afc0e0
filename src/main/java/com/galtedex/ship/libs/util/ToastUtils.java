/*
 * Thin forwarders to the common library's ToastUtils: showToast calls its showToast, and
 * showDebugToast calls its showToastIfAppForeground with the same context and message.
 */
package com.galtedex.ship.libs.util;

import android.content.Context;

public class ToastUtils {

    public static void showToast(Context context, String message) {
        com.galtedex.commonlib.util.ToastUtils.showToast(context, message);
    }

    /**
     * Shown in debuggable builds only.
     */
    public static void showDebugToast(Context context, String message) {
        com.galtedex.commonlib.util.ToastUtils.showToastIfAppForeground(context, message);
    }
}
