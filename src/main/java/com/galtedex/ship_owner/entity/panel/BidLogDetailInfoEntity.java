/*
 * Holds the detail terms of one bid-log record as plain text values, alongside whatever BaseEntity
 * adds. Every field is a String, including ones that read as fees, hours or quantities, so any
 * arithmetic or comparison needs the caller to parse them first and to handle null or non-numeric
 * text. Many values come in pairs: a code field and a matching Name field, each set through its
 * own setter. Nothing here links the two, so updating a code leaves its name as it was.
 * BidLogRspEntity holds an instance of this class as its detailInfo part.
 */
package com.galtedex.ship_owner.entity.panel;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class BidLogDetailInfoEntity extends BaseEntity {
    private static final long serialVersionUID = -2269440136982936716L;
    /**
     * The fee is text, not a number. A value like "12.5" must be parsed by the caller, and an
     * empty or null value reaches callers unchanged because no setter checks its input.
     */
    private String demurrageFee;
    private String demurrageTypeName;
    /**
     * density, water and point are stored as text with no unit or format recorded here, and this
     * class does no conversion on them.
     */
    private String density;
    /**
     * Loading-port measure and sampling values each come as a code plus a Name text, and the
     * to-port fields further down mirror this layout field for field.
     */
    private String fromPortMeasureType;
    private String fromPortMeasureTypeName;
    private String fromSamplingModel;
    private String fromSamplingModelName;
    /**
     * The invoice fee and invoice type each pair a code with a display name. Set both when
     * changing one, since neither setter touches the other field.
     */
    private String invoiceFee;
    private String invoiceFeeName;
    private String invoiceType;
    private String invoiceTypeName;
    //支付方式
    private String paymentType;
    private String paymentTypeName;
    private String point;
    private String portFee;
    /**
     * The port fee payer and the oil pollution payer follow the same code-plus-name pattern. They
     * are set independently, so the name may still describe an earlier code.
     */
    private String portFeePayBy;
    private String portFeePayByName;
    /**
     * 是否公开
     */
    private String publicType;

    private String shipOilPollutionPayBy;
    private String shipOilPollutionPayByName;
    /**
     * shipmentDate and shipmentDateRangeDay are independent fields. The class neither requires
     * exactly one of them nor clears one when the other is set, so readers should check both for
     * null.
     */
    private String shipmentDate;//非预设开始装运时间
    private String shipmentDateRangeDay;//预设开始装运时间（天数）
    private String status;//竞价状态
    private String statusDesc;//状态描述


    private String toPortMeasureType;
    private String toPortMeasureTypeName;
    private String toSamplingModel;
    private String toSamplingModelName;
    /**
     * twoPortHour is text like the rest; a caller that needs a number parses it itself and must
     * handle null or an empty string.
     */
    private String twoPortHour;
    private String water;

    /**
     * Every getter returns the stored field directly, so a field that was never set reads as null.
     */
    public String getDemurrageFee() {
        return demurrageFee;
    }

    public String getDemurrageTypeName() {
        return demurrageTypeName;
    }

    public String getDensity() {
        return density;
    }

    public String getFromPortMeasureType() {
        return fromPortMeasureType;
    }

    public String getFromPortMeasureTypeName() {
        return fromPortMeasureTypeName;
    }

    public String getFromSamplingModel() {
        return fromSamplingModel;
    }

    public String getFromSamplingModelName() {
        return fromSamplingModelName;
    }

    public String getInvoiceFee() {
        return invoiceFee;
    }

    public String getInvoiceFeeName() {
        return invoiceFeeName;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceTypeName() {
        return invoiceTypeName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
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

    public String getPortFeePayByName() {
        return portFeePayByName;
    }

    public String getPublicType() {
        return publicType;
    }

    public String getShipOilPollutionPayBy() {
        return shipOilPollutionPayBy;
    }

    public String getShipOilPollutionPayByName() {
        return shipOilPollutionPayByName;
    }

    public String getShipmentDate() {
        return shipmentDate;
    }

    public String getShipmentDateRangeDay() {
        return shipmentDateRangeDay;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getToPortMeasureType() {
        return toPortMeasureType;
    }

    public String getToPortMeasureTypeName() {
        return toPortMeasureTypeName;
    }

    public String getToSamplingModel() {
        return toSamplingModel;
    }

    public String getToSamplingModelName() {
        return toSamplingModelName;
    }

    public String getTwoPortHour() {
        return twoPortHour;
    }

    public String getWater() {
        return water;
    }

    /**
     * Every setter assigns its argument as given, with no trimming, validation or null check, and
     * updates only its own field.
     */
    public void setDemurrageFee(String demurrageFee) {
        this.demurrageFee = demurrageFee;
    }

    public void setDemurrageTypeName(String demurrageTypeName) {
        this.demurrageTypeName = demurrageTypeName;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public void setFromPortMeasureType(String fromPortMeasureType) {
        this.fromPortMeasureType = fromPortMeasureType;
    }

    public void setFromPortMeasureTypeName(String fromPortMeasureTypeName) {
        this.fromPortMeasureTypeName = fromPortMeasureTypeName;
    }

    public void setFromSamplingModel(String fromSamplingModel) {
        this.fromSamplingModel = fromSamplingModel;
    }

    public void setFromSamplingModelName(String fromSamplingModelName) {
        this.fromSamplingModelName = fromSamplingModelName;
    }

    public void setInvoiceFee(String invoiceFee) {
        this.invoiceFee = invoiceFee;
    }

    public void setInvoiceFeeName(String invoiceFeeName) {
        this.invoiceFeeName = invoiceFeeName;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceTypeName(String invoiceTypeName) {
        this.invoiceTypeName = invoiceTypeName;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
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

    public void setPortFeePayByName(String portFeePayByName) {
        this.portFeePayByName = portFeePayByName;
    }

    public void setPublicType(String publicType) {
        this.publicType = publicType;
    }

    public void setShipOilPollutionPayBy(String shipOilPollutionPayBy) {
        this.shipOilPollutionPayBy = shipOilPollutionPayBy;
    }

    public void setShipOilPollutionPayByName(String shipOilPollutionPayByName) {
        this.shipOilPollutionPayByName = shipOilPollutionPayByName;
    }

    public void setShipmentDate(String shipmentDate) {
        this.shipmentDate = shipmentDate;
    }

    public void setShipmentDateRangeDay(String shipmentDateRangeDay) {
        this.shipmentDateRangeDay = shipmentDateRangeDay;
    }

    /**
     * Setting status does not refresh statusDesc, so code that shows the description must set
     * both.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setToPortMeasureType(String toPortMeasureType) {
        this.toPortMeasureType = toPortMeasureType;
    }

    public void setToPortMeasureTypeName(String toPortMeasureTypeName) {
        this.toPortMeasureTypeName = toPortMeasureTypeName;
    }

    public void setToSamplingModel(String toSamplingModel) {
        this.toSamplingModel = toSamplingModel;
    }

    public void setToSamplingModelName(String toSamplingModelName) {
        this.toSamplingModelName = toSamplingModelName;
    }

    public void setTwoPortHour(String twoPortHour) {
        this.twoPortHour = twoPortHour;
    }

    public void setWater(String water) {
        this.water = water;
    }
}
