// Stand-in for com.smallbuer:jsbridge (com.smallbuer.jsbridge.core.OnBridgeCallback), which is not served.
package com.smallbuer.jsbridge.core;

/** Receives the page's answer to a BridgeWebView.callHandler call. */
public interface OnBridgeCallback {
    void onCallBack(String data);
}
