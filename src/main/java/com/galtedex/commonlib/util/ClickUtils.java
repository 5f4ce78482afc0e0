/*
 * Debounces clicks against one shared timestamp: a call more than the interval after the last
 * accepted click is accepted, records the time and returns false; otherwise it returns true.
 */
package com.galtedex.commonlib.util;

public class ClickUtils {

    /**
     * Shared by both checks, so a click accepted by isRapidClick also restarts the two-second
     * window of isFastClick.
     */
    private static long lastClickTime = 0;
    private static long clickInterval = 2000;
    private static long rapidClickInterval = 500;

    /**
     * 距上次被接受的点击不足2秒时返回true
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > clickInterval) {
            lastClickTime = currentTime;
            return false;
        }
        return true;
    }

    /**
     * 距上次被接受的点击不足0.5秒时返回true
     */
    public static boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > rapidClickInterval) {
            lastClickTime = currentTime;
            return false;
        }
        return true;
    }
}
