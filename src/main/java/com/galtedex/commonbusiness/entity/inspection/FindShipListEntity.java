/*
 * Response entity for a ship lookup: a list of ShipNamesBean entries, each holding names, MMSI and
 * ship id as strings, alongside the inherited status fields.
 */
package com.galtedex.commonbusiness.entity.inspection;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class FindShipListEntity extends BaseEntity {

    /**
     * Gson keys this field by its Java name, shipNames; a response without that key leaves the
     * field null rather than an empty list.
     */
    private List<ShipNamesBean> shipNames;

    public List<ShipNamesBean> getShipNames() {
        return shipNames;
    }

    public void setShipNames(List<ShipNamesBean> shipNames) {
        this.shipNames = shipNames;
    }

    /**
     * Static nested, so Gson can build entries without an enclosing FindShipListEntity.
     */
    public static class ShipNamesBean {

        private String enShipName;
        private String mmsi;
        private String shipId;
        private String shipName;

        public String getEnShipName() {
            return enShipName;
        }

        public String getMmsi() {
            return mmsi;
        }

        public String getShipId() {
            return shipId;
        }

        public String getShipName() {
            return shipName;
        }

        public void setEnShipName(String enShipName) {
            this.enShipName = enShipName;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }

        public void setShipId(String shipId) {
            this.shipId = shipId;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }
    }
}
