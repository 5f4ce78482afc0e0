/*
 * Models a paged member list response: the list under the JSON key "rows" is bound into
 * memberInfoList, and each row becomes an AffiliationMemberInfo holding ids, display name, avatar
 * link, phone and a numeric VIP status.
 */
package com.jalvirio.entity.affiliation;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class AffiliationMemberListEntity extends BaseEntity {

    /**
     * Gson fills this field from the "rows" key rather than from the field name; it stays null
     * when the key is absent, so callers must check it before iterating.
     */
    @SerializedName("rows")
    private List<AffiliationMemberInfo> memberInfoList;

    public List<AffiliationMemberInfo> getMemberInfoList() {
        return memberInfoList;
    }

    public void setMemberInfoList(List<AffiliationMemberInfo> memberInfoList) {
        this.memberInfoList = memberInfoList;
    }

    /**
     * One member row; its fields carry no annotations, so Gson binds them by their exact names,
     * and renaming one breaks the mapping.
     */
    public static class AffiliationMemberInfo {

        private long attachId;
        private String headUrl;
        private long id;
        private String nickName;
        private String phone;
        private long userId;
        private int vipStatus;

        public long getAttachId() {
            return attachId;
        }

        public void setAttachId(long attachId) {
            this.attachId = attachId;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public int getVipStatus() {
            return vipStatus;
        }

        public void setVipStatus(int vipStatus) {
            this.vipStatus = vipStatus;
        }
    }
}
