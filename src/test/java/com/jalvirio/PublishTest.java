/*
 * Drives the publishing and Q&A screens through real views against the canned server. A post is
 * built from text, a picture fed back through the picker result, a tag from the dictionary reply,
 * a phone and a stubbed location, and the exact publish body is checked. A chosen tag without a
 * valid phone sends nothing. A question can be sent only once its title has two characters; the
 * question screen then makes three list requests, and typing in search sends the keyword and lists
 * the match.
 */
package com.jalvirio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.commonbusiness.MyApplication;
import com.jalvirio.activity.BbsQuestionActivity;
import com.jalvirio.activity.BbsQuestionSearchActivity;
import com.jalvirio.activity.PublishQuestionActivity;
import com.jalvirio.activity.PublishTopicActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Publishing a post with text, a picture, a tag with phone, and the place. Questions and the Q&A pages. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest extends ForumScreenTest {

    /** Picks one real picture through the add tile, the photo dialog and the picker's result. */
    private static void addPhoto(Activity activity) throws Exception {
        // A real 8 by 6 JPEG in the cache dir gives the picker result an existing file, and that
        // size comes back as imgSize "8*6" in the publish body.
        File photo = new File(activity.getCacheDir(), "ship.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        GridView images = activity.findViewById(R.id.recy_view);
        // Position 0 of the image grid is clicked with no view and an id of 0.
        images.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.openPhoto).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The picker must be opened asking for at most 9 pictures.
        assertEquals(9, picker.intent.getIntExtra("MAX_COUNT", 0));
        // The result hands back the one file path under SELECTED_PHOTOS, as if it had been picked.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath()))));
    }

    @Test public void aPostIsPublishedWithTextPictureTagPhoneAndPlace() throws Exception {
        // Two dictionary items are answered, and the wait below shows that only the first becomes
        // a tag.
        answer("/api/base/m/dataDict/findDictItemByCode/anon", "[{\"itemName\":\"船舶出售\",\"itemValue\":\"1\"},{\"itemName\":\"其他\",\"itemValue\":\"99\"}]");
        // The url of the uploaded picture in this reply is the one expected in imgUrls.
        answer("/api/aliyun/anon/oss/social/upload", "{\"url\":\"https://oss.example/f0\",\"name\":\"f0\",\"order\":\"0\"}");
        answer("/api/app/dynamic/publish", "{\"point\":2,\"experienceValue\":3}");
        // These three properties set the place: the sent areaCode is the citycode value, and
        // areaName is the city and the district joined by a middle dot.
        System.setProperty("stub.location.city", "上海");
        System.setProperty("stub.location.district", "浦东新区");
        System.setProperty("stub.location.citycode", "310115");
        // Location permissions are granted before the screen opens, so that the location click can
        // go on to fill in the place.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        PublishTopicActivity activity = Robolectric.buildActivity(PublishTopicActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.tv_beizhu)).setText("出租一条船");
        addPhoto(activity);
        TagFlowLayout tags = activity.findViewById(R.id.publish_flowLayout);
        idleUntil(() -> tags.getChildCount() == 1); // "其他" (99) is not offered
        // Selecting the only tag makes typeCode the item's value "1"; a selected tag also makes
        // the phone required, as aTaggedPostNeedsAValidPhone shows.
        tags.getChildAt(0).performClick();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13911112222");
        activity.findViewById(R.id.tv_get_location).performClick();
        idleUntil(() -> "上海·浦东新区".contentEquals(((TextView) activity.findViewById(R.id.tv_get_location)).getText()));

        activity.findViewById(R.id.bar_action).performClick();
        // Every field is checked at once: the picture's url and its 8*6 size, the tag value, the
        // phone and both place fields.
        assertSent("/api/app/dynamic/publish", "{\"content\":\"出租一条船\",\"imgUrls\":[\"https://oss.example/f0\"],\"typeCode\":\"1\","
                + "\"phone\":\"13911112222\",\"areaCode\":\"310115\",\"areaName\":\"上海·浦东新区\",\"imgSize\":\"8*6\"}");
        idleUntil(activity::isFinishing);
        // The screen must finish with RESULT_OK after the reply.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test public void aQuestionIsPublishedOnceTitledAndTheQuestionsListedBrowsedAndSearched() throws Exception {
        answer("/api/app/interlocution/publish", "{\"point\":1,\"experienceValue\":1}");
        answer("/api/app/auth/interlocution/list", "{\"rows\":[{\"id\":41,\"title\":\"黄浦江限高多少\",\"nickName\":\"小张\",\"commentCount\":3}]}");
        PublishQuestionActivity publish = Robolectric.buildActivity(PublishQuestionActivity.class).setup().get();
        // The send action's clickability is the gate checked below, and it changes as the title is
        // typed.
        TextView send = publish.findViewById(R.id.bar_action);
        ((EditText) publish.findViewById(R.id.tv_beizhu)).setText("黄浦江");
        assertFalse(send.isClickable()); // a description alone does not enable publishing
        ((EditText) publish.findViewById(R.id.tv_question_tittle)).setText("限");
        assertFalse(send.isClickable()); // a title needs two characters
        ((EditText) publish.findViewById(R.id.tv_question_tittle)).setText("限高");
        assertTrue(send.isClickable());
        send.performClick();
        // With no pictures, imgSize is sent as an empty string.
        assertSent("/api/app/interlocution/publish", "{\"title\":\"限高\",\"content\":\"黄浦江\",\"imgSize\":\"\"}");
        idleUntil(publish::isFinishing);

        BbsQuestionActivity questions = Robolectric.buildActivity(BbsQuestionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // each tab refreshes itself
        // Exactly three list requests are awaited; the earlier publish request has another path,
        // so it is not counted.
        idleUntil(() -> server.requests().stream().filter(r -> r.path.equals("/api/app/auth/interlocution/list")).count() == 3);
        // At least one of the list requests must filter by typeCode "1".
        assertTrue(server.requests().stream().anyMatch(r -> r.body.contains("\"typeCode\":\"1\"")));

        BbsQuestionSearchActivity search = Robolectric.buildActivity(BbsQuestionSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search_input)).setText("限高");
        ListView found = search.findViewById(R.id.lv_search_question);
        // Typing alone starts the search: no button is pressed before the one answered row
        // appears.
        idleUntil(() -> found.getAdapter().getCount() == 1);
        // The row is built through the adapter, and its title is compared with the title in the
        // reply.
        assertEquals("黄浦江限高多少", ((TextView) found.getAdapter().getView(0, null, found).findViewById(R.id.bbs_question_title)).getText().toString());
        // The keyword travels as searchKeyWord in a list request body.
        assertTrue(bodyOf("/api/app/auth/interlocution/list").contains("\"searchKeyWord\":\"限高\""));
    }

    @Test public void aQuestionTabWithoutQuestionsSaysThereAreNone() throws Exception {
        answer("/api/app/auth/interlocution/list", "{\"rows\":[]}");
        BbsQuestionActivity questions = Robolectric.buildActivity(BbsQuestionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // each tab refreshes itself
        ListView list = questions.findViewById(R.id.person_dynamic_listview);
        // An empty rows array must leave the list showing the no-data text that emptyText reads.
        idleUntil(() -> "无数据".equals(emptyText(list)));
    }

    private static String toast() {
        // Reads the message TextView of the latest toast, and fails with a NullPointerException if
        // no toast has been shown.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    @Test public void aTaggedPostNeedsAValidPhone() throws Exception {
        answer("/api/base/m/dataDict/findDictItemByCode/anon", "[{\"itemName\":\"船舶出售\",\"itemValue\":\"1\"}]");
        PublishTopicActivity activity = Robolectric.buildActivity(PublishTopicActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.tv_beizhu)).setText("出租一条船");
        TagFlowLayout tags = activity.findViewById(R.id.publish_flowLayout);
        idleUntil(() -> tags.getChildCount() == 1);
        tags.getChildAt(0).performClick();
        activity.findViewById(R.id.bar_action).performClick();
        // With a tag chosen and no phone, publishing stops at the missing-phone toast.
        assertEquals("请填写手机号", toast());
        ((EditText) activity.findViewById(R.id.et_phone)).setText("1391111");
        // Seven digits are too few, so this click gives the format toast instead.
        activity.findViewById(R.id.bar_action).performClick();
        assertEquals("手机号格式不正确", toast());
        // The main looper is drained so that any queued publish request would already be recorded
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(server.requests().stream().anyMatch(r -> r.path.equals("/api/app/dynamic/publish")));
    }
}
