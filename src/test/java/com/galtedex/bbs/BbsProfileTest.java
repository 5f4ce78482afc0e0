/*
 * Robolectric tests built on ServerScreenTest's answer, idleUntil and server helpers. The first
 * checks that merging the forum profile still calls back when the request gets no answer, leaving
 * ucUser null, and that an answered request fills the nickname, head image, forum id and mute
 * time. It also checks which host the request went to. The second checks the gate before posting:
 * an empty nickname or an unexpired mute shows a dialog instead of running the action, while an
 * unchecked call or an expired mute runs it.
 */
package com.galtedex.bbs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AppCompatActivity;

/** The forum profile merged into the user, and the nickname and mute gate built on it. */
@RunWith(RobolectricTestRunner.class)
public class BbsProfileTest extends ServerScreenTest {
    /**
     * Request path the test server answers with the forum profile JSON.
     */
    private static final String BBS_USER = "/api/social/user/querySocUserInfo";

    @Test public void forumProfileIsMergedIntoTheUserOrLeftOutOnError() throws Exception {
        List<UserEntity> got = new ArrayList<>();
        UserEntity user = new UserEntity();
        BbsUserInfoMergeUtil.mergeBbsUserInfo(user, got::add);
        // No answer is registered yet, so this waits for the callback of a failed request.
        idleUntil(() -> got.size() == 1);
        assertEquals(null, user.getUcUser());

        // id is expected to land in bbsId and stopTime in socialStopTime; ssoId is not checked.
        answer(BBS_USER, "{\"nickName\":\"海鸥\",\"headUrl\":\"h.png\",\"stopTime\":\"2020-01-01 00:00:00\",\"id\":77,\"ssoId\":88}");
        BbsUserInfoMergeUtil.mergeBbsUserInfo(user, got::add);
        idleUntil(() -> got.size() == 2);
        UserEntity.UcUserEntity merged = got.get(1).getUcUser();
        assertEquals("海鸥 h.png 77 2020-01-01 00:00:00", merged.getNickName() + " " + merged.getHeadUrl() + " "
                + merged.getBbsId() + " " + merged.getSocialStopTime());
        // The port is stripped so only the host of the second request is compared.
        assertEquals("gatesocial.prod.example", server.requests().get(1).host.replaceAll(":.*", ""));
    }

    @Test public void onlyANamedUnmutedUserMayPost() throws Exception {
        // setup() takes the activity through create, start and resume so it can show dialogs.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> allowed = new ArrayList<>();
        answer(BBS_USER, "{\"nickName\":\"\"}");
        BbsIsHasNicknameUtil.checkNicknameThenUse(activity, true, () -> allowed.add("unnamed"));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // The action is not run; only the dialog's text is checked here.
        assertEquals("您还没有设置昵称，请先设置昵称", dialogText());

        // The remaining cases set the nickname and stop time directly on the user held by
        // UserManager rather than through a server answer.
        UserEntity.UcUserEntity ucUser = UserManager.getInstance().getUserEntity().getUcUser();
        ucUser.setNickName("海鸥");
        ucUser.setSocialStopTime("2999-01-01 00:00:00");
        BbsIsHasNicknameUtil.checkNicknameThenUse(activity, true, () -> allowed.add("muted"));
        assertEquals("您被禁言到2999-01-01 00:00:00", dialogText());
        // Passing false skips the check, so the action runs even though the user is still muted.
        BbsIsHasNicknameUtil.checkNicknameThenUse(activity, false, () -> allowed.add("unchecked"));
        ucUser.setSocialStopTime("2000-01-01 00:00:00");
        BbsIsHasNicknameUtil.checkNicknameThenUse(activity, true, () -> allowed.add("free"));
        // The order shows that only the unchecked call and the call after the mute ended ran their
        // actions.
        assertEquals("[unchecked, free]", allowed.toString());
    }

    private static String dialogText() {
        // Reads the content text of the most recently shown dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString();
    }
}
