/*
 * Stand-in for com.umeng.socialize.bean.SHARE_MEDIA of Umeng share (share-core, not served by
 * Maven Central): the platforms the tree shares to.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, EMAIL
}
