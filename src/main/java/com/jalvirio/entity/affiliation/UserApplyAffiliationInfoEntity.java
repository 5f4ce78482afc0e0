package com.jalvirio.entity.affiliation;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * An application to an affiliation (or the user's own membership): the affiliation, the
 * applicant, and the audit status.
 */
public class UserApplyAffiliationInfoEntity extends BaseEntity {

    private String headUrl;
    private String imgUrl;
    private String attachName;
    private String realName;
    private String position;
    private String phone;
    private int auditStatus;

    public String getHeadUrl() {
        return headUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getAttachName() {
        return attachName;
    }

    public String getRealName() {
        return realName;
    }

    public String getPosition() {
        return position;
    }

    public String getPhone() {
        return phone;
    }

    public int getAuditStatus() {
        return auditStatus;
    }
}
