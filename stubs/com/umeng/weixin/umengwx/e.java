/*
 * Stand-in for com.umeng.weixin.umengwx.e of Umeng's share-wx (not served by Maven Central; the
 * SDK ships this interface under this short name): hears WeChat's requests (a) and responses (b).
 */
package com.umeng.weixin.umengwx;

public interface e {
    void a(a request);

    void a(b response);
}
