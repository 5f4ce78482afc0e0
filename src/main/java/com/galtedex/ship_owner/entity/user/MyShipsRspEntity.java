package com.galtedex.ship_owner.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.ship_owner.entity.panel.ShipDetailsEntity;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of my ships (the ships a quote or a partner can use).
 */
public class MyShipsRspEntity extends BaseEntity {

    @SerializedName("rows")
    private List<ShipDetailsEntity> shipDetailsEntityList;

    public List<ShipDetailsEntity> getShipDetailsEntityList() {
        return shipDetailsEntityList;
    }
}
