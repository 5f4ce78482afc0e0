package com.jalvirio.entity;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * One question of the Q&A lists (a row of QuestionListEntity).
 */
public class QuestionDetailEntity extends BaseEntity {

    private long id;
    private long userId;
    private String title;
    private String createTime;
    private String nickName;
    private int commentCount;

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getNickName() {
        return nickName;
    }

    public int getCommentCount() {
        return commentCount;
    }
}
