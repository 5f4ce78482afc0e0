/*
 * Holds one cooperation record's state as the server returns it: a responsible user's name,
 * cooperRelieveTime and updateTime as raw strings, and an int status, on top of BaseEntity's
 * fields.
 */
package com.galtedex.ship_owner.entity.cooperativeManagement;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class CooperationApplyforStatusEntity extends BaseEntity {
    /**
     * cooperRelieveTime：解除合作时间
     */

    private String chargeUserName;
    private String cooperRelieveTime;
    /**
     * Because status is a primitive int, a missing key reads as 0, the same as in
     * CooperationApplyFor.
     */
    private int status;
    private String updateTime;

    public String getChargeUserName() {
        return chargeUserName;
    }

    public void setChargeUserName(String chargeUserName) {
        this.chargeUserName = chargeUserName;
    }

    public String getCooperRelieveTime() {
        return cooperRelieveTime;
    }

    public void setCooperRelieveTime(String cooperRelieveTime) {
        this.cooperRelieveTime = cooperRelieveTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
