/*
 * Describes one assigned person as read from or written to JSON through Gson: name, chat user
 * name, phone, remark, user id, source type, and task role id and name. All fields are independent
 * values with plain accessors.
 */
package com.galtedex.commonbusiness.entity.waybill;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

public class AssignsEntity extends BaseEntity {

    private static final long serialVersionUID = -1893567388681758776L;

    /**
     * Gson reads and writes this field under the JSON key userName, so the Java name assignName
     * never appears in the payload. Renaming the field leaves the payload unchanged, while editing
     * the annotation changes the key.
     */
    @SerializedName("userName")
    private String assignName;

    private String chatUserName;


    /**
     * Likewise, this field is bound to the JSON key userPhone rather than phone.
     */
    @SerializedName("userPhone")
    private String phone;

    private String remark;


    private String userId;


    private String sourceType;


    /**
     * taskRoleId is a primitive long, so an absent value reads as 0, while taskRoleName stays
     * null.
     */
    private long taskRoleId;

    private String taskRoleName;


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
