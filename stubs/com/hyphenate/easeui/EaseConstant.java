/* Stand-in for the old EaseUI kit's com.hyphenate.easeui.EaseConstant (the chat screen's argument keys and chat types). */
package com.hyphenate.easeui;

public class EaseConstant {
    public static final String EXTRA_CHAT_TYPE = "chatType";
    public static final String EXTRA_USER_ID = "userId";
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
}
