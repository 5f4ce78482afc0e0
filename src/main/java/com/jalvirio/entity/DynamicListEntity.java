/*
 * Gson model for a paged response that pairs a "rows" list of DynamicDetailEntity with a "user"
 * object mapped to the nested PersonInfo profile summary. PersonInfo holds counts, follow state,
 * grade and VIP data, and a flag for whether the profile is the viewer's own. Gson fills fields by
 * name, so the getters and setters play no part in parsing and serve only calling code.
 */
package com.jalvirio.entity;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class DynamicListEntity extends BaseEntity {

    /**
     * Filled from "rows"; it stays null, not empty, when the response has no such key.
     */
    @SerializedName("rows")
    private List<DynamicDetailEntity> dynamicList;
    /**
     * Public and also exposed through getPersonInfo and setPersonInfo, so direct field writes and
     * setter calls change the same reference.
     */
    @SerializedName("user")
    public PersonInfo personInfo;

    public List<DynamicDetailEntity> getDynamicList() {
        return dynamicList;
    }

    public PersonInfo getPersonInfo() {
        return personInfo;
    }

    public void setDynamicList(List<DynamicDetailEntity> dynamicList) {
        this.dynamicList = dynamicList;
    }

    public void setPersonInfo(PersonInfo personInfo) {
        this.personInfo = personInfo;
    }

    /**
     * Separate from QuestionListEntity.PersonInfo despite the same simple name. That class maps
     * the same "user" key to only six of these fields, so code handling both must import the right
     * one.
     */
    public static class PersonInfo {
        private long attachId;
        private String attachName;
        private String backGroundUrl;
        /**
         * The counts are ints that default to 0, so a count absent from the response reads the
         * same as a real zero.
         */
        private int fansCount;   //粉丝数量
        private int followCount;  //关注数量
        /**
         * An int rather than a boolean, so any value received is kept as is; this class does not
         * define which values mean followed.
         */
        private int followStatus; //是否关注
        private int gradeCode;   //会员等级
        private String headUrl;
        /**
         * A boolean field named myself gets the getter isMyself; Gson maps the JSON key "myself"
         * straight to the field.
         */
        private boolean myself; //查看自己主页标识
        private String nickName;
        private String personalitySign;
        private int praiseCount;
        private int socailManagerType; //认证等级
        /**
         * Kept as a string, unlike the numeric userId below.
         */
        private String ssoId;
        private long userId;
        private int userType;   //用户类型
        private String vipDesc;//会员说明
        private int vipStatus; //vip状态

        public long getAttachId() {
            return attachId;
        }

        public String getAttachName() {
            return attachName;
        }

        public String getBackGroundUrl() {
            return backGroundUrl;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getFollowCount() {
            return followCount;
        }

        public int getFollowStatus() {
            return followStatus;
        }

        public int getGradeCode() {
            return gradeCode;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPersonalitySign() {
            return personalitySign;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public int getSocailManagerType() {
            return socailManagerType;
        }

        public String getSsoId() {
            return ssoId;
        }

        public long getUserId() {
            return userId;
        }

        public int getUserType() {
            return userType;
        }

        public String getVipDesc() {
            return vipDesc;
        }

        public int getVipStatus() {
            return vipStatus;
        }

        public boolean isMyself() {
            return myself;
        }

        public void setAttachId(long attachId) {
            this.attachId = attachId;
        }

        public void setAttachName(String attachName) {
            this.attachName = attachName;
        }

        public void setBackGroundUrl(String backGroundUrl) {
            this.backGroundUrl = backGroundUrl;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public void setFollowCount(int followCount) {
            this.followCount = followCount;
        }

        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }

        public void setGradeCode(int gradeCode) {
            this.gradeCode = gradeCode;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setMyself(boolean myself) {
            this.myself = myself;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPersonalitySign(String personalitySign) {
            this.personalitySign = personalitySign;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public void setSocailManagerType(int socailManagerType) {
            this.socailManagerType = socailManagerType;
        }

        public void setSsoId(String ssoId) {
            this.ssoId = ssoId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setVipDesc(String vipDesc) {
            this.vipDesc = vipDesc;
        }

        public void setVipStatus(int vipStatus) {
            this.vipStatus = vipStatus;
        }
    }
}
