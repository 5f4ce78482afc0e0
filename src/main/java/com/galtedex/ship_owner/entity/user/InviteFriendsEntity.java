/*
 * Holds one String, invitationUrl, the link to the invite-friends page; it is null until the
 * setter runs.
 */
package com.galtedex.ship_owner.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * 邀请好友返回的实体对象
 */


public class InviteFriendsEntity extends BaseEntity {
    /**
     * invitationUrl : 邀请好友页面链接
     */
    private String invitationUrl;

    public String getInvitationUrl() {
        return invitationUrl;
    }

    public void setInvitationUrl(String invitationUrl) {
        this.invitationUrl = invitationUrl;
    }
}
