package com.jalvirio;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.jalvirio.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TmpSmokeFbTest extends ForumScreenTest {
    @Test public void smoke() throws Exception {
        answer("/api/social/appAttach/applyInfo", "{\"attachName\":\"长江\",\"realName\":\"张三\"}");
        BbsMyAffiliationApplyActivity a = Robolectric.buildActivity(BbsMyAffiliationApplyActivity.class, new Intent().putExtra("applyId", "0")).setup().get();
        idleUntil(() -> "长江".equals(((TextView) a.findViewById(R.id.affiliation_name)).getText().toString()));
        Robolectric.buildActivity(BbsFansListActivity.class, new Intent().putExtra("userId", "8").putExtra("isMine", "1")).setup();
        Robolectric.buildActivity(BbsAffiliationAgreementActivity.class, new Intent().putExtra("remoteTitle", "协议").putExtra("remoteUrl", "https://www.corp.example/a.html").putExtra("share", "0")).setup();
        answer("/api/app/auth/dynamic/personal/dynamicList", "{\"rows\":[],\"user\":{\"userId\":1,\"nickName\":\"我\",\"myself\":true}}");
        answer("/api/app/auth/interlocution/personal/list", "{\"rows\":[{\"id\":3,\"title\":\"问题\",\"createTime\":\"2020-05-01 10:00:00\"}],\"user\":{}}");
        answer("/api/app/auth/dynamic/personal/commentList", "{\"rows\":[{\"comment\":{\"commentId\":4,\"content\":\"评\",\"createTime\":\"2020-05-01 10:00:00\"},\"commentTarget\":{\"targetType\":1,\"content\":\"原帖\"}}],\"user\":{\"nickName\":\"我\"}}");
        BbsPersonPageActivity p = Robolectric.buildActivity(BbsPersonPageActivity.class, new Intent().putExtra("bbsUserId", "0")).setup().get();
        idleUntil(() -> "我".equals(((TextView) p.findViewById(R.id.bbs_person_name)).getText().toString()));
        for (int i = 0; i < 20; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50); }
        p.findViewById(R.id.bbs_person_viewPager).measure(0,0);
        answer("/api/app/auth/channel/list", "{\"rows\":[{\"id\":5,\"channelName\":\"组图\",\"temple\":1},{\"id\":6,\"channelName\":\"快讯\",\"temple\":3}]}");
        answer("/api/app/anon/m/headline/query", "{\"rows\":[{\"id\":11,\"title\":\"头条甲\",\"publishTime\":\"2020-05-01 10:00:00\"}]}");
        ShippingHeadlineActivity h = Robolectric.buildActivity(ShippingHeadlineActivity.class).setup().get();
        idleUntil(() -> server.requests().stream().filter(r -> r.path.endsWith("headline/query")).count() == 2);
        for (int i = 0; i < 20; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50); }
        answer("/api/app/auth/groupImg/detail", "{\"imgContentList\":[{\"url\":\"https://img.corp.example/a.png\",\"content\":\"图一\"}],\"commentCount\":0}");
        GroupPicActivity g = Robolectric.buildActivity(GroupPicActivity.class, new Intent().putExtra("groupPicId", "21")).setup().get();
        idleUntil(() -> "1/1".equals(((TextView) g.findViewById(R.id.bar_title)).getText().toString()));
        g.findViewById(R.id.iv_grouo_pic).performLongClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog();
        g.findViewById(R.id.rl_comment_bubble).performClick();
        assertEquals("[/bbs/groupPicComment]", opened.toString());
    }
}
