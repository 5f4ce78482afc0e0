/*
 * Holds the detailed terms of a bid, mostly as pairs of a code field and a companion field with a
 * Name suffix, plus the two int fields publicType and status. It is a plain data holder extending
 * BaseEntity with no logic: each getter returns its field and each setter overwrites it.
 * BidDetailInfoReqEntity reads the code fields from it to build a request. That copy takes none of
 * the Name fields, nor remark, publicType, status or statusDesc.
 */
package com.galtedex.ship_owner.entity.currency;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class BidDetailInfoEntity extends BaseEntity {

    /**
     * 装货日期
     */
    private String shipmentDate;

    /**
     * 装货日期范围天数
     */
    private String shipmentDateRangeDay;

    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * Companion to invoiceType; BidDetailInfoReqEntity copies the code but never this field.
     */
    private String invoiceTypeName;

    /**
     * 发票税费
     */
    private String invoiceFee;
    /**
     * Companion to invoiceFee that stays on this entity only; the request copy takes invoiceFee
     * alone.
     */
    private String invoiceFeeName;

    /**
     * 付款类型
     */
    private String paymentType;
    /**
     * Companion to paymentType, likewise not carried into the request entity.
     */
    private String paymentTypeName;

    /**
     * 滞期费标准
     */
    private String demurrageType;

    /**
     * 滞期费标准
     */
    private String demurrageTypeName;

    /**
     * 每日滞期费
     */
    private String demurrageFee;

    /**
     * 港到港小时
     */
    private String twoPortHour;

    /**
     * 港务费金额
     */
    private String portFee;

    /**
     * 港务费付款方
     */
    private String portFeePayBy;
    /**
     * Companion to portFeePayBy; the request keeps only the payer code.
     */
    private String portFeePayByName;

    /**
     * 装货取样模式
     */
    private String fromSamplingModel;
    /**
     * Companion to fromSamplingModel; setting one does not update the other.
     */
    private String fromSamplingModelName;

    /**
     * 卸货取样模式
     */
    private String toSamplingModel;
    /**
     * Companion to toSamplingModel, held separately and not copied into the request.
     */
    private String toSamplingModelName;

    /**
     * 装货计量模式
     */
    private String fromPortMeasureType;
    /**
     * Companion to fromPortMeasureType, independent of the code it sits beside.
     */
    private String fromPortMeasureTypeName;

    /**
     * 卸货计量模式
     */
    private String toPortMeasureType;
    /**
     * Companion to toPortMeasureType; only the code reaches BidDetailInfoReqEntity.
     */
    private String toPortMeasureTypeName;

    /**
     * 货物密度
     */
    private String density;

    /**
     * 货物硫含
     */
    private String point;

    /**
     * 货物杂质含水率
     */
    private String water;

    /**
     * 船方自备防油污桶付款方
     */
    private String shipOilPollutionPayBy;
    /**
     * Companion to shipOilPollutionPayBy, dropped when the request is built.
     */
    private String shipOilPollutionPayByName;

    /**
     * 备注
     */
    private String remark;

    /**
     *公盘标识。1，不公盘，2公盘给我自己。 3，公盘给其他人
     */
    private int publicType;


    /**
     * 操作提示
     */
    private int status;

    /**
     * 操作提示
     */
    private String statusDesc;


    public String getShipmentDate() {
        return shipmentDate;
    }

    public void setShipmentDate(String shipmentDate) {
        this.shipmentDate = shipmentDate;
    }

    public String getShipmentDateRangeDay() {
        return shipmentDateRangeDay;
    }

    public void setShipmentDateRangeDay(String shipmentDateRangeDay) {
        this.shipmentDateRangeDay = shipmentDateRangeDay;
    }

    /**
     * Read by BidDetailInfoReqEntity's constructor, unlike invoiceTypeName.
     */
    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceTypeName() {
        return invoiceTypeName;
    }

    public void setInvoiceTypeName(String invoiceTypeName) {
        this.invoiceTypeName = invoiceTypeName;
    }

    public String getInvoiceFee() {
        return invoiceFee;
    }

    public void setInvoiceFee(String invoiceFee) {
        this.invoiceFee = invoiceFee;
    }

    public String getInvoiceFeeName() {
        return invoiceFeeName;
    }

    public void setInvoiceFeeName(String invoiceFeeName) {
        this.invoiceFeeName = invoiceFeeName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    public String getDemurrageType() {
        return demurrageType;
    }

    public void setDemurrageType(String demurrageType) {
        this.demurrageType = demurrageType;
    }

    /**
     * Returned as the raw string; no number format is enforced here.
     */
    public String getDemurrageFee() {
        return demurrageFee;
    }

    public void setDemurrageFee(String demurrageFee) {
        this.demurrageFee = demurrageFee;
    }

    /**
     * demurrageType and demurrageTypeName carry the same javadoc label but are separate fields
     * with separate setters.
     */
    public String getDemurrageTypeName() {
        return demurrageTypeName;
    }

    public void setDemurrageTypeName(String demurrageTypeName) {
        this.demurrageTypeName = demurrageTypeName;
    }

    public String getTwoPortHour() {
        return twoPortHour;
    }

    public void setTwoPortHour(String twoPortHour) {
        this.twoPortHour = twoPortHour;
    }

    public String getPortFee() {
        return portFee;
    }

    public void setPortFee(String portFee) {
        this.portFee = portFee;
    }

    public String getPortFeePayBy() {
        return portFeePayBy;
    }

    public void setPortFeePayBy(String portFeePayBy) {
        this.portFeePayBy = portFeePayBy;
    }

    public String getPortFeePayByName() {
        return portFeePayByName;
    }

    public void setPortFeePayByName(String portFeePayByName) {
        this.portFeePayByName = portFeePayByName;
    }

    public String getFromSamplingModel() {
        return fromSamplingModel;
    }

    public void setFromSamplingModel(String fromSamplingModel) {
        this.fromSamplingModel = fromSamplingModel;
    }

    public String getFromSamplingModelName() {
        return fromSamplingModelName;
    }

    public void setFromSamplingModelName(String fromSamplingModelName) {
        this.fromSamplingModelName = fromSamplingModelName;
    }

    public String getToSamplingModel() {
        return toSamplingModel;
    }

    public void setToSamplingModel(String toSamplingModel) {
        this.toSamplingModel = toSamplingModel;
    }

    public String getToSamplingModelName() {
        return toSamplingModelName;
    }

    public void setToSamplingModelName(String toSamplingModelName) {
        this.toSamplingModelName = toSamplingModelName;
    }

    public String getFromPortMeasureType() {
        return fromPortMeasureType;
    }

    public void setFromPortMeasureType(String fromPortMeasureType) {
        this.fromPortMeasureType = fromPortMeasureType;
    }

    public String getFromPortMeasureTypeName() {
        return fromPortMeasureTypeName;
    }

    public void setFromPortMeasureTypeName(String fromPortMeasureTypeName) {
        this.fromPortMeasureTypeName = fromPortMeasureTypeName;
    }

    public String getToPortMeasureType() {
        return toPortMeasureType;
    }

    public void setToPortMeasureType(String toPortMeasureType) {
        this.toPortMeasureType = toPortMeasureType;
    }

    public String getToPortMeasureTypeName() {
        return toPortMeasureTypeName;
    }

    public void setToPortMeasureTypeName(String toPortMeasureTypeName) {
        this.toPortMeasureTypeName = toPortMeasureTypeName;
    }

    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    /**
     * Copied into the request unchanged along with density and water.
     */
    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public String getShipOilPollutionPayBy() {
        return shipOilPollutionPayBy;
    }

    public void setShipOilPollutionPayBy(String shipOilPollutionPayBy) {
        this.shipOilPollutionPayBy = shipOilPollutionPayBy;
    }

    public String getShipOilPollutionPayByName() {
        return shipOilPollutionPayByName;
    }

    public void setShipOilPollutionPayByName(String shipOilPollutionPayByName) {
        this.shipOilPollutionPayByName = shipOilPollutionPayByName;
    }

    /**
     * remark is not read by BidDetailInfoReqEntity, so it does not reach that request.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Defaults to 0 when never set, which is none of the values 1, 2 or 3 listed on the field.
     */
    public int getPublicType() {
        return publicType;
    }

    /**
     * Accepts any int; nothing here checks it against the listed values.
     */
    public void setPublicType(int publicType) {
        this.publicType = publicType;
    }

    /**
     * Defaults to 0 if the field was never set.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    /**
     * Set independently of status; nothing in this class keeps the two in step.
     */
    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
}
