/*
 * Holds the ID returned when an SMS verification code is requested, as the String ssmCaptchaId;
 * the code itself is not stored in this object.
 */
package com.galtedex.ship_owner.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * 获取短信验证码返回实体
 */


public class SMSCodeEntity extends BaseEntity {

    private static final long serialVersionUID = 5500177695999774503L;

    private String ssmCaptchaId;

    public String getSsmCaptchaId() {
        return ssmCaptchaId;
    }

    public void setSsmCaptchaId(String ssmCaptchaId) {
        this.ssmCaptchaId = ssmCaptchaId;
    }
}
