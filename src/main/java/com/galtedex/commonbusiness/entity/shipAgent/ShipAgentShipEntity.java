/*
 * Holds a list of ships, and each ship keeps an English name, an MMSI, an identifier and a display
 * name, all as strings. The outer object only wraps that list. getShipNames returns the stored
 * list itself, so edits to it change this object's state.
 */
package com.galtedex.commonbusiness.entity.shipAgent;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class ShipAgentShipEntity extends BaseEntity {

    private List<ShipNamesBean> shipNames;

    public List<ShipNamesBean> getShipNames() {
        return shipNames;
    }

    public void setShipNames(List<ShipNamesBean> shipNames) {
        this.shipNames = shipNames;
    }

    /**
     * Static, so instances need no enclosing ShipAgentShipEntity; every field stays null until its
     * setter is called.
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
