/* Stand-in for the Hyphenate chat SDK's com.hyphenate.EMCallBack (io.hyphenate:hyphenate-chat needs native code). */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
