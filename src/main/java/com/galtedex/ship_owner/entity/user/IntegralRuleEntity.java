/*
 * Wraps the points-rule text as a single String, rulerInfo, with a getter and setter; it is null
 * until set.
 */
package com.galtedex.ship_owner.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * 积分规则
 */


public class IntegralRuleEntity extends BaseEntity {

    /**
     * rulerInfo : 积分规则
     */
    private String rulerInfo;

    public String getRulerInfo() {
        return rulerInfo;
    }

    public void setRulerInfo(String rulerInfo) {
        this.rulerInfo = rulerInfo;
    }
}
