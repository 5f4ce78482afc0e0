/*
 * Defines string keys for account events, list entries, conference extras, broadcast actions and a
 * robot message attribute. They are added on top of the inherited EaseConstant values, so callers
 * reach both through one class. The values act as identifiers, so changing one breaks every reader
 * or writer still using the old literal.
 */
package com.galtedex.ship_owner.ui.fragment.message;

import com.hyphenate.easeui.EaseConstant;

public class Constant extends EaseConstant {
    public static final String ACCOUNT_CONFLICT = "conflict";
    public static final String ACCOUNT_REMOVED = "account_removed";
    public static final String ACCOUNT_KICKED_BY_CHANGE_PASSWORD = "kicked_by_change_password";
    public static final String ACCOUNT_KICKED_BY_OTHER_DEVICE = "kicked_by_another_device";
    public static final String CHAT_ROBOT = "item_robots";
    /**
     * new friend
     */
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    /**
     * group
     */
    public static final String GROUP_USERNAME = "item_groups";
    /**
     * chat room
     */
    public static final String CHAT_ROOM = "item_chatroom";

    /**
     * conference id
     */
    public static final String EXTRA_CONFERENCE_ID = "confId";
    /**
     * conference password
     */
    public static final String EXTRA_CONFERENCE_PASS = "password";
    public static final String EXTRA_CONFERENCE_IS_CREATOR = "is_creator";

    /**
     * account forbidden
     */
    public static final String ACCOUNT_FORBIDDEN = "user_forbidden";

    /**
     * action when contact info changed
     */
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";

    /**
     * action when group info changed
     */
    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";

    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
}
