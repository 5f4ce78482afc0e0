// Stand-in for com.smallbuer:jsbridge (com.smallbuer.jsbridge.core.BridgeHandler), which is not served.
package com.smallbuer.jsbridge.core;

import android.content.Context;

/** A native handler the page calls by name through WebViewJavascriptBridge.callHandler. */
public interface BridgeHandler {
    void handler(Context context, String data, CallBackFunction function);
}
