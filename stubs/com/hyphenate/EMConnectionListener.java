/* Stand-in for the Hyphenate chat SDK's com.hyphenate.EMConnectionListener (io.hyphenate:hyphenate-chat needs native code). */
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
