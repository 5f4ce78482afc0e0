/*
 * Carries a list read from the JSON key "shipList" plus an int hasShip. The class implements
 * Serializable directly rather than relying on its parent.
 */
package com.galtedex.ship_owner.entity.smartchart;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.map.MapShipInfoEntity;

import java.io.Serializable;
import java.util.List;

public class MapShipRspEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -6658205284086302507L;
    @SerializedName("shipList")
    private List<MapShipInfoEntity> shipInfoList;
    /**
     * Because this is an int, Gson expects a JSON number here. A missing key leaves it at 0, which
     * looks the same as an explicit 0.
     */
    private int hasShip;

    public int getHasShip() {
        return hasShip;
    }

    public List<MapShipInfoEntity> getShipInfoList() {
        return shipInfoList;
    }

    public void setHasShip(int hasShip) {
        this.hasShip = hasShip;
    }

    public void setShipInfoList(List<MapShipInfoEntity> shipInfoList) {
        this.shipInfoList = shipInfoList;
    }

}
