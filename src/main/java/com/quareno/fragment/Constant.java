/*
 * Extends the UI kit's constant set with string keys for list item ids, account and kick states,
 * the message-type key, group and contact change actions, and conference and creator extras.
 */
package com.quareno.fragment;

import com.hyphenate.easeui.EaseConstant;

/**
 * Inheriting from EaseConstant lets callers reach both the library's keys and these through this
 * one class name.
 */
public class Constant extends EaseConstant {
    //新好友请求
    public static final String NEW_FRIENDS_ITEM = "item_new_friends";
    //群聊
    public static final String GROUPS_ITEM = "item_groups";
    //聊天室
    public static final String CHATROOM_ITEM = "item_chatroom";
    // 账号被移除
    public static final String ACCOUNT_REMOVED = "account_removed";
    // 账号在另外一台设备登录
    public static final String CONFLICT = "conflict";
    // 被禁止
    public static final String USER_FORBIDDEN = "user_forbidden";
    // 账号密码被修改
    public static final String KICKED_BY_CHANGE_PASSWORD = "kicked_by_change_password";
    // 被另一台设备登录踢掉
    public static final String KICKED_BY_ANOTHER_DEVICE = "kicked_by_another_device";
    //机器人
    public static final String ROBOTS_ITEM = "item_robots";
    //消息类型
    public static final String MSG_TYPE = "msgtype";
    //group changed
    public static final String ACTION_GROUP_CHANGED = "action_group_changed";
    //contact changed
    public static final String ACTION_CONTACT_CHANGED = "action_contact_changed";
    //conference id
    public static final String CONF_ID = "confId";
    //conference password
    public static final String PASSWORD = "password";
    // is creator
    public static final String IS_CREATOR = "is_creator";
}
