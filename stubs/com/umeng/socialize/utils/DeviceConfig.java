/*
 * Stand-in for com.umeng.socialize.utils.DeviceConfig of Umeng share (not served by Maven
 * Central): the application context, set when the share SDK is initialised (UMShareAPI).
 */
package com.umeng.socialize.utils;

import android.content.Context;

public class DeviceConfig {
    public static Context context;
}
