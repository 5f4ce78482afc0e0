/*
 * Catches the WeChat SDK result intent and dispatches it before closing. With
 * CommonConstants.isWeChatShare set, each create or new intent looks up the Umeng WeChat handler,
 * initialises it with the WEIXIN platform config and lets its API parse the intent, calling back
 * into a(a) or a(b), which forward to the handler's event handler. Otherwise OwnerApplication.api
 * parses the intent, and onResp routes a SendAuth response by its state string to the live login,
 * binding or phone login activity held by ActivityManager. Every path through onResp ends in
 * finish.
 */
package com.galtedex.ship_owner_demo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.weixin.handler.UmengWXHandler;
import com.umeng.weixin.umengwx.a;
import com.umeng.weixin.umengwx.b;
import com.umeng.weixin.umengwx.e;
import com.galtedex.commonbusiness.config.CommonConstants;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.ship_owner.OwnerApplication;
import com.galtedex.ship_owner.ui.activity.user.BindaThirdPartyActivity;
import com.galtedex.ship_owner.ui.activity.user.LoginActivity;
import com.galtedex.ship_owner.ui.activity.user.PhoneLoginActivity;

/**
 * Entry activity for WeChat callbacks. CommonConstants.isWeChatShare picks the route: the Umeng
 * WeChat handler when true, otherwise OwnerApplication.api with this activity as the event
 * handler.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler, e {
    private final String classTag = com.galtedex.ship_owner.wxapi.WXEntryActivity.class.getSimpleName();
    /**
     * Stays null unless the Umeng route runs; both a(...) callbacks test for null before using it.
     */
    protected UmengWXHandler wxHandler = null;
    private WXEntryActivity entryInstance;


    //处理友盟微信获取的信息
    protected void handleWxIntent(Intent intent) {
        // Relies on wxHandler being set, which onCreate and onNewIntent do right before this call.
        wxHandler.getWXApi().handleIntent(intent, this);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 and 0 removes the close animation for this short-lived screen.
        overridePendingTransition(0, 0);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CommonConstants.isWeChatShare) {
            wxHandler = (UmengWXHandler) UMShareAPI.get(getApplicationContext()).getHandler(SHARE_MEDIA.WEIXIN);
            // The handler gets the WEIXIN PlatformConfig before its WX API is used below.
            wxHandler.onCreate(getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
            handleWxIntent(getIntent());
        } else {
            entryInstance = this;
            // IWXAPI.handleIntent parses the intent and reports back through onReq or onResp.
            OwnerApplication.api.handleIntent(getIntent(), this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one. Only the Umeng route processes it here, and the
        // other route just keeps it.
        setIntent(intent);
        if (CommonConstants.isWeChatShare) {
            wxHandler = (UmengWXHandler) UMShareAPI.get(getApplicationContext()).getHandler(SHARE_MEDIA.WEIXIN);
            wxHandler.onCreate(getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
            handleWxIntent(intent);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 登录
        if (baseResp instanceof SendAuth.Resp) {
            // Auth responses finish before they are dispatched, so the screen closes even for an
            // unknown state.
            finish();
            String state = ((SendAuth.Resp) baseResp).state;
            // The state set on the original auth request selects the target: "wx_login" selects
            // LoginActivity, "wx_bind_Third" selects BindaThirdPartyActivity, and "wx_phone_login"
            // selects PhoneLoginActivity.
            if (state.equals("wx_login"))
                ((LoginActivity) ActivityManager.getInstance().getActivity(LoginActivity.class)).onWeChatResponse(baseResp);
            else if (state.equals("wx_bind_Third"))
                ((BindaThirdPartyActivity) ActivityManager.getInstance().getActivity(BindaThirdPartyActivity.class)).handleAuthResp(baseResp);
            else if (state.equals("wx_phone_login"))
                ((PhoneLoginActivity) ActivityManager.getInstance().getActivity(PhoneLoginActivity.class)).onWxAuthResponse(baseResp);

        }
        // Runs for every response, including those that are not SendAuth.Resp, so any response
        // closes the activity.
        finish();
    }


    @Override
    public void a(a message) {
        // Skips forwarding when either value is null, and ignores exceptions from the handler so
        // finish is always reached.
        if (wxHandler != null && message != null)
            try {
                wxHandler.getWXEventHandler().a(message);
            } catch (Exception ignored) {
            }

        finish();
    }

    @Override
    public void a(b message) {
        // No catch here, so an exception thrown by the forwarded handler prevents finish.
        if (wxHandler != null) {
            wxHandler.getWXEventHandler().a(message);
        }

        finish();
    }
}
