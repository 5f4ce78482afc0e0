/*
 * Stand-in for com.umeng.socialize.UMShareAPI of Umeng share (share-core, not served by Maven
 * Central): the share service of this machine. Nothing leaves the machine; shares complete at
 * once (see ShareAction), so no platform ever answers later through onActivityResult.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMSSOHandler;
import com.umeng.socialize.utils.DeviceConfig;
import com.umeng.weixin.handler.UmengWXHandler;

public class UMShareAPI {
    /**
     * UMConfigure.init (umsdk common) looks this field up to tell a share SDK of 7.1 or newer;
     * without it, it starts a thread that shows a warning toast and never ends.
     */
    static boolean isZyb = true;

    private static UMShareAPI instance;
    private final UmengWXHandler wxHandler = new UmengWXHandler();

    /** Called by UMConfigure.init, through reflection. */
    static void init(Context context, String appkey) {
        get(context);
    }

    public static synchronized UMShareAPI get(Context context) {
        DeviceConfig.context = context.getApplicationContext();
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** The WeChat handler for WEIXIN and WEIXIN_CIRCLE; no other platform has one here. */
    public UMSSOHandler getHandler(SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE ? wxHandler : null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
