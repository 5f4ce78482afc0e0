/*
 * Stand-in for com.umeng.weixin.handler.UmengWXHandler of Umeng's share-wx (not served by Maven
 * Central): the WeChat platform handler. Its WeChat API is the served WeChat SDK's, made for the
 * app id set by PlatformConfig.setWeixin, so an intent from WeChat reaches the entry activity's
 * IWXAPIEventHandler. Its own event handler has nothing to complete: the stand-in's shares finish
 * at once (ShareAction) and never wait for WeChat.
 */
package com.umeng.weixin.handler;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.handler.UMSSOHandler;
import com.umeng.weixin.umengwx.a;
import com.umeng.weixin.umengwx.b;
import com.umeng.weixin.umengwx.e;

public class UmengWXHandler extends UMSSOHandler {
    private IWXAPI api;
    private final e eventHandler = new e() {
        @Override
        public void a(a request) {
        }

        @Override
        public void a(b response) {
        }
    };

    @Override
    public void onCreate(Context context, PlatformConfig.Platform config) {
        super.onCreate(context, config);
        api = WXAPIFactory.createWXAPI(context, config == null ? null : config.appId);
    }

    public IWXAPI getWXApi() {
        return api;
    }

    public e getWXEventHandler() {
        return eventHandler;
    }
}
