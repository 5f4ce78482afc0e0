/*
 * Holds one user profile as flat fields: ids, avatar and background links, nickname, company type,
 * management and VIP status codes, a manager type string and a stop time kept as text.
 */
package com.jalvirio.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class BbsUserEntity extends BaseEntity {

    /**
     * The long and int fields are primitives, so any value left unset reads as 0 rather than null,
     * and that 0 cannot be told apart from a real 0.
     */
    private long attachId;
    private String backGroundUrl;
    private int companyType;
    private String headUrl;
    private long id;
    private int managerStatus;
    private String nickName;
    /**
     * The field name is used as it stands; renaming it to correct the spelling changes the getter
     * and setter names and breaks any name-based mapping that fills it.
     */
    private String socailManagerType;
    private long ssoId;
    /**
     * Stored as an unparsed string, so any time comparison needs parsing by the caller.
     */
    private String stopTime;
    private int vipStatus;

    public long getAttachId() {
        return attachId;
    }

    public void setAttachId(long attachId) {
        this.attachId = attachId;
    }

    public String getBackGroundUrl() {
        return backGroundUrl;
    }

    public void setBackGroundUrl(String backGroundUrl) {
        this.backGroundUrl = backGroundUrl;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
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

    public int getManagerStatus() {
        return managerStatus;
    }

    public void setManagerStatus(int managerStatus) {
        this.managerStatus = managerStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSocailManagerType() {
        return socailManagerType;
    }

    public void setSocailManagerType(String socailManagerType) {
        this.socailManagerType = socailManagerType;
    }

    public long getSsoId() {
        return ssoId;
    }

    public void setSsoId(long ssoId) {
        this.ssoId = ssoId;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }
}
