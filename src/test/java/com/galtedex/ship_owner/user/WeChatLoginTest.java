package com.galtedex.ship_owner.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.ship_owner.OwnerApplication;
import com.galtedex.ship_owner.ui.activity.user.BindAccountActivity;
import com.galtedex.ship_owner.ui.activity.user.LoginActivity;
import com.galtedex.ship_owner.wxapi.WXEntryActivity;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** WeChat's answer reaches the login page; a cancel leaves no spinner, a new WeChat user goes to bind a phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OwnerApplication.class)
public class WeChatLoginTest extends ServerScreenTest {

    @Test public void cancelledAuthShowsNoSpinnerAndANewWeChatUserIsSentToBindAPhone() throws Exception {
        // Clearing the user first starts the login from a logged-out state whatever earlier tests
        // left behind.
        UserManager.getInstance().clearUser();
        answer("/api/app/thirdLogin/anon", "{\"thirdUserInfo\":{\"nickName\":\"微信用户\",\"unionId\":\"u-1\"}}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        // Passes when no dialog was ever shown or the latest one is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        wechatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code");
        // The code given to the OK response must come through unchanged as authCode in the request
        // body.
        assertEquals("wx-code", JsonParser.parseString(bodyOf("/api/app/thirdLogin/anon")).getAsJsonObject().get("authCode").getAsString());
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent bind = shadowOf(login).getNextStartedActivity();
        assertEquals(BindAccountActivity.class.getName(), bind.getComponent().getClassName());
    }

    /**
     * Builds the response with state "wx_login" and hands it to onResp of a newly set-up entry
     * activity; code stays null in the cancel case.
     */
    private static void wechatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wx_login";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
    }
}
