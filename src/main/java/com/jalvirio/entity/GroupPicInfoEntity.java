package com.jalvirio.entity;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

/**
 * A picture group: its pictures with their texts, and the comment count.
 */
public class GroupPicInfoEntity extends BaseEntity {

    private List<ImgContent> imgContentList;
    private int commentCount;

    public List<ImgContent> getImgContentList() {
        return imgContentList;
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * One picture of the group and its text.
     */
    public static class ImgContent {
        private String url;
        private String content;

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }
    }
}
