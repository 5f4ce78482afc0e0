/*
 * Holds a flat set of shipment, measurement, fee and payment terms as plain strings, with one
 * getter and one setter per field and no other logic. Several values come in pairs: a code-style
 * field such as demurrageType sits next to a display field such as demurrageTypeName. The two
 * fields in a pair are stored independently, so a caller filling the object must set both. Every
 * field starts as null and stays null until its setter is called, and nothing checks the format or
 * range of a value or whether fields agree.
 */
package com.galtedex.ship_owner.entity.currency;

import java.io.Serializable;

public class PushMaterialDetailInfoEntity implements Serializable {
    /**
     * Fixes the serialization version. Changing it makes streams written with the old value fail
     * to deserialize into this class.
     */
    private static final long serialVersionUID = -7197740706657517881L;
    /**
     * cargoBusinessUserId and shipBusinessUserId are separate identifiers held as strings, and the
     * class does not compare or link them.
     */
    private String cargoBusinessUserId;
    /**
     * Fee amounts such as demurrageFee, invoiceFee and portFee are text, not numbers. Any sum or
     * comparison must parse them first and handle null or non-numeric content.
     */
    private String demurrageFee;
    /**
     * Paired with demurrageTypeName. Setting one leaves the other unchanged, so using only one
     * setter can leave a stale name beside a new type.
     */
    private String demurrageType;
    private String demurrageTypeName;
    /**
     * density, temperature and water are strings too, so their units and precision are whatever
     * the sender supplied.
     */
    private String density;
    /**
     * Measurement and sampling settings come in from/to pairs: fromPortMeasureType with
     * toPortMeasureType, and fromSamplingModel with toSamplingModel. Each of these fields also has
     * its own ...Name field, which is kept independently.
     */
    private String fromPortMeasureType;
    private String fromPortMeasureTypeName;
    private String fromSamplingModel;
    private String fromSamplingModelName;
    private String invoiceFee;
    private String invoiceFeeName;
    /**
     * invoiceType and invoiceFee each have a separate ...Name companion, so there are four invoice
     * fields, each filled on its own.
     */
    private String invoiceType;
    private String invoiceTypeName;
    /**
     * noXPhone is stored and returned unchanged, with no formatting or validation.
     */
    private String noXPhone;
    private String paymentType;
    private String paymentTypeName;
    /**
     * point, publicType and shipLevel are opaque strings; the class attaches no rules to their
     * values.
     */
    private String point;
    private String portFee;
    /**
     * portFeePayBy and shipOilPollutionPayBy each have a ...PayByName companion that must be set
     * separately; neither setter touches the other field.
     */
    private String portFeePayBy;
    private String portFeePayByName;
    private String publicType;
    private String shipBusinessUserId;
    private String shipLevel;
    private String shipOilPollutionPayBy;
    private String shipOilPollutionPayByName;
    /**
     * shipmentDate and shipmentDateRangeDay are independent strings. Nothing derives one from the
     * other or checks that the range fits the date.
     */
    private String shipmentDate;
    private String shipmentDateRangeDay;//发货日期范围
    private String temperature;
    private String toPortMeasureType;
    private String toPortMeasureTypeName;
    private String toSamplingModel;
    private String toSamplingModelName;
    /**
     * twoPortHour is text like every other field, so any numeric use needs parsing by the caller.
     */
    private String twoPortHour;
    private String water;//杂质

    /**
     * Getters return the stored reference as it is, so a field that was never set returns null
     * rather than an empty string.
     */
    public String getCargoBusinessUserId() {
        return cargoBusinessUserId;
    }

    public String getDemurrageFee() {
        return demurrageFee;
    }

    public String getDemurrageType() {
        return demurrageType;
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

    public String getNoXPhone() {
        return noXPhone;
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

    public String getShipBusinessUserId() {
        return shipBusinessUserId;
    }

    public String getShipLevel() {
        return shipLevel;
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

    public String getTemperature() {
        return temperature;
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
     * Setters assign directly with no trimming or checks, so null, empty and malformed values are
     * all accepted and stored.
     */
    public void setCargoBusinessUserId(String cargoBusinessUserId) {
        this.cargoBusinessUserId = cargoBusinessUserId;
    }

    public void setDemurrageFee(String demurrageFee) {
        this.demurrageFee = demurrageFee;
    }

    public void setDemurrageType(String demurrageType) {
        this.demurrageType = demurrageType;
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

    public void setNoXPhone(String noXPhone) {
        this.noXPhone = noXPhone;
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

    public void setShipBusinessUserId(String shipBusinessUserId) {
        this.shipBusinessUserId = shipBusinessUserId;
    }

    public void setShipLevel(String shipLevel) {
        this.shipLevel = shipLevel;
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

    public void setTemperature(String temperature) {
        this.temperature = temperature;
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
