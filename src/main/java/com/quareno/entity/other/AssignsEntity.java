/*
 * Holds one assignment record: chat user name, phone, remark, source type, task role id, user id
 * and user name, each with a getter and setter. AssignsRspEntity holds a list of these under the
 * response key data. userId is a String here while MembersBean.userId is a long, so code comparing
 * the two must convert one side.
 */
package com.quareno.entity.other;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class AssignsEntity extends BaseEntity {
    private static final long serialVersionUID = -8683684158049562514L;
    private String chatUserName;
    private String phone;
    private String remark;
    private String sourceType;
    private long taskRoleId;
    private String userId;
    private String userName;

    public String getChatUserName() {
        return chatUserName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public String getSourceType() {
        return sourceType;
    }

    public long getTaskRoleId() {
        return taskRoleId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setChatUserName(String chatUserName) {
        this.chatUserName = chatUserName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setTaskRoleId(long taskRoleId) {
        this.taskRoleId = taskRoleId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
