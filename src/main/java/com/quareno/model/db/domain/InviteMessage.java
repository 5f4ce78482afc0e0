/*
 * Mutable holder for one contact or group invitation event: who it came from, the group, the
 * reason, when it happened, its status, an avatar URL and a flag. It has no logic. Callers fill it
 * with the setters and read it back with the getters, and any field left unset keeps its Java
 * default of null or zero.
 */
package com.quareno.model.db.domain;

public class InviteMessage {
    private long time;
    private String userName;
    private String groupId;
    private String reason;
    private String groupName;
    /**
     * Null until setStatus runs, so readers of getStatus must allow for null.
     */
    private InviteMessageStatus status;
    private String avatarUrl;
    private int flag;

    /**
     * Statuses come in four runs, as the inline notes mark: contact requests and replies, group
     * invitations, then contact and group events tagged MULTI_DEVICE.
     */
    public enum InviteMessageStatus {
        // contact
        BEINVITEED, BEREFUSED, BEAGREED, BEAPPLYED, AGREED, REFUSED,
        // group
        GROUPINVITATION, GROUPINVITATION_ACCEPTED, GROUPINVITATION_DECLINED,
        // contact
        MULTI_DEVICE_CONTACT_ACCEPT, MULTI_DEVICE_CONTACT_DECLINE, MULTI_DEVICE_CONTACT_ADD, MULTI_DEVICE_CONTACT_BAN, MULTI_DEVICE_CONTACT_ALLOW,
        // group
        MULTI_DEVICE_GROUP_CREATE, MULTI_DEVICE_GROUP_DESTROY, MULTI_DEVICE_GROUP_JOIN, MULTI_DEVICE_GROUP_LEAVE, MULTI_DEVICE_GROUP_APPLY,
        MULTI_DEVICE_GROUP_APPLY_ACCEPT, MULTI_DEVICE_GROUP_APPLY_DECLINE, MULTI_DEVICE_GROUP_INVITE, MULTI_DEVICE_GROUP_INVITE_ACCEPT,
        MULTI_DEVICE_GROUP_INVITE_DECLINE, MULTI_DEVICE_GROUP_KICK, MULTI_DEVICE_GROUP_BAN, MULTI_DEVICE_GROUP_ALLOW, MULTI_DEVICE_GROUP_BLOCK,
        MULTI_DEVICE_GROUP_UNBLOCK, MULTI_DEVICE_GROUP_ASSIGN_OWNER, MULTI_DEVICE_GROUP_ADD_ADMIN, MULTI_DEVICE_GROUP_REMOVE_ADMIN,
        MULTI_DEVICE_GROUP_ADD_MUTE, MULTI_DEVICE_GROUP_REMOVE_MUTE

    }

    public String getUserName() {
        return userName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public InviteMessageStatus getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getFlag() {
        return flag;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setStatus(InviteMessageStatus status) {
        this.status = status;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
