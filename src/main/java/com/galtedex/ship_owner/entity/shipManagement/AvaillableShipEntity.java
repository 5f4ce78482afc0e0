/*
 * Models a ship list response with a total count, on top of whatever BaseEntity contributes. Gson
 * fills availableShipBeanList from the JSON "rows" array because of the @SerializedName
 * annotation, and total by its own name. Each item is a flat record of ship details held entirely
 * as Strings, so any parsing of dates, tonnage or levels happens elsewhere.
 */
package com.galtedex.ship_owner.entity.shipManagement;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

/**
 * 能托运的有效船列表
 */

public class AvaillableShipEntity extends BaseEntity {
    /**
     * The JSON key is "rows"; renaming the Java field keeps the mapping, but removing the
     * annotation would make Gson look for "availableShipBeanList" instead.
     */
    @SerializedName("rows")
    private List<AvailableShipBean> availableShipBeanList;

    public List<AvailableShipBean> getAvailableShipBeanList() {
        return availableShipBeanList;
    }

    public void setAvailableShipBeanList(List<AvailableShipBean> availableShipBeanList) {
        this.availableShipBeanList = availableShipBeanList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Matched by its own name "total"; its position after the accessors does not matter.
     */
    private int total;
    /**
     * Same shape as AddShipBean in AddShipEntity but without status, statusName and checkFailMsg;
     * the two are separate types, so a list of one cannot be used as a list of the other without
     * copying field by field.
     */
    public static class AvailableShipBean{
        private String shipName;
        private String shipClassName;
        private String referTonnage;
        private String emptyDateStart;
        private String emptyDateEnd;
        private String emptyPortName;
        private String level;
        private String shipJobAreaName;
        private String chargeUserName;
        /**
         * A String id, unlike the int ids in CooperateEntity, so comparisons across the two need a
         * conversion.
         */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Declared among the accessors; placement has no effect on mapping.
         */
        private String cooperType;

        public String getCooperType() {
            return cooperType;
        }

        public void setCooperType(String cooperType) {
            this.cooperType = cooperType;
        }

        public String getShipName() {
            return shipName;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public String getShipClassName() {
            return shipClassName;
        }

        public void setShipClassName(String shipClassName) {
            this.shipClassName = shipClassName;
        }

        public String getReferTonnage() {
            return referTonnage;
        }

        public void setReferTonnage(String referTonnage) {
            this.referTonnage = referTonnage;
        }

        public String getEmptyDateStart() {
            return emptyDateStart;
        }

        public void setEmptyDateStart(String emptyDateStart) {
            this.emptyDateStart = emptyDateStart;
        }

        public String getEmptyDateEnd() {
            return emptyDateEnd;
        }

        public void setEmptyDateEnd(String emptyDateEnd) {
            this.emptyDateEnd = emptyDateEnd;
        }

        public String getEmptyPortName() {
            return emptyPortName;
        }

        public void setEmptyPortName(String emptyPortName) {
            this.emptyPortName = emptyPortName;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getShipJobAreaName() {
            return shipJobAreaName;
        }

        public void setShipJobAreaName(String shipJobAreaName) {
            this.shipJobAreaName = shipJobAreaName;
        }

        public String getChargeUserName() {
            return chargeUserName;
        }

        public void setChargeUserName(String chargeUserName) {
            this.chargeUserName = chargeUserName;
        }
    }

}
