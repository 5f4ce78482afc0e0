/*
 * Serializable request holding eighteen detail terms of a bid as strings, built by copying from
 * either a PushMaterialDetailInfoEntity or a BidDetailInfoEntity. Each constructor assigns all
 * eighteen fields from the matching getters with no defaults, so nulls and empty strings in the
 * source pass through unchanged. The getters and setters only read and overwrite fields, with no
 * validation.
 */
package com.galtedex.ship_owner.entity.currency;

import java.io.Serializable;

public class BidDetailInfoReqEntity implements Serializable {

    /**
     * Fixed serialization version; changing it breaks deserialization of streams written with the
     * old value.
     */
    private static final long serialVersionUID = 3004767599865026545L;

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
     * 发票税费
     */
    private String invoiceFee;

    /**
     * 付款类型
     */
    private String paymentType;

    /**
     * 滞期费
     */
    private String demurrageFee;

    /**
     * 滞期费标准
     */
    private String demurrageType;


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
     * 装货取样模式
     */
    private String fromSamplingModel;

    /**
     * 卸货取样模式
     */
    private String toSamplingModel;

    /**
     * 装货计量模式
     */
    private String fromPortMeasureType;

    /**
     * 卸货计量模式
     */
    private String toPortMeasureType;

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
     * Copies every field one to one from the push detail source. A null bean throws
     * NullPointerException at the first getter call.
     */
    public BidDetailInfoReqEntity(PushMaterialDetailInfoEntity bean) {
        this.setShipmentDate(bean.getShipmentDate());
        this.setShipmentDateRangeDay(bean.getShipmentDateRangeDay());
        this.setInvoiceType(bean.getInvoiceType());
        this.setInvoiceFee(bean.getInvoiceFee());
        this.setPaymentType(bean.getPaymentType());
        this.setDemurrageFee(bean.getDemurrageFee());
        this.setDemurrageType(bean.getDemurrageType());
        this.setTwoPortHour(bean.getTwoPortHour());
        this.setPortFee(bean.getPortFee());
        this.setPortFeePayBy(bean.getPortFeePayBy());
        // Unloading sampling is set before loading here, but the setters are independent, so the
        // order has no effect.
        this.setToSamplingModel(bean.getToSamplingModel());
        this.setFromSamplingModel(bean.getFromSamplingModel());
        this.setToPortMeasureType(bean.getToPortMeasureType());
        this.setFromPortMeasureType(bean.getFromPortMeasureType());
        this.setShipOilPollutionPayBy(bean.getShipOilPollutionPayBy());
        this.setDensity(bean.getDensity());
        this.setPoint(bean.getPoint());
        this.setWater(bean.getWater());
    }

    /**
     * Makes the same eighteen copies from an existing bid's detail. That source's Name fields,
     * remark, publicType, status and statusDesc are not carried over because this class has no
     * fields for them.
     */
    public BidDetailInfoReqEntity(BidDetailInfoEntity bean) {
        this.setShipmentDate(bean.getShipmentDate());
        this.setShipmentDateRangeDay(bean.getShipmentDateRangeDay());
        this.setInvoiceType(bean.getInvoiceType());
        this.setInvoiceFee(bean.getInvoiceFee());
        this.setPaymentType(bean.getPaymentType());
        // Fee and type are copied separately; nothing checks that one is present when the other
        // is.
        this.setDemurrageFee(bean.getDemurrageFee());
        this.setDemurrageType(bean.getDemurrageType());
        this.setTwoPortHour(bean.getTwoPortHour());
        this.setPortFee(bean.getPortFee());
        this.setPortFeePayBy(bean.getPortFeePayBy());
        this.setToSamplingModel(bean.getToSamplingModel());
        this.setFromSamplingModel(bean.getFromSamplingModel());
        this.setToPortMeasureType(bean.getToPortMeasureType());
        this.setFromPortMeasureType(bean.getFromPortMeasureType());
        this.setShipOilPollutionPayBy(bean.getShipOilPollutionPayBy());
        this.setDensity(bean.getDensity());
        this.setPoint(bean.getPoint());
        this.setWater(bean.getWater());
    }

    public String getDemurrageFee() {
        return demurrageFee;
    }

    public String getDemurrageType() {
        return demurrageType;
    }

    public String getDensity() {
        return density;
    }

    public String getFromPortMeasureType() {
        return fromPortMeasureType;
    }

    public String getFromSamplingModel() {
        return fromSamplingModel;
    }

    /**
     * Returned as copied. Unlike the destination totals in BidBasicInfoReqEntity, an empty value
     * here is not replaced with "0".
     */
    public String getInvoiceFee() {
        return invoiceFee;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPoint() {
        return point;
    }

    public String getPortFee() {
        return portFee;
    }

    public String getPortFeePayBy() {
        return portFeePayBy;
    }

    public String getShipOilPollutionPayBy() {
        return shipOilPollutionPayBy;
    }

    public String getShipmentDate() {
        return shipmentDate;
    }

    public String getShipmentDateRangeDay() {
        return shipmentDateRangeDay;
    }

    public String getToPortMeasureType() {
        return toPortMeasureType;
    }

    public String getToSamplingModel() {
        return toSamplingModel;
    }

    public String getTwoPortHour() {
        return twoPortHour;
    }

    public String getWater() {
        return water;
    }

    /**
     * Overwrites the copied fee as given, with no numeric check.
     */
    public void setDemurrageFee(String demurrageFee) {
        this.demurrageFee = demurrageFee;
    }

    public void setDemurrageType(String demurrageType) {
        this.demurrageType = demurrageType;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public void setFromPortMeasureType(String fromPortMeasureType) {
        this.fromPortMeasureType = fromPortMeasureType;
    }

    public void setFromSamplingModel(String fromSamplingModel) {
        this.fromSamplingModel = fromSamplingModel;
    }

    public void setInvoiceFee(String invoiceFee) {
        this.invoiceFee = invoiceFee;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setPortFee(String portFee) {
        this.portFee = portFee;
    }

    public void setPortFeePayBy(String portFeePayBy) {
        this.portFeePayBy = portFeePayBy;
    }

    public void setShipOilPollutionPayBy(String shipOilPollutionPayBy) {
        this.shipOilPollutionPayBy = shipOilPollutionPayBy;
    }

    /**
     * shipmentDate and shipmentDateRangeDay are stored independently as strings; no date parsing
     * or range check happens here.
     */
    public void setShipmentDate(String shipmentDate) {
        this.shipmentDate = shipmentDate;
    }

    public void setShipmentDateRangeDay(String shipmentDateRangeDay) {
        this.shipmentDateRangeDay = shipmentDateRangeDay;
    }

    public void setToPortMeasureType(String toPortMeasureType) {
        this.toPortMeasureType = toPortMeasureType;
    }

    public void setToSamplingModel(String toSamplingModel) {
        this.toSamplingModel = toSamplingModel;
    }

    public void setTwoPortHour(String twoPortHour) {
        this.twoPortHour = twoPortHour;
    }

    /**
     * Replaces the value taken from the source bean; as with every setter here, there is no
     * validation.
     */
    public void setWater(String water) {
        this.water = water;
    }
}
