/*
 * Holds the saved comment's id, author fields, content and time, plus the point and
 * experienceValue it earned. No field has a setter, so the values come only from parsing.
 */
package com.jalvirio.entity;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * Answer of a comment or reply request: the comment as saved, and the points and experience it earned.
 */
public class BbsDynamicCommentEntity extends BaseEntity {

    private long id;
    private long userId;
    private int userType;
    /**
     * The field name matches the answer's key, since Gson maps field names directly here.
     */
    private int socailManagerType;
    private int vipStatus;
    private String nickName;
    private String headUrl;
    private String content;
    private String createTime;
    /**
     * orgUserId and orgNickName name a second user besides the author; they are 0 and null when
     * the answer omits them.
     */
    private long orgUserId;
    private String orgNickName;
    /**
     * point and experienceValue are ints and are 0 when the answer omits them.
     */
    private int point;
    private int experienceValue;

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public int getSocailManagerType() {
        return socailManagerType;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getOrgUserId() {
        return orgUserId;
    }

    public String getOrgNickName() {
        return orgNickName;
    }

    public int getPoint() {
        return point;
    }

    public int getExperienceValue() {
        return experienceValue;
    }
}
