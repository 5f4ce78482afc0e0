package com.jalvirio.entity;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The comments a user wrote, each with what it comments on, and the user's profile.
 */
public class PersonCommentListEntity extends BaseEntity {

    @SerializedName("rows")
    private List<RowsBean> personCommentList;
    @SerializedName("user")
    private UserInfo useInfo;

    public List<RowsBean> getPersonCommentList() {
        return personCommentList;
    }

    public UserInfo getUseInfo() {
        return useInfo;
    }

    /**
     * The profile of the user whose comments these are.
     */
    public static class UserInfo {
        private int userType;
        private int socailManagerType;
        private int vipStatus;
        private String headUrl;
        private String nickName;

        public int getUserType() {
            return userType;
        }

        public int getSocailManagerType() {
            return socailManagerType;
        }

        public int getVipStatus() {
            return vipStatus;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getNickName() {
            return nickName;
        }
    }

    /**
     * One comment and its target.
     */
    public static class RowsBean {
        private CommentBean comment;
        private DynamicBean commentTarget;

        public CommentBean getComment() {
            return comment;
        }

        public DynamicBean getCommentTarget() {
            return commentTarget;
        }

        public static class CommentBean {
            private long commentId;
            private String createTime;
            private String content;

            public long getCommentId() {
                return commentId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * What the comment is on (targetType 1 = a dynamic); status 3 = deleted.
         */
        public static class DynamicBean {
            private int status;
            private String firstImgUrl;
            private String content;
            private int targetType;
            private long targetId;

            public int getStatus() {
                return status;
            }

            public String getFirstImgUrl() {
                return firstImgUrl;
            }

            public String getContent() {
                return content;
            }

            public int getTargetType() {
                return targetType;
            }

            public long getTargetId() {
                return targetId;
            }
        }
    }
}
