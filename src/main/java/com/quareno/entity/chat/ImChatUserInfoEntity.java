/*
 * Holds the profile of one chat account: chat user name, avatar URL, remark and display name, each
 * a plain field with a getter and setter. In ChatFragment, loadChatMiUserInfo receives one and
 * saves it as a local contact, or shows a toast when the chat user name is empty.
 */
package com.quareno.entity.chat;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class ImChatUserInfoEntity extends BaseEntity {

    /**
     * chatUserName : string
     * headUrl : string
     * remark : string
     * userName : string
     */

    private String chatUserName;
    private String headUrl;
    private String remark;
    private String userName;

    public String getChatUserName() {
        return chatUserName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getUserName() {
        return userName;
    }

    public void setChatUserName(String chatUserName) {
        this.chatUserName = chatUserName;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
