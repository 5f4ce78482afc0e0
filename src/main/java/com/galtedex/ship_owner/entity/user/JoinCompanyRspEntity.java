/*
 * Response to joining a company, carrying only smsId, a long that is 0 until set.
 */
package com.galtedex.ship_owner.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * 加入公司响应对象
 */

public class JoinCompanyRspEntity extends BaseEntity {

    /**
     * Changing this value stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = -2532922862828974086L;

    /**
     * 短信ID
     */
    private long smsId;

    public long getSmsId() {
        return smsId;
    }

    public void setSmsId(long smsId) {
        this.smsId = smsId;
    }
}
