/*
 * IM robot user; the name is lower-cased before it reaches EaseUser, and a null name throws.
 */
package com.galtedex.ship_owner.model.db.domain;

import com.hyphenate.easeui.domain.EaseUser;

public class RobotUser extends EaseUser {
    /**
     * 普通IM机器人
     *
     * @param username
     */
    public RobotUser(String username) {
        super(username.toLowerCase());
    }
}
