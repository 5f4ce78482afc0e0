/*
 * Models a list response of ships with a total count, on top of whatever BaseEntity contributes.
 * The @SerializedName annotation lets Gson fill addShipBeanList from the JSON "rows" array, and
 * total is matched by its own name. Each AddShipBean item is a flat record of ship details plus a
 * status code, its label and a check-failure message, all held as Strings, so no parsing of dates,
 * tonnage or levels happens here.
 */
package com.galtedex.ship_owner.entity.shipManagement;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class AddShipEntity extends BaseEntity {
    /**
     * The JSON key is "rows", so renaming this Java field does not change what Gson reads; without
     * the annotation Gson would look for "addShipBeanList" and the list would not be filled from
     * "rows".
     */
    @SerializedName("rows")
    private List<AddShipBean> addShipBeanList;

    public List<AddShipBean> getAddShipBeanList() {
        return addShipBeanList;
    }

    public void setAddShipBeanList(List<AddShipBean> addShipBeanList) {
        this.addShipBeanList = addShipBeanList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Matched by its own name "total"; declaring it after the accessors has no effect on the
     * mapping.
     */
    private int total;
    /**
     * Static nested, so rows can be created without an enclosing AddShipEntity; each field takes
     * the value of the JSON key with the same name.
     */
    public static class AddShipBean{
        private String shipName;
        private String shipClassName;
        private String referTonnage;
        /**
         * Start and end are two separate Strings; nothing here checks their order or format.
         */
        private String emptyDateStart;
        private String emptyDateEnd;
        private String emptyPortName;
        private String level;
        private String shipJobAreaName;
        private String chargeUserName;
        private String id;
        /**
         * status holds the code, statusName its label and checkFailMsg the failure text; the three
         * are set separately and nothing here ties them together.
         */
        private String status;
        private String statusName;
        private String checkFailMsg;

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCheckFailMsg() {
            return checkFailMsg;
        }

        public void setCheckFailMsg(String checkFailMsg) {
            this.checkFailMsg = checkFailMsg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Declared among the accessors rather than with the other fields; placement does not
         * affect how Gson fills it.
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
