/*
 * Plain holder for a private chat's display data: two participant names, a head image URL and a
 * remark, each a string with a getter and setter.
 */
package com.jalvirio.entity;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class BbsPrivateChatEntity extends BaseEntity {

    /**
     * 聊天双方名
     */

    private String chatUserName1;

    /**
     * The second participant's name; the doc comment above the first name field covers both.
     */
    private String chatUserName2;

    /**
     * 用户头像
     */
    private String headUrl;

    /**
     * 用户备注
     */
    private String remark;

    public String getChatUserName1() {
        return chatUserName1;
    }

    public String getChatUserName2() {
        return chatUserName2;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setChatUserName1(String chatUserName1) {
        this.chatUserName1 = chatUserName1;
    }

    public void setChatUserName2(String chatUserName2) {
        this.chatUserName2 = chatUserName2;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
