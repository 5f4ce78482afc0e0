/*
 * Stand-in for com.umeng.socialize.handler.UMSSOHandler of Umeng share (not served by Maven
 * Central): the handler of one platform, given its context and configuration.
 */
package com.umeng.socialize.handler;

import android.content.Context;

import com.umeng.socialize.PlatformConfig;

public class UMSSOHandler {
    protected Context context;
    protected PlatformConfig.Platform config;

    public void onCreate(Context context, PlatformConfig.Platform config) {
        this.context = context;
        this.config = config;
    }
}
