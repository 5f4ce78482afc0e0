/*
 * Carries the community profile returned by requestBbsUserInfo as plain fields with getters and
 * setters. The nickname check reads only nickName. BbsUserInfoMergeUtil copies nickName, headUrl,
 * backGroundUrl, stopTime, ssoId and id (as bbsId) onto the user's UcUserEntity.
 */
package com.galtedex.bbs;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class BbsUserEntity extends BaseEntity {
    /**
     * A null or empty value here is what makes checkNicknameThenUse show the set-nickname prompt.
     */
    private String nickName;
    private String headUrl;
    private String backGroundUrl;

    /**
     * 社交系统中 用户的id
     */
    private long id;
    /**
     * 用户中心的id
     */

    private long ssoId;

    private int vipStatus;
    /**
     * 公司类型
     */
    private int companyType;


    /**
     * Kept as text; once copied to socialStopTime it is parsed by DateUtils.parseToMillis and
     * compared with the current time to decide whether the user is muted.
     */
    private String stopTime;

    private String socailManagerType;

    public String getBackGroundUrl() {
        return backGroundUrl;
    }

    public int getCompanyType() {
        return companyType;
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

    public String getSocailManagerType() {
        return socailManagerType;
    }

    public long getSsoId() {
        return ssoId;
    }

    public String getStopTime() {
        return stopTime;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setBackGroundUrl(String backGroundUrl) {
        this.backGroundUrl = backGroundUrl;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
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

    public void setSocailManagerType(String socailManagerType) {
        this.socailManagerType = socailManagerType;
    }

    public void setSsoId(long ssoId) {
        this.ssoId = ssoId;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }
}
