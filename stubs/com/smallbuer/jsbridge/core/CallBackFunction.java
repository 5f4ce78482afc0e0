// Stand-in for com.smallbuer:jsbridge (com.smallbuer.jsbridge.core.CallBackFunction), which is not served.
package com.smallbuer.jsbridge.core;

/** Sends a native handler's answer back to the page call that reached it. */
public interface CallBackFunction {
    void onCallBack(String data);
}
