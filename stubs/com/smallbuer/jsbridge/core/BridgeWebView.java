// Stand-in for com.smallbuer:jsbridge (com.smallbuer.jsbridge.core.BridgeWebView), which is not served.
package com.smallbuer.jsbridge.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView with a JavaScript bridge. Native calls go to the page as
 * {@code WebViewJavascriptBridge._handleMessageFromNative(json)} with a callback id; the page
 * answers and calls native handlers through the {@link Native} interface, as JSON messages
 * {handlerName, data, callbackId} or {responseId, responseData}. The page side
 * (window.WebViewJavascriptBridge with registerHandler/callHandler) is injected when a page finishes.
 */
public class BridgeWebView extends WebView {

    public static final String NATIVE_NAME = "JsBridgeNative";

    private static final String PAGE_SCRIPT = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var h={},c={},n=0;function send(m){window." + NATIVE_NAME + ".send(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){h[name]=fn;},"
            + "callHandler:function(name,data,cb){var m={handlerName:name,data:data};"
            + "if(cb){m.callbackId='js_'+(++n);c[m.callbackId]=cb;}send(m);},"
            + "_handleMessageFromNative:function(s){var m=JSON.parse(s);"
            + "if(m.responseId){var f=c[m.responseId];delete c[m.responseId];if(f)f(m.responseData);return;}"
            + "var fn=h[m.handlerName];if(fn)fn(m.data,function(r){"
            + "if(m.callbackId)send({responseId:m.callbackId,responseData:r});});}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, OnBridgeCallback> callbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private long lastCallbackId;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Native(), NATIVE_NAME);
        setWebViewClient(new WebViewClient());
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /** Calls the page's handler; a String goes as it is, anything else as JSON. */
    public void callHandler(String handlerName, Object data, OnBridgeCallback callback) {
        Map<String, String> message = new HashMap<>();
        message.put("handlerName", handlerName);
        message.put("data", data instanceof String ? (String) data : gson.toJson(data));
        if (callback != null) {
            String callbackId = "native_cb_" + (++lastCallbackId);
            callbacks.put(callbackId, callback);
            message.put("callbackId", callbackId);
        }
        dispatch(message);
    }

    private void dispatch(Map<String, String> message) {
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative("
                + gson.toJson(gson.toJson(message)) + ")", null);
    }

    private void receive(String json) {
        JsonObject message = gson.fromJson(json, JsonObject.class);
        if (message.has("responseId")) {
            OnBridgeCallback callback = callbacks.remove(message.get("responseId").getAsString());
            if (callback != null) {
                callback.onCallBack(text(message.get("responseData")));
            }
            return;
        }
        BridgeHandler handler = handlers.get(message.get("handlerName").getAsString());
        if (handler == null) {
            return;
        }
        final String callbackId = text(message.get("callbackId"));
        handler.handler(getContext(), text(message.get("data")), data -> {
            if (callbackId != null) {
                Map<String, String> response = new HashMap<>();
                response.put("responseId", callbackId);
                response.put("responseData", data);
                dispatch(response);
            }
        });
    }

    private static String text(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    /** Keeps the caller's client and injects the page side of the bridge when a page finishes. */
    @Override
    public void setWebViewClient(WebViewClient client) {
        // The caller's client is wrapped in a BridgeClient, so the getWebViewClient that WebView
        // inherits returns that wrapper rather than the client passed in here.
        super.setWebViewClient(new BridgeClient(client));
    }

    /** The object the page reaches as window.JsBridgeNative; messages are handled on the main thread. */
    public class Native {
        @JavascriptInterface
        public void send(final String message) {
            mainHandler.post(() -> receive(message));
        }
    }

    private class BridgeClient extends WebViewClient {
        private final WebViewClient client;

        BridgeClient(WebViewClient client) {
            this.client = client;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return client.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            evaluateJavascript(PAGE_SCRIPT, null);
            client.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            client.onReceivedError(view, request, error);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            client.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
            client.onReceivedHttpError(view, request, response);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            client.onReceivedSslError(view, handler, error);
        }
    }
}
