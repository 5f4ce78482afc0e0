/*
 * Response listing ships: shipNames holds one read-only FuelShipEntity per ship with its id and
 * name.
 */
package com.galtedex.ship_owner.entity.fuel;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

/**
 * The user's ships for the fuel and ship-agent forms (/api/app/fuel/getShipNames).
 */
public class FuelShipListEntity extends BaseEntity {

    private List<FuelShipEntity> shipNames;

    public List<FuelShipEntity> getShipNames() {
        return shipNames;
    }

    /**
     * Not Serializable, unlike the nested beans of the other entities, so it cannot be put into an
     * Intent as a Serializable extra.
     */
    public static class FuelShipEntity {

        private String shipId;
        private String shipName;

        public String getShipId() {
            return shipId;
        }

        public String getShipName() {
            return shipName;
        }
    }
}
