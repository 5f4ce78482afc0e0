/*
 * Drives the forum's H5 question page under Robolectric, acting as the web page by calling the
 * app's JavaScript bridge directly and reading back the JavaScript the app evaluates. Each test
 * sets the server replies first, opens question 41 through openQuestion, then acts through views,
 * dialogs and bridge calls. It checks the request bodies with assertSent. The page helper idles
 * the main looper after every bridge call, and write relies on the dialog opened by the preceding
 * click being the latest one.
 */
package com.jalvirio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.manager.HostManager;
import com.galtedex.commonbusiness.widget.webview.JsBridge;
import com.google.gson.JsonParser;
import com.jalvirio.activity.webview.BbsH5WebViewActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** An H5 article (here a question) with its comments, likes, sharing, and deleting one's own question. */
@RunWith(RobolectricTestRunner.class)
public class H5ArticleTest extends ForumScreenTest {

    /**
     * Every host type resolves to the same host, so the page URL that openQuestion checks is
     * fixed.
     */
    @Before public void h5Host() {
        HostManager.getInstance().setHostManager(new HostManager.IHostManager() {
            @Override public String getBaseUrl() {
                return "RELEASE";
            }

            @Override public String getUrlForHostType(HostManager.HostType hostType) {
                return "https://h5.example";
            }
        });
    }

    /** Opens question 41; the page reports itself to the app as the real page does. */
    private BbsH5WebViewActivity openQuestion(boolean mine) {
        Intent intent = new Intent(MyApplication.getInstance(), BbsH5WebViewActivity.class)
                .putExtra("newsId", "41").putExtra("newsType", "4").putExtra("gotoComment", "0");
        BbsH5WebViewActivity activity = Robolectric.buildActivity(BbsH5WebViewActivity.class, intent).setup().get();
        // The URL is the H5 host followed by the question path and the newsId extra, 41.
        assertEquals("https://h5.example/interlocution/41.html", web(activity).getLastLoadedUrl());
        // The report carries commentCount 2, which the comment counter then shows, and the mine
        // flag as myself; only the deleting test passes true.
        page(activity, "onReceivedNewsInfo", "{\"newsId\":41,\"newsType\":4,\"commentCount\":2,\"pageTitle\":\"黄浦江限高多少\",\"myself\":" + mine + "}");
        return activity;
    }

    private static ShadowWebView web(Activity activity) {
        return shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView_question_details));
    }

    /**
     * Finds the bridge under the interface name the web view registered, then idles the main
     * looper so work the call queued there has run before views are checked.
     */
    private static void page(Activity activity, String method, String params) {
        ((JsBridge) web(activity).getJavascriptInterface("SCAJSBridge")).invoke(method, params, "fail");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void write(String text) {
        // Takes the latest dialog, so it must follow the click that opened the comment input.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.popw_edit_text)).setText(text);
        dialog.findViewById(R.id.popw_edit_send).performClick();
    }

    @Test public void aQuestionIsAnsweredRepliedLikedAndShared() throws Exception {
        answer("/api/app/interlocution/comment", "{\"id\":51,\"nickName\":\"老李\",\"content\":\"4.5米\"}");
        answer("/api/app/news/praise", "{}");
        BbsH5WebViewActivity activity = openQuestion(false);
        TextView count = activity.findViewById(R.id.tv_comment_num);
        assertEquals("2", count.getText().toString());

        activity.findViewById(R.id.bbs_talk).performClick();
        write("4.5米");
        assertSent("/api/app/interlocution/comment", "{\"interlocutionId\":41,\"content\":\"4.5米\"}");
        // The counter moves from the reported 2 to 3 once the comment is accepted.
        idleUntil(() -> "3".contentEquals(count.getText()));
        // The new comment is handed to the page through evaluated JavaScript rather than by
        // reloading the page.
        assertTrue(web(activity).getLastEvaluatedJavascript().contains("acceptComments"));

        // A comment click on the page turns the next input into a reply to comment 5.
        page(activity, "onCommentClick", "{\"dynamicId\":41,\"commentId\":5,\"commentName\":\"小张\"}");
        write("对");
        // n is 2 because the first request to this path was the answer above; the reply adds
        // commentId 5.
        assertSent(2, "/api/app/interlocution/comment", "{\"interlocutionId\":41,\"content\":\"对\",\"commentId\":5}");

        // operateType true reaches the server as operType 1.
        page(activity, "onLikeClick", "{\"targetId\":5,\"targetType\":410,\"operateType\":true,\"success\":\"liked\"}");
        assertSent("/api/app/news/praise", "{\"targetId\":5,\"targetType\":410,\"operType\":1}");
        // The page's success value comes back unquoted as the second argument of the onFinish
        // call.
        idleUntil(() -> web(activity).getLastEvaluatedJavascript().contains("onFinish(\"1\",liked)"));

        activity.findViewById(R.id.iv_bbs_share).performClick();
        // Advances the main looper's clock by 200 ms so delayed work runs before the share dialog
        // is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(ShadowDialog.getLatestDialog().getClass().getSimpleName().startsWith("Share"));
    }

    @Test public void onesOwnQuestionIsDeleted() throws Exception {
        answer("/api/app/interlocution/remove", "{}");
        BbsH5WebViewActivity activity = openQuestion(true);
        // The action icon opens a popup whose first item asks for deletion, which the dialog's
        // right button confirms.
        activity.findViewById(R.id.bar_action_img).performClick();
        shadowOf(MyApplication.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.group_tv_1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        assertSent("/api/app/interlocution/remove", "{\"id\":41}");
        // After the server answers, the page finishes with RESULT_OK.
        idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test public void aCommentWithQuotesReachesThePageWhole() throws Exception {
        // The reply's content holds double quotes, which must survive being placed inside a
        // JavaScript literal.
        answer("/api/app/interlocution/comment", "{\"id\":51,\"nickName\":\"老李\",\"content\":\"限高\\\"4.5米\\\"\"}");
        BbsH5WebViewActivity activity = openQuestion(false);
        activity.findViewById(R.id.bbs_talk).performClick();
        write("限高\"4.5米\"");
        idleUntil(() -> String.valueOf(web(activity).getLastEvaluatedJavascript()).contains("acceptComments"));
        String js = web(activity).getLastEvaluatedJavascript();
        // Cuts out the text between acceptComments(' and the last '), which is the single-quoted
        // argument.
        String literal = js.substring(js.indexOf("acceptComments('") + "acceptComments('".length(), js.lastIndexOf("')"));
        StringBuilder received = new StringBuilder(); // the string the page's script gets from the literal
        // Undoes backslash escapes by dropping each backslash and keeping the next character as it
        // is, so a segment \\\" becomes \", which the JSON parser then reads as a quote.
        for (int i = 0; i < literal.length(); i++) {
            received.append(literal.charAt(i) == '\\' ? literal.charAt(++i) : literal.charAt(i));
        }
        assertEquals("限高\"4.5米\"", JsonParser.parseString(received.toString()).getAsJsonObject().get("content").getAsString());
    }
}
