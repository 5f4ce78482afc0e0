package com.jalvirio;


import android.content.Intent;
import android.widget.TextView;

import com.jalvirio.activity.BbsPersonPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 11: another user's forum page, followed and chatted with. */
@RunWith(RobolectricTestRunner.class)
public class PersonPageTest extends ForumScreenTest {
    private static final String FOLLOW = "/api/social/follow/add";
    private static final String CHAT = "/api/app/chatRemark/social";

    @Test public void anotherUserIsFollowedAndChattedWith() throws Exception {
        answer("/api/app/auth/dynamic/personal/dynamicList", "{\"rows\":[],\"user\":{\"userId\":8,\"ssoId\":\"s8\",\"nickName\":\"老王\","
                + "\"fansCount\":4,\"followCount\":2,\"praiseCount\":7,\"followStatus\":0,\"myself\":false}}");
        answer("/api/app/auth/interlocution/personal/list", "{\"rows\":[]}");
        answer("/api/app/auth/dynamic/personal/commentList", "{\"rows\":[]}");
        answer(FOLLOW, "{\"status\":1}");
        answer(CHAT, "{\"chatUserName1\":\"me\",\"chatUserName2\":\"u8\"}");
        BbsPersonPageActivity activity = Robolectric.buildActivity(BbsPersonPageActivity.class, new Intent().putExtra("bbsUserId", "8")).setup().get();
        idleUntil(() -> "老王 4 7".equals(text(activity, R.id.bbs_person_name) + " " + text(activity, R.id.bbs_person_fans_num)
                + " " + text(activity, R.id.bbs_person_praise_num)));

        activity.findViewById(R.id.bbs_person_ishas_add_attention).performClick();
        assertSent(FOLLOW, "{\"userId\":8,\"operType\":1}");
        idleUntil(() -> "已关注 5".equals(text(activity, R.id.bbs_person_ishas_add_attention) + " " + text(activity, R.id.bbs_person_fans_num)));

        activity.findViewById(R.id.bbs_person_private_chat).performClick();
        assertSent(CHAT, "{\"ssoId\":\"s8\",\"nickName1\":\"老李\",\"nickName2\":\"老王\"}");
        idleUntil(() -> opened.contains("/im/privateChat"));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
