/*
 * Holds one forum dynamic: author, type, content, place, images, counters, praise list and
 * comments, each comment a CommentsBean. Most fields are read-only. praiseCount and praised have
 * setters, so a praise toggle can update the row in place, and viewType is set on the client.
 * Every CommentsBean field has a setter, so a comment can be made locally as well as parsed.
 */
package com.jalvirio.entity;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

/**
 * One dynamic (post) of the forum: a row of DynamicListEntity / TopicDetailEntity and the answer
 * of the detail request. viewType is set locally (1 = the big-V row of the home list).
 */
public class DynamicDetailEntity extends BaseEntity {

    private long dynamicId;
    private long userId;
    private int userType;
    private int socailManagerType;
    private int vipStatus;
    private String nickName;
    private String headUrl;
    private String typeName;
    /**
     * typeCode is an int sent beside the typeName text; nothing here ties the two together.
     */
    private int typeCode;
    private String content;
    private String createTime;
    private String areaName;
    private String attachName;
    private String phone;
    private long topicId;
    /**
     * null when the answer has no image list; check before iterating.
     */
    private List<String> imgUrls;
    /**
     * A single string, not split or parsed here.
     */
    private String imgSize;
    /**
     * commentCount and viewsCount are counts as sent; they are not derived from the comments list.
     */
    private int commentCount;
    private int viewsCount;
    private int praiseCount;
    /**
     * praised and praiseCount both have setters; change them together so the count matches the
     * state, e.g. 5 and false become 6 and true.
     */
    private boolean praised;
    /**
     * setTop and status are int codes with no named constants here.
     */
    private int setTop;
    private int status;
    /**
     * A plain flag from the answer; it is not computed from userId.
     */
    private boolean myself;
    /**
     * The praise users reuse BbsPraiseListEntity's user type rather than a type of their own.
     */
    private List<BbsPraiseListEntity.BbsPageUserInfo> praiseList;
    /**
     * null when the answer omits comments; this list is separate from commentCount.
     */
    private List<CommentsBean> comments;
    /**
     * Defaults to 0; only setViewType changes it after parsing.
     */
    private int viewType;

    public long getDynamicId() {
        return dynamicId;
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

    public String getTypeName() {
        return typeName;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAttachName() {
        return attachName;
    }

    public String getPhone() {
        return phone;
    }

    public long getTopicId() {
        return topicId;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getImgSize() {
        return imgSize;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getViewsCount() {
        return viewsCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    /**
     * No bounds check here; the caller decides the new count.
     */
    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public boolean isPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    public int getSetTop() {
        return setTop;
    }

    public int getStatus() {
        return status;
    }

    public boolean isMyself() {
        return myself;
    }

    public List<BbsPraiseListEntity.BbsPageUserInfo> getPraiseList() {
        return praiseList;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * The only setter on this class not tied to praise; the value never comes from the answer
     * unless it carries a viewType key.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * One comment or reply of a dynamic; commentedUserId/commentedNickName name the user replied to.
     */
    public static class CommentsBean {
        /**
         * Unlike the outer class, CommentsBean neither extends BaseEntity nor implements
         * Serializable.
         */
        private long commentId;
        /**
         * commentedNickName and commentedUserId stay null and 0 when the answer omits them.
         */
        private String commentedNickName;
        private long commentedUserId;
        private long userId;
        private int socailManagerType;
        private int vipStatus;
        private String headUrl;
        private String content;
        private String createTime;
        private int userType;
        private String nickName;
        /**
         * Per-comment praise state, separate from the dynamic's own praiseCount and praised.
         */
        private int praiseCount;
        private boolean praised;

        public long getCommentId() {
            return commentId;
        }

        /**
         * Every field has a setter, so a comment can be filled in on the client as well as by
         * parsing.
         */
        public void setCommentId(long commentId) {
            this.commentId = commentId;
        }

        public String getCommentedNickName() {
            return commentedNickName;
        }

        public void setCommentedNickName(String commentedNickName) {
            this.commentedNickName = commentedNickName;
        }

        public long getCommentedUserId() {
            return commentedUserId;
        }

        public void setCommentedUserId(long commentedUserId) {
            this.commentedUserId = commentedUserId;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public int getSocailManagerType() {
            return socailManagerType;
        }

        public void setSocailManagerType(int socailManagerType) {
            this.socailManagerType = socailManagerType;
        }

        public int getVipStatus() {
            return vipStatus;
        }

        public void setVipStatus(int vipStatus) {
            this.vipStatus = vipStatus;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public boolean isPraised() {
            return praised;
        }

        public void setPraised(boolean praised) {
            this.praised = praised;
        }
    }
}
