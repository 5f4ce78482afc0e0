/*
 * Wraps the Logger library so that every call is dropped until setDebugEnabled(true) turns logging
 * on. Each method replaces a null message with "null" and maps to one Logger level: debug for
 * logDebug, logInfo, logTagged and logTaggedDebug, error for the Error methods, verbose for the
 * Verbose methods, while tagged forms prefix "TAG:<tag>, ".
 */
package com.galtedex.commonlib.util;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class LogUtils {
    private static boolean debugEnabled = false;

    public static void logDebug(String msg) {
        if (!debugEnabled)
            return;
        if (null == msg)
            msg = "null";
        Logger.d(msg);
    }

    /**
     * Logs only e.toString(), which is the class name and message and not the stack trace; a null
     * exception logs a fixed notice instead.
     */
    public static void logException(Exception e) {
        if (!debugEnabled)
            return;
        if (e == null) {
            Logger.d("Exception is null.");
        } else {
            Logger.d(e.toString());
        }
    }

    public static void logTagged(String tag, String msg) {
        if (!debugEnabled)
            return;
        if (null == msg)
            msg = "null";
        Logger.d("TAG:" + tag + ", " + msg);
    }

    public static void logTaggedDebug(String tag, String msg) {
        if (!debugEnabled)
            return;
        if (null == msg)
            msg = "null";
        Logger.d("TAG:" + tag + ", " + msg);
    }

    public static void logTaggedError(String tag, String msg) {
        if (!debugEnabled)
            return;
        if (null == msg)
            msg = "null";
        Logger.e("TAG:" + tag + ", " + msg);
    }

    public static void logTaggedVerbose(String tag, String msg) {
        if (!debugEnabled) return;
        if (null == msg) msg = "null";
        Logger.v("TAG:" + tag + ", " + msg);
    }

    public static void logVerbose(String msg) {
        if (!debugEnabled)
            return;
        if (null == msg)
            msg = "null";
        Logger.v(msg);
    }

    public static void logError(String msg) {
        if (!debugEnabled)
            return;
        if (null == msg)
            msg = "null";
        Logger.e(msg);
    }

    public static void logInfo(String msg) {
        if (!debugEnabled)
            return;
        if (null == msg)
            msg = "null";
        Logger.d(msg);
    }

    /**
     * Adds a new AndroidLogAdapter on every call, even when enabled is false, and only then sets
     * the flag, so the confirmation message below is printed through that adapter.
     */
    public static synchronized void setDebugEnabled(boolean enabled) {
        Logger.addLogAdapter(new AndroidLogAdapter());
        LogUtils.debugEnabled = enabled;
        if (enabled)
            logInfo("已开启日志debug模式");
    }

}
