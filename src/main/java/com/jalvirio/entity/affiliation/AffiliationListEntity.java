package com.jalvirio.entity.affiliation;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The affiliations one can join, and the audit status of the user's own application.
 */
public class AffiliationListEntity extends BaseEntity {

    private String auditStatus;
    @SerializedName("rows")
    private List<AffiliationInfo> affiliationInfoList;

    public String getAuditStatus() {
        return auditStatus;
    }

    public List<AffiliationInfo> getAffiliationInfoList() {
        return affiliationInfoList;
    }

    /**
     * One affiliation.
     */
    public static class AffiliationInfo {
        private long id;
        private String imgUrl;
        private String name;

        public long getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }
    }
}
