/*
 * Chat user whose username is lowercased before the base class receives it.
 */
package com.quareno.model.db.domain;

import com.hyphenate.easeui.domain.EaseUser;

public class RobotUser extends EaseUser {

    public RobotUser(String username) {
        // A null username throws NullPointerException here.
        super(username.toLowerCase());
    }
}
