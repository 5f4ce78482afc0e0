package com.quareno.model.db.domain;

import android.text.TextUtils;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * A chat user, group or local conversation as saved by DemoDBManager: its IM id, the name to show
 * and the avatar (an image URL, or a drawable id written as a number).
 */
public class ImUser extends EaseUser {

    public ImUser(String username) {
        super(username);
    }

    /**
     * The saved name, or the IM id itself when no name is saved.
     */
    public String getDisplayName() {
        return TextUtils.isEmpty(getNickname()) ? getUsername() : getNickname();
    }
}
