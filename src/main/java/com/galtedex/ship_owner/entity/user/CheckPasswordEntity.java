/*
 * Holds the int flag that a password check returns; the Javadoc sample shows 1, and a new instance
 * starts at 0 until the setter runs.
 */
package com.galtedex.ship_owner.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;

// 验证密码 返回的实体对象
public class CheckPasswordEntity extends BaseEntity {

    /**
     * checkFlag : 1
     */

    private int checkFlag;

    public int getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(int checkFlag) {
        this.checkFlag = checkFlag;
    }
}
