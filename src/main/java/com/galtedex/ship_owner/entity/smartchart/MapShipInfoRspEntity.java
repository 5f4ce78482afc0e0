/*
 * Wraps a response whose JSON "data" array Gson reads into a list of MapShipInfoEntity records.
 */
package com.galtedex.ship_owner.entity.smartchart;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.map.MapShipInfoEntity;

import java.util.List;

public class MapShipInfoRspEntity extends BaseEntity {
    private static final long serialVersionUID = -3659668567112921740L;

    @SerializedName("data")
    private List<MapShipInfoEntity> ShipInfoEntities;

    public List<MapShipInfoEntity> getShipInfoEntities() {
        return ShipInfoEntities;
    }

    /**
     * The field and the parameter differ only in letter case, so this bare assignment still writes
     * the field.
     */
    public void setShipInfoEntities(List<MapShipInfoEntity> shipInfoEntities) {
        ShipInfoEntities = shipInfoEntities;
    }
}
