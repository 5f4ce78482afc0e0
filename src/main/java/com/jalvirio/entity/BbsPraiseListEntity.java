/*
 * Gson model for a paged response whose "rows" array fills a list of the nested BbsPageUserInfo
 * record, one entry per user. AttentionFansListEntity reuses the same nested record for its rows,
 * so changing its fields affects both responses. Gson fills each entry's fields by name from the
 * JSON object. Fields the response leaves out keep Java defaults: 0 for the numbers and null for
 * the strings.
 */
package com.jalvirio.entity;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class BbsPraiseListEntity extends BaseEntity {

    @SerializedName("rows")
    private List<BbsPageUserInfo> bbsPraiseList; //点赞列表

    public List<BbsPageUserInfo> getBbsPraiseList() {
        return bbsPraiseList;
    }

    public void setBbsPraiseList(List<BbsPageUserInfo> bbsPraiseList) {
        this.bbsPraiseList = bbsPraiseList;
    }

    /**
     * Per-user record with only getters and setters besides its one constructor. The ids are long,
     * while the type and status fields are plain ints whose values this class does not interpret.
     */
    public static class BbsPageUserInfo {
        private String headUrl;
        private long id;
        private String nickName;
        private int socailManagerType;
        private int status;
        private long userId;
        private int userType;
        private String vipDesc;
        private int vipStatus;

        /**
         * The only constructor sets just the name and VIP text, for an entry built in code; the
         * other fields stay 0 or null until set.
         */
        public BbsPageUserInfo(String nickName, String vipDesc) {
            this.nickName = nickName;
            this.vipDesc = vipDesc;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public long getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public int getSocailManagerType() {
            return socailManagerType;
        }

        public int getStatus() {
            return status;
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

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setSocailManagerType(int socailManagerType) {
            this.socailManagerType = socailManagerType;
        }

        public void setStatus(int status) {
            this.status = status;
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
