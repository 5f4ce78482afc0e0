package com.quareno.model.db;

import android.content.Context;

/**
 * The invitations (friend and group invitations) kept per sender in DemoDBManager's store.
 */
public class InviteMessgeDao {
    static final String TABLE_NAME = "new_friends_msgs";
    static final String COLUMN_NAME_FROM = "username";

    public InviteMessgeDao(Context context) {
    }

    /**
     * Removes the invitations from this user or group, as its conversation is deleted.
     */
    public void deleteMessage(String from) {
        DemoDBManager.getInstance().deleteMessage(from);
    }
}
