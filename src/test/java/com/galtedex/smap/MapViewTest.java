/*
 * Checks both directions of MapView's JavaScript bridge without a browser, using Robolectric's
 * ShadowWebView. init must load the given URL, and WebViewClient and WebChromeClient callbacks
 * must reach an added MapListener. A getZoom call must be written out as a bridge message.
 * Answering that message's callbackId through the native interface must deliver the answer to the
 * callback. A shipClick sent from the page must reach the listener with its data.
 */
package com.galtedex.smap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.smallbuer.jsbridge.core.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapViewTest {

    @Test
    public void mapCallsReachThePageAndPageEventsReachTheListener() {
        MapView mapView = new MapView(RuntimeEnvironment.getApplication());
        // The test relies on the bridge web view being the map view's first child.
        BridgeWebView webView = (BridgeWebView) mapView.getChildAt(0);
        ShadowWebView page = shadowOf(webView);
        List<String> events = new ArrayList<>();
        mapView.getSMap().addMapListener(new MapListener() {
            @Override
            public void onPageStarted(String url) {
                events.add("started " + url);
            }

            @Override
            public void onProgressChanged(int progress) {
                events.add("progress " + progress);
            }

            @Override
            public void shipClick(String data) {
                events.add("ship " + data);
            }
        });

        String url = "http://localhost/map.html";
        mapView.init(url);
        assertEquals(url, page.getLastLoadedUrl());
        page.getWebViewClient().onPageStarted(webView, url, null);
        page.getWebChromeClient().onProgressChanged(webView, 100);

        // A one-element array lets the lambda store the answer, since a captured local must be
        // effectively final.
        String[] zoom = new String[1];
        mapView.getSMap().getZoom(data -> zoom[0] = data);
        String script = page.getLastEvaluatedJavascript();
        String prefix = "WebViewJavascriptBridge._handleMessageFromNative(";
        Gson gson = new Gson();
        // The evaluated script wraps the message as a JSON string literal inside the call, so the
        // prefix and closing parenthesis are cut off and Gson unquotes it once before the object
        // is parsed.
        String json = gson.fromJson(script.substring(prefix.length(), script.length() - 1), String.class);
        JsonObject message = gson.fromJson(json, JsonObject.class);
        assertEquals("getZoom", message.get("handlerName").getAsString());

        BridgeWebView.Native bridge = (BridgeWebView.Native) page.getJavascriptInterface(BridgeWebView.NATIVE_NAME);
        // A responseId equal to the sent callbackId routes "7" to the getZoom callback; the next
        // message has a handlerName instead, so it is handled as a page event.
        bridge.send("{\"responseId\":\"" + message.get("callbackId").getAsString() + "\",\"responseData\":\"7\"}");
        bridge.send("{\"handlerName\":\"shipClick\",\"data\":{\"mmsi\":\"412\"}}");
        // Idling the main looper before asserting lets any delivery posted to it run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("7", zoom[0]);
        // The list's order shows that page start, progress and ship click arrived in that
        // sequence.
        assertEquals(Arrays.asList("started " + url, "progress 100", "ship {\"mmsi\":\"412\"}"), events);
    }
}
