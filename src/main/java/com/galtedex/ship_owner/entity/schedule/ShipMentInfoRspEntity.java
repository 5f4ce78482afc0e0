/*
 * Bundles a ShipVoBean and a ShipEmptyDetailBean into one BaseEntity; either is null unless
 * assigned.
 */
package com.galtedex.ship_owner.entity.schedule;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class ShipMentInfoRspEntity extends BaseEntity {
    /**
     * Fixed serialization id; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 3507821868456166454L;

    private ShipVoBean shipVo;
    private ShipEmptyDetailBean shipEmptyDetail;


    public void setShipVo(ShipVoBean shipVo) {
        this.shipVo = shipVo;
    }

    public ShipVoBean getShipVo() {
        return shipVo;
    }

    public ShipEmptyDetailBean getShipEmptyDetail() {
        return shipEmptyDetail;
    }

    public void setShipEmptyDetail(ShipEmptyDetailBean shipEmptyDetail) {
        this.shipEmptyDetail = shipEmptyDetail;
    }
}
