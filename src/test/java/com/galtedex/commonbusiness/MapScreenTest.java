package com.galtedex.commonbusiness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.smallbuer.jsbridge.core.BridgeWebView;

import java.time.LocalDate;

/** The map screens' web map (a MapView around a BridgeWebView), driven the way its page would drive it. */
public abstract class MapScreenTest extends ServerScreenTest {
    protected static String daysAgo(int days) {
        return LocalDate.now().minusDays(days).toString();
    }

    protected static WebView web(Activity activity, int mapViewId) {
        return (WebView) ((ViewGroup) activity.findViewById(mapViewId)).getChildAt(0);
    }

    /** The page reports it has finished loading. */
    protected static void pageLoaded(WebView web) {
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
    }

    /** The page calls the native handler with data. */
    protected void pageCalls(WebView web, String handler, String data) throws InterruptedException {
        ((BridgeWebView.Native) shadowOf(web).getJavascriptInterface(BridgeWebView.NATIVE_NAME))
                .send("{\"handlerName\":\"" + handler + "\",\"data\":" + data + "}");
        idleUntil(() -> true);
    }

    /** Waits for a further request to path with the JSON body expected, in any key order. */
    protected void awaitSent(String path, String expected) throws InterruptedException {
        JsonElement json = JsonParser.parseString(expected);
        idleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals(path) && JsonParser.parseString(r.body).equals(json)));
    }

    /** The last call the app made to the page. */
    protected static String lastPageCall(WebView web) {
        return shadowOf(web).getLastEvaluatedJavascript();
    }
}
