/*
 * Follows registration from the login page's register link, opened for a result, through the SMS
 * code and the form, and back to login. The SMS reply's captcha id travels with the register
 * request. The register screen then finishes with RESULT_OK. Its result intent, handed to login by
 * hand, fills login's phone field with the new number.
 */
package com.galtedex.ship_owner.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.ship_owner.OwnerApplication;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.user.LoginActivity;
import com.galtedex.ship_owner.ui.activity.user.RegisteredActivity;
import com.galtedex.ship_owner.ui.widget.TimeButton;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Register from the login page with an SMS code; the login page gets the new mobile back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OwnerApplication.class)
public class RegisterTest extends ServerScreenTest {

    @Test public void registeringSendsTheCodeAndHandsTheMobileBackToLogin() throws Exception {
        UserManager.getInstance().clearUser();
        // The captcha id in this reply has to come back in the register body.
        answer("/api/app/sendSMS/anon", "{\"ssmCaptchaId\":\"cap-1\"}");
        answer("/api/app/register/anon", "{\"token\":\"tok-7\",\"ucUser\":{\"id\":7,\"authStatus\":0,\"phone\":\"13900000007\"}}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_register).performClick();
        // The register screen is opened for a result, so its intent is read from the for-result
        // queue.
        ShadowActivity.IntentForResult opened = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(RegisteredActivity.class.getName(), opened.intent.getComponent().getClassName());

        // Built from the recorded intent, so the register screen gets whatever the login page put
        // in it.
        RegisteredActivity register = Robolectric.buildActivity(RegisteredActivity.class, opened.intent).setup().get();
        // The empty fields show their hints.
        assertEquals("请输入密码", ((EditText) register.findViewById(R.id.et_register_pwd)).getHint().toString());
        assertEquals("请重复输入密码", ((EditText) register.findViewById(R.id.et_register_pwd_repeat)).getHint().toString());
        assertEquals("请输入手机号码", ((EditText) register.findViewById(R.id.et_register_phone_no)).getHint().toString());
        assertEquals("请输入验证码", ((EditText) register.findViewById(R.id.et_register_msg_code)).getHint().toString());
        // The form lies in sv_layout, the ScrollView the page scrolls to its end.
        assertNotNull(register.findViewById(R.id.sv_layout).findViewById(R.id.bt_registered_carryout));
        ((EditText) register.findViewById(R.id.et_register_phone_no)).setText("13900000007");
        TimeButton sendCode = register.findViewById(R.id.timeBtn_register_msg_code_get);
        sendCode.performClick();
        // A disabled button means the countdown has begun.
        idleUntil(() -> !sendCode.isEnabled());
        ((EditText) register.findViewById(R.id.et_register_msg_code)).setText("123456");
        ((EditText) register.findViewById(R.id.et_register_pwd)).setText("abc12345");
        ((EditText) register.findViewById(R.id.et_register_pwd_repeat)).setText("abc12345");
        register.findViewById(R.id.bt_registered_carryout).performClick();

        // The captcha id from the SMS reply is sent with the registration, which links the two
        // requests.
        JsonObject sent = JsonParser.parseString(bodyOf("/api/app/register/anon")).getAsJsonObject();
        assertEquals("cap-1", sent.get("ssmCaptchaId").getAsString());
        idleUntil(register::isFinishing);
        // RESULT_OK is set before the register screen finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        Intent result = shadowOf(register).getResultIntent();
        // Robolectric does not pass results between activities built apart, so the result is
        // handed to login with the intent it was opened with.
        shadowOf(login).receiveResult(opened.intent, Activity.RESULT_OK, result);
        // Login's result handling puts the new phone into the username field.
        assertEquals("13900000007", ((EditText) login.findViewById(R.id.et_login_username)).getText().toString());
    }
}
