/*
 * Gson model for a paged response whose "rows" array fills a list of
 * DynamicDetailEntity.CommentsBean, reusing that nested comment type rather than defining its own.
 */
package com.jalvirio.entity;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class GroupPicCommentListEntity extends BaseEntity {
    @SerializedName("rows")
    private List<DynamicDetailEntity.CommentsBean> comments;

    public List<DynamicDetailEntity.CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<DynamicDetailEntity.CommentsBean> comments) {
        this.comments = comments;
    }
}
