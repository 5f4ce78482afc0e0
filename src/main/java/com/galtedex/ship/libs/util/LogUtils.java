/*
 * Maps short log calls onto commonlib's LogUtils, keeping the tag and message as given.
 */
package com.galtedex.ship.libs.util;

/**
 * 日志 (commonlib's LogUtils, with its debug switch).
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        com.galtedex.commonlib.util.LogUtils.logTaggedDebug(tag, msg);
    }

    /**
     * The untagged form goes to logError with only the message.
     */
    public static void e(String msg) {
        com.galtedex.commonlib.util.LogUtils.logError(msg);
    }

    public static void e(String tag, String msg) {
        com.galtedex.commonlib.util.LogUtils.logTaggedError(tag, msg);
    }
}
