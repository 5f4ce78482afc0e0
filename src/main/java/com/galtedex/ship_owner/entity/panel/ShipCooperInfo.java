/*
 * Holds a ship's cooperation flag, id and type, all as strings that start null and are stored
 * without checks.
 */
package com.galtedex.ship_owner.entity.panel;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class ShipCooperInfo extends BaseEntity {

    /**
     * cooperId and cooperType have the same String types as the same-named fields in
     * ShipDetailsEntity, so values copy across directly.
     */
    private String cooperFlag;
    private String cooperId;
    private String cooperType;
    public String getCooperFlag() {
        return cooperFlag;
    }
    public void setCooperFlag(String cooperFlag) {
        this.cooperFlag = cooperFlag;
    }
    public String getCooperId() {
        return cooperId;
    }
    public void setCooperId(String cooperId) {
        this.cooperId = cooperId;
    }
    public String getCooperType() {
        return cooperType;
    }
    public void setCooperType(String cooperType) {
        this.cooperType = cooperType;
    }


}
