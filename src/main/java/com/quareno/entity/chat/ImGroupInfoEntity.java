/*
 * Models a chat group as a group info request returns it: name, id, image, description, an admin
 * flag, the linked waybill id and two member lists. ChatFragment's loadGroupInfo saves the group
 * as a local contact and stores each entry of members as a group member. It also matches the
 * logged-in user's chat name against the members to read that user's isAdmin, and the stored
 * waybillId later feeds the ship location lookup. The nested MembersBean describes one member and
 * is also the response type when a one-to-one chat partner's info is loaded.
 */
package com.quareno.entity.chat;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class ImGroupInfoEntity extends BaseEntity {

    private static final long serialVersionUID = 7440077696668285703L;
    private String chatGroupDesc;
    private String chatGroupId;
    private String chatGroupImg;
    private String chatGroupName;
    /**
     * ChatFragment takes admin rights from the matching member's isAdmin, where only the value 1
     * counts as admin, not from this group-level field.
     */
    private int isAdmin;
    private String waybillId;

    /**
     * Two lists of the same member type. loadGroupInfo reads only members and treats a null
     * members list as empty.
     */
    private List<MembersBean> data;
    private List<MembersBean> members;

    public String getChatGroupDesc() {
        return chatGroupDesc;
    }

    public String getChatGroupId() {
        return chatGroupId;
    }

    public String getChatGroupImg() {
        return chatGroupImg;
    }

    public String getChatGroupName() {
        return chatGroupName;
    }

    public List<MembersBean> getData() {
        return data;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setChatGroupDesc(String chatGroupDesc) {
        this.chatGroupDesc = chatGroupDesc;
    }

    public void setChatGroupId(String chatGroupId) {
        this.chatGroupId = chatGroupId;
    }

    public void setChatGroupImg(String chatGroupImg) {
        this.chatGroupImg = chatGroupImg;
    }

    public void setChatGroupName(String chatGroupName) {
        this.chatGroupName = chatGroupName;
    }

    public void setData(List<MembersBean> data) {
        this.data = data;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setMembers(List<MembersBean> members) {
        this.members = members;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    /**
     * One group member. loadChatUserInfo also uses this class for a one-to-one chat: remark
     * becomes the display name and title, chatUserName the contact key, and headUrl the avatar.
     */
    public static class MembersBean extends BaseEntity {
        private static final long serialVersionUID = 6909750125050871353L;

        private String chatGroupId;
        private String chatUserName;
        private int isAdmin;
        private String headUrl;
        private String remark;
        private int roleCode;
        private String roleName;
        private long userId;
        private String userName;
        /**
         * Not part of the response sample; it is exposed through isCheck() and setCheck(boolean),
         * the bean-style accessors for a boolean named check.
         */
        private boolean isCheck;

        /**
         * This is the only constructor, so the class has no no-argument constructor. Every other
         * field stays null, 0 or false until it is set.
         */
        public MembersBean(String chatUserName) {
            this.chatUserName = chatUserName;
        }

        public String getChatGroupId() {
            return chatGroupId;
        }

        public String getChatUserName() {
            return chatUserName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public int getIsAdmin() {
            return isAdmin;
        }

        public String getRemark() {
            return remark;
        }

        public int getRoleCode() {
            return roleCode;
        }

        public String getRoleName() {
            return roleName;
        }

        public long getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setChatGroupId(String chatGroupId) {
            this.chatGroupId = chatGroupId;
        }

        public void setChatUserName(String chatUserName) {
            this.chatUserName = chatUserName;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setIsAdmin(int isAdmin) {
            this.isAdmin = isAdmin;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRoleCode(int roleCode) {
            this.roleCode = roleCode;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }


    }
}
