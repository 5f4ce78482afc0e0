/*
 * Result of unbinding a third-party account: a single int logoutFlag, 0 until set and 1 in the
 * Javadoc sample.
 */
package com.galtedex.ship_owner.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * 解绑第三方 返回的实体对象
 */


public class UntiedThirdEntity extends BaseEntity {

    /**
     * logoutFlag : 1
     */

    private int logoutFlag;

    public int getLogoutFlag() {
        return logoutFlag;
    }

    public void setLogoutFlag(int logoutFlag) {
        this.logoutFlag = logoutFlag;
    }
}
