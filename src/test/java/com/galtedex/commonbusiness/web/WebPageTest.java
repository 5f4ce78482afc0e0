/*
 * Drives the in-app web screen and the deep-link router through Robolectric. The first test starts
 * WebViewActivity with URL, title and share extras. It checks what its ShipWebView loaded, then
 * calls the JsBridge the way page script would and checks the javascript: callback that each call
 * evaluates. The other two tests start RouterActivity with a view intent, expect RouterManager to
 * hold the link's path and query as a pending URL, drain the activities started on the way, then
 * open the pending URL and inspect the intent it starts. RouterManager is a singleton, so its
 * pending URL carries from one step of a test to the next.
 */
package com.galtedex.commonbusiness.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.manager.RouterManager;
import com.galtedex.commonbusiness.ui.activity.RouterActivity;
import com.galtedex.commonbusiness.ui.activity.WebViewActivity;
import com.galtedex.commonbusiness.widget.webview.JsBridge;
import com.galtedex.commonbusiness.widget.webview.ShipWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowWebView;

/** The in-app web page with its JS bridge, and the app opened from a deep link. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest extends ServerScreenTest {

    @Test public void pageLoadsItsUrlAndTheBridgeAnswersThePage() {
        Intent intent = new Intent().putExtra("remoteUrl", "https://gatechuan.prod.example/h5/notice.html")
                .putExtra("remoteTitle", "公告").putExtra("share", "1");
        // setup() drives the activity through create, start and resume, so the page has been asked
        // to load before the shadow is read.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((ShipWebView) activity.findViewById(R.id.webview));
        assertEquals("https://gatechuan.prod.example/h5/notice.html", web.getLastLoadedUrl());
        assertEquals("公告", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // A "share" extra of "1" makes the share button visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_share).getVisibility());

        // The bridge is looked up by the name ShipWebView registers it under, which is the name
        // page script uses to reach it.
        JsBridge bridge = (JsBridge) web.getJavascriptInterface(ShipWebView.JS_BRIDGE_NAME);
        // Arguments are the method name, a JSON object whose "success" field names the success
        // callback, and the failure callback name; a success evaluates window.SCA.onFinish with
        // the result quoted and the callback name unquoted.
        bridge.invoke("getUserToken", "{\"success\":\"onToken\"}", "onFail");
        // The evaluated script is read only after queued main-thread work has run, so an answer
        // posted to the main looper is seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:window.SCA.onFinish(\"tok-1\",onToken)", web.getLastEvaluatedJavascript());
        // An unknown method answers through the failure callback, with the exception's simple
        // class name as the quoted argument.
        bridge.invoke("noSuchMethod", "{}", "onFail");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:window.SCA.onFinish(\"NoSuchMethodException\",onFail)", web.getLastEvaluatedJavascript());

        // closePage finishes the activity at once, without idling the looper.
        bridge.invoke("closePage", "{}", "onFail");
        assertEquals(true, activity.isFinishing());
    }

    @Test public void deepLinkOpensThePageItNames() {
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("shipowner://common/webView?remoteUrl=https%3A%2F%2Fgatechuan.prod.example%2Fh5%2Fa.html&remoteTitle=A"));
        // The router drops the scheme but keeps the host as the first path segment, and keeps the
        // query still percent-encoded, giving "/common/webView?remoteUrl=...&remoteTitle=A".
        Robolectric.buildActivity(RouterActivity.class, link).setup();
        assertEquals("/common/webView?remoteUrl=https%3A%2F%2Fgatechuan.prod.example%2Fh5%2Fa.html&remoteTitle=A",
                RouterManager.getInstance().getPendingUrl());

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Each call removes one queued intent, so the empty loop drains every start so far and the
        // next intent read belongs to openPendingUrl.
        while (app.getNextStartedActivity() != null) {
            // the home or launcher page the link first passes through
        }
        // Opening decodes the query once: remoteUrl loses its percent escapes, remoteTitle passes
        // as is, and the pending URL is then cleared.
        RouterManager.getInstance().openPendingUrl();
        Intent opened = app.getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://gatechuan.prod.example/h5/a.html A",
                opened.getStringExtra("remoteUrl") + " " + opened.getStringExtra("remoteTitle"));
        assertNull(RouterManager.getInstance().getPendingUrl());

        // A link under any other scheme leaves nothing pending.
        Robolectric.buildActivity(RouterActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("other://common/webView"))).setup();
        assertNull(RouterManager.getInstance().getPendingUrl());
    }

    @Test public void deepLinkKeepsTheQueryOfTheUrlItCarries() {
        // remoteUrl itself carries an encoded query (%3F, %3D, %26); it is decoded once, so
        // id=7&tab=2 stays inside remoteUrl instead of splitting into separate router parameters.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shipowner://common/webView"
                + "?remoteUrl=https%3A%2F%2Fgatechuan.prod.example%2Fh5%2Fa.html%3Fid%3D7%26tab%3D2&remoteTitle=A"));
        Robolectric.buildActivity(RouterActivity.class, link).setup();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // the home or launcher page the link first passes through
        }
        RouterManager.getInstance().openPendingUrl();
        assertEquals("https://gatechuan.prod.example/h5/a.html?id=7&tab=2", app.getNextStartedActivity().getStringExtra("remoteUrl"));
    }
}
