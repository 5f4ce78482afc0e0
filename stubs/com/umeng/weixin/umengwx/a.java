/*
 * Stand-in for com.umeng.weixin.umengwx.a of Umeng's share-wx (not served by Maven Central; the
 * SDK ships this class under this short name): a request from WeChat.
 */
package com.umeng.weixin.umengwx;

public class a {
}
