/*
 * Wraps a list of fuel entries, each holding a display name and a value for a fuel and for a
 * region. The outer object only stores the list and hands it back.
 */
package com.galtedex.ship_owner.entity.fuel;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class FuelAddListEntity extends BaseEntity {

    private static final long serialVersionUID = 4700341609083449693L;
    /**
     * data is null until set. getData returns the same list reference, so changes a caller makes
     * to the list are visible through this object.
     */
    private List<FuelAddEntity> data;

    public List<FuelAddEntity> getData() {
        return data;
    }

    public void setData(List<FuelAddEntity> data) {
        this.data = data;
    }

    /**
     * 查询燃油属性结果
     */

    public class FuelAddEntity implements Serializable {

        private static final long serialVersionUID = 5204158490394590773L;
        /**
         * FuelAddEntity is a non-static inner class, so creating one in code requires an enclosing
         * FuelAddListEntity instance (outer.new FuelAddEntity()).
         */
        private String fuelName;
        private String fuelValue;
        private String regionName;
        private String regionValue;

        public String getFuelName() {
            return fuelName;
        }

        public String getFuelValue() {
            return fuelValue;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getRegionValue() {
            return regionValue;
        }

        public void setFuelName(String fuelName) {
            this.fuelName = fuelName;
        }

        public void setFuelValue(String fuelValue) {
            this.fuelValue = fuelValue;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public void setRegionValue(String regionValue) {
            this.regionValue = regionValue;
        }
    }
}
