/*
 * Models a list response. Gson fills the JSON "rows" array into CooperationApplyFor records and
 * the "total" key into an int, and BaseEntity contributes its own fields. Each record describes
 * one ship's cooperation entry, with ids held as longs and times, tonnage and names held as the
 * server's raw strings. The entity only stores values: nothing here parses, sorts or filters the
 * rows, and nothing checks total against the number of rows actually received.
 */
package com.galtedex.ship_owner.entity.cooperativeManagement;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class CooperationApplyForListEntity extends BaseEntity {

    /**
     * The JSON key "rows" differs from the field name, so this annotation is what binds them.
     * Without it, Gson would look for a "cooperationApplyForList" key and leave the list null.
     */
    @SerializedName(value = "rows")
    private List<CooperationApplyFor> cooperationApplyForList;
    /**
     * This field has no annotation, so Gson reads the "total" key. Because it is a primitive, it
     * stays 0 when the key is missing, which cannot be told apart from a real zero.
     */
    private int total;

    public List<CooperationApplyFor> getCooperationApplyForList() {
        return cooperationApplyForList;
    }

    public void setCooperationApplyForList(List<CooperationApplyFor> cooperationApplyForList) {
        this.cooperationApplyForList = cooperationApplyForList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The class is static, so Gson can build rows without an outer instance. It declares no
     * serialVersionUID, so the JVM derives one from the class shape, and any field change breaks
     * reading copies that were serialized earlier.
     */
    public static class CooperationApplyFor implements Serializable{
        /**
         * chargeCompanyName:  负责公司名称
         */

        private long id;
        /**
         * Ids are primitive longs, so a missing key gives 0 rather than null.
         */
        private long shipId;
        private String shipClassName;
        private String mmsi;
        private String shipName;
        private String shipJobArea;
        /**
         * Times arrive as text and are never parsed here, so ordering by time or comparing times
         * needs explicit parsing by the caller.
         */
        private String updateTime;
        /**
         * This numeric code reads as 0 when absent. Its meanings come from the server, not from
         * this class.
         */
        private int status;
        private String chargeUserName;
        private String cooperRelieveTime;
        /**
         * Tonnage is a String, not a number, so any arithmetic on it must first parse it and
         * handle null or non-numeric text.
         */
        private String referTonnage;// 载重吨
        /**
         * The company name is kept apart from chargeUserName, and each setter assigns only its own
         * field.
         */
        private String chargeCompanyName;

        public String getChargeCompanyName() {
            return chargeCompanyName;
        }

        public void setChargeCompanyName(String chargeCompanyName) {
            this.chargeCompanyName = chargeCompanyName;
        }

        public String getReferTonnage() {
            return referTonnage;
        }

        public void setReferTonnage(String referTonnage) {
            this.referTonnage = referTonnage;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getShipId() {
            return shipId;
        }

        public void setShipId(long shipId) {
            this.shipId = shipId;
        }

        public String getShipClassName() {
            return shipClassName;
        }

        public void setShipClassName(String shipClassName) {
            this.shipClassName = shipClassName;
        }

        public String getMmsi() {
            return mmsi;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }

        public String getShipName() {
            return shipName;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public String getShipJobArea() {
            return shipJobArea;
        }

        public void setShipJobArea(String shipJobArea) {
            this.shipJobArea = shipJobArea;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getChargeUserName() {
            return chargeUserName;
        }

        public void setChargeUserName(String chargeUserName) {
            this.chargeUserName = chargeUserName;
        }

        public String getCooperRelieveTime() {
            return cooperRelieveTime;
        }

        public void setCooperRelieveTime(String cooperRelieveTime) {
            this.cooperRelieveTime = cooperRelieveTime;
        }

    }
}
