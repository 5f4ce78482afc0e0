/*
 * Describes one fuel order: identifiers, times, ship and supplier names, a total price, and
 * attached file lists for the deal, the invoice and the supplied fuel. Per-fuel line items are
 * held in a list of the nested FuelInfosBean. All state is plain fields with getter/setter pairs.
 * Nothing computes the total from the line items or checks that they agree, and lists are stored
 * by reference and start as null.
 */
package com.galtedex.ship_owner.entity.fuel;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.ship_owner.entity.FileEntity;

import java.util.List;

public class FuelOrderEntity extends BaseEntity {

    /**
     * The time values (createTime, dealTime, refuelTime) are strings in whatever format the source
     * used; nothing here parses or orders them.
     */
    private String createTime;
    /**
     * The three file lists (dealFiles, invoiceFiles, supplyFuelFiles) are kept apart. Each may be
     * null or empty, and each may be shared with the caller, because setters store the given list
     * without copying it.
     */
    private List<FileEntity> dealFiles;
    private String dealNo;
    private String dealTime;
    private List<FuelInfosBean> fuelInfos;
    /**
     * fuelOrderId is a primitive long, so an unset order reads as 0 rather than null. A missing id
     * therefore cannot be told apart from a literal 0.
     */
    private long fuelOrderId;
    private List<FileEntity> invoiceFiles;
    /**
     * This moneyName belongs to the whole order. Each FuelInfosBean also carries its own
     * moneyName, and the two are not kept in step.
     */
    private String moneyName;
    private String orderNo;
    private String refuelTime;
    private String shipCompanyName;
    private String shipName;
    private String supplierCompanyName;
    private List<FileEntity> supplyFuelFiles;
    private String supplyShipName;
    /**
     * totalPrice is text and is not derived from the line items' amount and unitPrice. For
     * example, two items of 10 at 5 each do not make it read 100 unless the caller sets that
     * value.
     */
    private String totalPrice;
    private String transportTypeName;

    public String getCreateTime() {
        return createTime;
    }

    public List<FileEntity> getDealFiles() {
        return dealFiles;
    }

    public String getDealNo() {
        return dealNo;
    }

    public String getDealTime() {
        return dealTime;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * order.
     */
    public List<FuelInfosBean> getFuelInfos() {
        return fuelInfos;
    }

    public long getFuelOrderId() {
        return fuelOrderId;
    }

    public List<FileEntity> getInvoiceFiles() {
        return invoiceFiles;
    }

    public String getMoneyName() {
        return moneyName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRefuelTime() {
        return refuelTime;
    }

    public String getShipCompanyName() {
        return shipCompanyName;
    }

    public String getShipName() {
        return shipName;
    }

    public String getSupplierCompanyName() {
        return supplierCompanyName;
    }

    public List<FileEntity> getSupplyFuelFiles() {
        return supplyFuelFiles;
    }

    public String getSupplyShipName() {
        return supplyShipName;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTransportTypeName() {
        return transportTypeName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDealFiles(List<FileEntity> dealFiles) {
        this.dealFiles = dealFiles;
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

    public void setFuelOrderId(long fuelOrderId) {
        this.fuelOrderId = fuelOrderId;
    }

    public void setInvoiceFiles(List<FileEntity> invoiceFiles) {
        this.invoiceFiles = invoiceFiles;
    }

    public void setMoneyName(String moneyName) {
        this.moneyName = moneyName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRefuelTime(String refuelTime) {
        this.refuelTime = refuelTime;
    }

    public void setShipCompanyName(String shipCompanyName) {
        this.shipCompanyName = shipCompanyName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setSupplierCompanyName(String supplierCompanyName) {
        this.supplierCompanyName = supplierCompanyName;
    }

    public void setSupplyFuelFiles(List<FileEntity> supplyFuelFiles) {
        this.supplyFuelFiles = supplyFuelFiles;
    }

    public void setSupplyShipName(String supplyShipName) {
        this.supplyShipName = supplyShipName;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTransportTypeName(String transportTypeName) {
        this.transportTypeName = transportTypeName;
    }

    /**
     * FuelInfosBean is a static nested class, so it can be created without a FuelOrderEntity
     * instance. It is a different type from
     * RefuelingOrderListEntity.RefulingOrderEntity.FuelInfosBean, even though the simple names
     * match.
     */
    public static class FuelInfosBean {
        /**
         * amount : 燃油数
         * unitPrice : 价格
         * fuelClassName : 燃油类别
         * fuelName : 燃油品名
         */

        private String amount;
        private String fuelClassName;
        private String fuelName;
        private String moneyName;
        /**
         * unitName and unitPrice are independent strings; any unit conversion is left to callers.
         */
        private String unitName;
        private String unitPrice;

        public String getAmount() {
            return amount;
        }

        public String getFuelClassName() {
            return fuelClassName;
        }

        public String getFuelName() {
            return fuelName;
        }

        public String getMoneyName() {
            return moneyName;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setFuelClassName(String fuelClassName) {
            this.fuelClassName = fuelClassName;
        }

        public void setFuelName(String fuelName) {
            this.fuelName = fuelName;
        }

        public void setMoneyName(String moneyName) {
            this.moneyName = moneyName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }
    }

}
