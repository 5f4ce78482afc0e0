/*
 * Holds the detailed terms of a material listing as a mutable bean extending BaseEntity. These
 * cover the shipment date window, invoice, payment, fees, sampling, measurement and density. It is
 * either built in one step through the full constructor, or created empty and filled with setters,
 * and both paths store values without any checks. Some selectors are ints and others strings, so
 * callers must match the type each field declares.
 */
package com.galtedex.ship_owner.entity.currency;

import com.galtedex.commonbusiness.entity.BaseEntity;

//货源详情信息Entity
public class MaterialDetailInfoEntity extends BaseEntity {
	//装货日期
	private String shipmentDate;
	//装货日期间隔天数
	private int shipmentDateRangeDay;
	//发票类型
	private int invoiceType;
	//发票服务费
	private String invoiceFee;
	//结算方式
	private String paymentType;
	//滞期费
	private String demurrageFee;
	/**
	 * demurrageType is kept apart from demurrageFee, and neither value constrains the other.
	 */
	private String demurrageType;
	//二程间隔小时
	private int twoPortHour;
	//谁支付港务费
	private String portFeePayBy;
	//港务费
	private String portFee;
	/**
	 * Both sampling fields are strings and sit side by side in the constructor, to before from.
	 * Swapping those two arguments compiles and silently stores them reversed.
	 */
	private String toSamplingModel;
	private String fromSamplingModel;
	//哪方支付船方漏油费
	private int shipOilPollutionPayBy;
	//装货量计量方式
	private String fromPortMeasureType;
	//卸货量计量方式
	private String toPortMeasureType;
	//货源密度
	private String density;
	/**
	 * The constructor takes sixteen positional arguments, and runs of adjacent ones share a type:
	 * paymentType, demurrageFee and demurrageType are all strings. An argument placed in the wrong
	 * slot compiles without error, and every value is stored exactly as given.
	 */
	public MaterialDetailInfoEntity(String shipmentDate,
			int shipmentDateRangeDay, int invoiceType, String invoiceFee,
			String paymentType, String demurrageFee, String demurrageType,
			int twoPortHour, String portFeePayBy, String portFee,
			String toSamplingModel, String fromSamplingModel,
			int shipOilPollutionPayBy, String fromPortMeasureType, String toPortMeasureType,
			String density) {
		// The explicit super() runs BaseEntity's no-argument constructor before any field here is
		// assigned, which is also what Java would do implicitly.
		super();
		this.shipmentDate = shipmentDate;
		this.shipmentDateRangeDay = shipmentDateRangeDay;
		this.invoiceType = invoiceType;
		this.invoiceFee = invoiceFee;
		this.paymentType = paymentType;
		this.demurrageFee = demurrageFee;
		this.demurrageType = demurrageType;
		this.twoPortHour = twoPortHour;
		this.portFeePayBy = portFeePayBy;
		this.portFee = portFee;
		this.toSamplingModel = toSamplingModel;
		this.fromSamplingModel = fromSamplingModel;
		this.shipOilPollutionPayBy = shipOilPollutionPayBy;
		// The measure types are taken from before to, which is the reverse of the sampling pair's
		// to-then-from order. Callers must mind this when passing arguments positionally.
		this.fromPortMeasureType = fromPortMeasureType;
		this.toPortMeasureType = toPortMeasureType;
		this.density = density;
	}
	/**
	 * The empty constructor leaves every String field null and every int field 0, ready to be
	 * filled through the setters.
	 */
	public MaterialDetailInfoEntity(){}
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
	public String getInvoiceFee() {
		return invoiceFee;
	}
	public int getInvoiceType() {
		return invoiceType;
	}
	public String getPaymentType() {
		return paymentType;
	}
	public String getPortFee() {
		return portFee;
	}
	public String getPortFeePayBy() {
		return portFeePayBy;
	}
	public int getShipOilPollutionPayBy() {
		return shipOilPollutionPayBy;
	}
	public String getShipmentDate() {
		return shipmentDate;
	}
	/**
	 * shipmentDateRangeDay is an int that is never checked against shipmentDate. It reads 0 when
	 * unset, and a negative value is stored as given.
	 */
	public int getShipmentDateRangeDay() {
		return shipmentDateRangeDay;
	}
	public String getToPortMeasureType() {
		return toPortMeasureType;
	}
	public String getToSamplingModel() {
		return toSamplingModel;
	}
	public int getTwoPortHour() {
		return twoPortHour;
	}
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
	public void setInvoiceType(int invoiceType) {
		this.invoiceType = invoiceType;
	}
	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}
	public void setPortFee(String portFee) {
		this.portFee = portFee;
	}
	public void setPortFeePayBy(String portFeePayBy) {
		this.portFeePayBy = portFeePayBy;
	}
	/**
	 * shipOilPollutionPayBy is an int, while the similar portFeePayBy is a String, so the two
	 * payer fields cannot be assigned from one another without conversion.
	 */
	public void setShipOilPollutionPayBy(int shipOilPollutionPayBy) {
		this.shipOilPollutionPayBy = shipOilPollutionPayBy;
	}
	public void setShipmentDate(String shipmentDate) {
		this.shipmentDate = shipmentDate;
	}
	public void setShipmentDateRangeDay(int shipmentDateRangeDay) {
		this.shipmentDateRangeDay = shipmentDateRangeDay;
	}
	public void setToPortMeasureType(String toPortMeasureType) {
		this.toPortMeasureType = toPortMeasureType;
	}
	public void setToSamplingModel(String toSamplingModel) {
		this.toSamplingModel = toSamplingModel;
	}
	/**
	 * twoPortHour accepts any int, including negatives. An object built with the empty constructor
	 * reports 0 until this is called.
	 */
	public void setTwoPortHour(int twoPortHour) {
		this.twoPortHour = twoPortHour;
	}
	
}
