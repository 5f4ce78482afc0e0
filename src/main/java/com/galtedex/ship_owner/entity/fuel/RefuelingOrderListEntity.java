/*
 * Models a list response of refuelling orders. The rows key becomes a list of RefulingOrderEntity,
 * each carrying order ids, company ids and names, ship data, times, file references and a list of
 * nested FuelInfosBean line items. Every class is a plain holder with getter/setter pairs, and
 * nothing computes totals or links codes to their names. Unlike FuelOrderEntity, the order id here
 * is a string and each file is a single string rather than a list. The two types therefore cannot
 * be copied field for field without conversion.
 */
package com.galtedex.ship_owner.entity.fuel;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

/**
 * 加油订单列表
 */
public class RefuelingOrderListEntity extends BaseEntity {

    /**
     * Gson fills this field from the JSON key rows. Fields without the annotation, such as total
     * and the row fields, map to keys with the same name as the field.
     */
    @SerializedName("rows")
    private List<RefulingOrderEntity> refulingOrderEntities;
    /**
     * total is an int here, whereas MyInquirySheetListEnity uses a long for its total. It is
     * stored apart from the list and is not checked against the list's size.
     */
    private int total;

    public List<RefulingOrderEntity> getRefulingOrderEntities() {
        return refulingOrderEntities;
    }

    public int getTotal() {
        return total;
    }

    public void setRefulingOrderEntities(List<RefulingOrderEntity> refulingOrderEntities) {
        this.refulingOrderEntities = refulingOrderEntities;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested row type, so Gson and callers can create it without an outer instance. Any
     * field missing from the JSON stays null.
     */
    public static class RefulingOrderEntity {

        private String createTime;
        /**
         * dealFile, invoiceFile and supplyFuelFile each hold a single string, not a list of files.
         */
        private String dealFile;
        private String dealNo;
        private String dealTime;
        private List<FuelInfosBean> fuelInfos;
        /**
         * fuelOrderId is a String here, so a missing id is null. FuelOrderEntity uses a long for
         * the same field, which defaults to 0.
         */
        private String fuelOrderId;
        private String invoiceFile;
        /**
         * mmsi is stored and returned unchanged, with no format check.
         */
        private String mmsi;
        private String moneyName;
        /**
         * Several values come as a code and a display pair: moneyType with moneyName,
         * transportType with transportTypeName, shipCompanyId with shipCompanyName, and
         * supplierCompanyId with supplierCompanyName. Each is set on its own, so a pair can fall
         * out of step.
         */
        private String moneyType;
        private String orderNo;
        /**
         * refuelTime, dealTime and createTime are unparsed strings, so sorting them as text only
         * matches time order if the source format allows it.
         */
        private String refuelTime;
        private String shipCompanyId;
        private String shipCompanyName;
        private String shipName;
        private String supplierCompanyId;
        private String supplierCompanyName;
        private String supplyFuelFile;
        private String supplyShipName;
        /**
         * totalPrice is text and is not derived from fuelInfos; summing amount times unitPrice is
         * up to the caller.
         */
        private String totalPrice;
        private String transportType;
        private String transportTypeName;

        public String getCreateTime() {
            return createTime;
        }

        public String getDealFile() {
            return dealFile;
        }

        public String getDealNo() {
            return dealNo;
        }

        public String getDealTime() {
            return dealTime;
        }

        /**
         * Returns the stored list reference, or null if none was set.
         */
        public List<FuelInfosBean> getFuelInfos() {
            return fuelInfos;
        }

        public String getFuelOrderId() {
            return fuelOrderId;
        }

        public String getInvoiceFile() {
            return invoiceFile;
        }

        public String getMmsi() {
            return mmsi;
        }

        public String getMoneyName() {
            return moneyName;
        }

        public String getMoneyType() {
            return moneyType;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getRefuelTime() {
            return refuelTime;
        }

        public String getShipCompanyId() {
            return shipCompanyId;
        }

        public String getShipCompanyName() {
            return shipCompanyName;
        }

        public String getShipName() {
            return shipName;
        }

        public String getSupplierCompanyId() {
            return supplierCompanyId;
        }

        public String getSupplierCompanyName() {
            return supplierCompanyName;
        }

        public String getSupplyFuelFile() {
            return supplyFuelFile;
        }

        public String getSupplyShipName() {
            return supplyShipName;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getTransportType() {
            return transportType;
        }

        public String getTransportTypeName() {
            return transportTypeName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDealFile(String dealFile) {
            this.dealFile = dealFile;
        }

        public void setDealNo(String dealNo) {
            this.dealNo = dealNo;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public void setFuelInfos(List<FuelInfosBean> fuelInfos) {
            this.fuelInfos = fuelInfos;
        }

        public void setFuelOrderId(String fuelOrderId) {
            this.fuelOrderId = fuelOrderId;
        }

        public void setInvoiceFile(String invoiceFile) {
            this.invoiceFile = invoiceFile;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }

        public void setMoneyName(String moneyName) {
            this.moneyName = moneyName;
        }

        public void setMoneyType(String moneyType) {
            this.moneyType = moneyType;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setRefuelTime(String refuelTime) {
            this.refuelTime = refuelTime;
        }

        public void setShipCompanyId(String shipCompanyId) {
            this.shipCompanyId = shipCompanyId;
        }

        public void setShipCompanyName(String shipCompanyName) {
            this.shipCompanyName = shipCompanyName;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public void setSupplierCompanyId(String supplierCompanyId) {
            this.supplierCompanyId = supplierCompanyId;
        }

        public void setSupplierCompanyName(String supplierCompanyName) {
            this.supplierCompanyName = supplierCompanyName;
        }

        public void setSupplyFuelFile(String supplyFuelFile) {
            this.supplyFuelFile = supplyFuelFile;
        }

        public void setSupplyShipName(String supplyShipName) {
            this.supplyShipName = supplyShipName;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setTransportType(String transportType) {
            this.transportType = transportType;
        }

        public void setTransportTypeName(String transportTypeName) {
            this.transportTypeName = transportTypeName;
        }

        /**
         * A line item type distinct from FuelOrderEntity.FuelInfosBean despite the same name. It
         * adds createTime, fuelClassValue, fuelOrderId, fuelOrderItemId, fuelValue, moneyType and
         * unitType, so code moving items between the two types must copy the matching fields by
         * hand.
         */
        public static class FuelInfosBean {

            private String amount;
            private String createTime;
            private String fuelClassName;
            private String fuelClassValue;
            private String fuelName;
            /**
             * Each item has its own fuelOrderId, and nothing checks it against the enclosing row's
             * fuelOrderId.
             */
            private String fuelOrderId;
            private String fuelOrderItemId;
            private String fuelValue;
            private String moneyName;

            public String getMoneyName() {
                return moneyName;
            }

            /**
             * moneyType, unitName and unitType are declared among the accessors rather than with
             * the other fields. In Java, methods can use instance fields declared below them, so
             * this order has no effect.
             */
            public String getMoneyType() {
                return moneyType;
            }

            private String moneyType;

            public String getUnitName() {
                return unitName;
            }

            private String unitName;
            private String unitPrice;

            public String getUnitType() {
                return unitType;
            }

            private String unitType;

            public void setMoneyName(String moneyName) {
                this.moneyName = moneyName;
            }

            public void setMoneyType(String moneyType) {
                this.moneyType = moneyType;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public void setUnitType(String unitType) {
                this.unitType = unitType;
            }

            /**
             * The getters and setters below follow the same pattern: a direct read or assignment,
             * with null and empty strings passed through unchanged.
             */
            public String getAmount() {
                return amount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getFuelClassName() {
                return fuelClassName;
            }

            public String getFuelClassValue() {
                return fuelClassValue;
            }

            public String getFuelName() {
                return fuelName;
            }

            public String getFuelOrderId() {
                return fuelOrderId;
            }

            public String getFuelOrderItemId() {
                return fuelOrderItemId;
            }

            public String getFuelValue() {
                return fuelValue;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFuelClassName(String fuelClassName) {
                this.fuelClassName = fuelClassName;
            }

            public void setFuelClassValue(String fuelClassValue) {
                this.fuelClassValue = fuelClassValue;
            }

            public void setFuelName(String fuelName) {
                this.fuelName = fuelName;
            }

            public void setFuelOrderId(String fuelOrderId) {
                this.fuelOrderId = fuelOrderId;
            }

            public void setFuelOrderItemId(String fuelOrderItemId) {
                this.fuelOrderItemId = fuelOrderItemId;
            }

            public void setFuelValue(String fuelValue) {
                this.fuelValue = fuelValue;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }
        }
    }
}
