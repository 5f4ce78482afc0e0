/*
 * Describes one person assigned to a task: user id, chat user name, task role id and name, source
 * type and remark. Gson's @SerializedName maps two of the fields to JSON keys that differ from
 * their Java names.
 */
package com.galtedex.ship_owner.entity.waybill;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * 指派人员信息
 */

public class AssignsEntity extends BaseEntity {
    private static final long serialVersionUID = -1893567388681758776L;
    private String chatUserName;
    /**
     * Gson reads and writes the JSON key userPhone through the field phone; the Java field can be
     * renamed without changing the JSON, but editing the annotation value changes which key is
     * used.
     */
    @SerializedName("userPhone")
    private String phone;
    /**
     * Likewise, the JSON key userName fills assignName.
     */
    @SerializedName("userName")
    private String assignName;
    /**
     * A long that starts at 0, while userId is a String.
     */
    private long taskRoleId;
    private String taskRoleName;
    private String userId;
    private String sourceType;
    private String remark;

    public String getAssignName() {
        return assignName;
    }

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

    public String getTaskRoleName() {
        return taskRoleName;
    }

    public String getUserId() {
        return userId;
    }

    public void setAssignName(String assignName) {
        this.assignName = assignName;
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

    public void setTaskRoleName(String taskRoleName) {
        this.taskRoleName = taskRoleName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
