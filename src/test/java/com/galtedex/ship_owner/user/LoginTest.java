/*
 * Checks the login page and its forgot-password links. A password login sends the phone and a
 * password that is not the typed text, stores the returned user and the phone, opens home and
 * finishes. The forgot-password links on the login page and on the phone check page both open the
 * reset form. Each test builds its page with Robolectric and reads the next screen from the
 * recorded intents. The first test waits on the main looper until the user from the reply is
 * stored.
 */
package com.galtedex.ship_owner.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.ship_owner.OwnerApplication;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.HomeActivity;
import com.galtedex.ship_owner.ui.activity.user.ConfirmPhoneNoActivity;
import com.galtedex.ship_owner.ui.activity.user.LoginActivity;
import com.galtedex.ship_owner.ui.activity.user.ResetPwdActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Log in with phone and password (the password AES-encrypted); the user is kept and home opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OwnerApplication.class)
public class LoginTest extends ServerScreenTest {

    @Test public void passwordLoginSendsTheEncryptedPasswordKeepsTheUserAndOpensHome() throws Exception {
        UserManager.getInstance().clearUser();
        // The reply holds the token, user and company that the checks below look for.
        answer("/api/app/login/anon", "{\"token\":\"tok-9\",\"ucUser\":{\"id\":9,\"authStatus\":3,\"accountType\":1,"
                + "\"userName\":\"张船东\",\"phone\":\"13900000009\"},\"ucCompany\":{\"id\":5,\"type\":1,\"status\":2,\"companyName\":\"长江船务\"}}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The empty fields show their hints, and the WeChat square shows its word beside it.
        assertEquals("请输入手机号码", ((EditText) login.findViewById(R.id.et_login_username)).getHint().toString());
        assertEquals("请输入密码", ((EditText) login.findViewById(R.id.et_login_password)).getHint().toString());
        // The word is the second child of the WeChat icon's parent, so the test depends on that
        // layout order.
        TextView wxWord = (TextView) ((ViewGroup) login.findViewById(R.id.iv_login_wx).getParent()).getChildAt(1);
        assertEquals("微信登录", wxWord.getText().toString());
        // isShown requires every ancestor to be visible, not only the TextView.
        assertTrue(wxWord.isShown());
        ((EditText) login.findViewById(R.id.et_login_username)).setText("13900000009");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("secret88");
        // The tap posts the login request whose body is read next.
        login.findViewById(R.id.btn_login_commit).performClick();

        JsonObject sent = JsonParser.parseString(bodyOf("/api/app/login/anon")).getAsJsonObject();
        assertEquals("13900000009", sent.get("username").getAsString());
        // The test checks only that the password is not sent as typed; it does not check the
        // ciphertext.
        assertNotEquals("secret88", sent.get("password").getAsString());
        // hasUcUser turns true once the reply has been handled and the user stored.
        idleUntil(() -> UserManager.getInstance().hasUcUser());
        assertEquals("tok-9", UserManager.getInstance().getToken());
        // The typed phone is also saved under "username_key".
        assertEquals("13900000009", SPManager.getInstance().getString("username_key", ""));
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Login finishes after starting home.
        assertTrue(login.isFinishing());
    }

    /** 忘记密码 opens the reset form, which lies in sv_layout, the ScrollView the page scrolls to its end. */
    @Test public void forgottenPasswordOpensTheResetFormInItsScrollView() {
        UserManager.getInstance().clearUser();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_forget_pwd).performClick();
        Intent reset = shadowOf(login).getNextStartedActivity();
        assertEquals(ResetPwdActivity.class.getName(), reset.getComponent().getClassName());
        ResetPwdActivity form = Robolectric.buildActivity(ResetPwdActivity.class, reset).setup().get();
        // Finding the button through sv_layout checks that it lies inside that ScrollView.
        assertNotNull(form.findViewById(R.id.sv_layout).findViewById(R.id.find_psw_next));
    }

    /** 忘记密码 on the phone check page opens the same reset form. */
    @Test public void forgottenPasswordOnThePhoneCheckPageOpensTheResetForm() {
        ConfirmPhoneNoActivity check = Robolectric.buildActivity(ConfirmPhoneNoActivity.class).setup().get();
        check.findViewById(R.id.bt_reset_forget_pwd).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the debouncer takes taps again, for the next test too
        // The reset form opens from this page too, through its own button.
        assertEquals(ResetPwdActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
    }
}
