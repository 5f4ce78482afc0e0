package com.galtedex.ship_owner.entity.user;

import java.io.Serializable;

/**
 * A ship chosen for a partner, as sent in the partner requests: its id and name.
 */
public class PartnerShipReqEntity implements Serializable {

    private long shipId;
    private String shipName;

    public void setShipId(long shipId) {
        this.shipId = shipId;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }
}
