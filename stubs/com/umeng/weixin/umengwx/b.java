/*
 * Stand-in for com.umeng.weixin.umengwx.b of Umeng's share-wx (not served by Maven Central; the
 * SDK ships this class under this short name): a response from WeChat.
 */
package com.umeng.weixin.umengwx;

public class b {
}
