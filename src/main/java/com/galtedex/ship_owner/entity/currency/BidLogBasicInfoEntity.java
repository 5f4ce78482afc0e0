/*
 * Holds one bid log record as a flat, mutable bean. Every field is private and is reached only
 * through a plain getter and setter pair, with no validation, conversion or derived values. Almost
 * all values, including ids, price, totals and dates, are strings, so any parsing or formatting
 * happens in the code that fills or reads the object. The destination side is stored as three
 * parallel groups of fields suffixed F, S and T, and each group is filled independently. The class
 * implements Serializable directly and extends no base type.
 */
package com.galtedex.ship_owner.entity.currency;

import java.io.Serializable;

public class BidLogBasicInfoEntity implements Serializable {
	/**
	 * This fixed serialization version id is checked when an instance is deserialized. Changing it
	 * makes previously serialized instances of this class fail with an InvalidClassException.
	 */
	private static final long serialVersionUID = 2912717524434104563L;
	/**
	 * bidId and bidLogId are two independent strings. The class never links them, so keeping them
	 * consistent is up to whoever sets them.
	 */
	private String bidId;
	private String bidLogId;
	//投标次数
	private int bidNum;
	/**
	 * The company id and name fields, both for the cargo side and for the ship side further down,
	 * are set separately. Nothing checks that a name matches its id.
	 */
	private String cargoCompanyId;
	private String cargoCompanyName;
	private String comments;
	private String companyLevelName;
	private String cooperType;
	private String feedback;
	private String fromPortAreaName;
	private String fromPortId;
	private String fromPortName;
	private String fromWharf;
	private String invoiceFeeName;
	private String invoiceTypeName;
	/**
	 * latestMaterialCategoryIds and latestMaterialCategoryNames are two separate strings with no
	 * link kept between them. Any correspondence between their contents is decided by the code
	 * that writes both.
	 */
	private String latestMaterialCategoryIds;
	private String latestMaterialCategoryNames;
	/**
	 * level is an int, so an unset level reads as 0, while an unset string field such as
	 * companyLevelName reads as null. Readers cannot tell an unset level from an explicit 0.
	 */
	private int level;
	/**
	 * The load dates are plain strings with no format check. Nothing enforces that loadDateStart
	 * comes before loadDateEnd, so the setters accept any values in any order.
	 */
	private String loadDateEnd;
	private String loadDateStart;
	/**
	 * loss is kept as text, so callers must parse it before doing any arithmetic. An empty or
	 * non-numeric value is stored exactly as given.
	 */
	private String loss;
	
	private String materialCategoryId;
	private String materialCategoryName;
	private String measureType;
	private String measureTypeName;
	/**
	 * price is a string, not a number. For example, setting "12.50" stores that exact text, and a
	 * comparison such as "9" against "12.50" done on the strings would order them lexically, not
	 * numerically.
	 */
	private String price;
	//货源推送id
	private String pushId;
	private String pushType;
	private String remark;
	private String shipCompanyId;
	private String shipCompanyName;
	private String shipCompanyNo;
	private String shipCustomerTypeName;
	private String shipId;
	private String shipName;
	/**
	 * status and statusDesc are independent fields. Changing one through its setter leaves the
	 * other untouched, so a status update needs a matching description update to stay consistent.
	 */
	private String status;
	private String statusDesc;
	/**
	 * The destination data comes in three suffix groups, F, S and T. Each group has an area name,
	 * id, name, total and wharf field, and any group, or any field within it, may simply stay
	 * null.
	 */
	private String toPortAreaNameF;
	private String toPortAreaNameS;
	private String toPortAreaNameT;
	private String toPortIdF;
	private String toPortIdS;
	private String toPortIdT;
	private String toPortNameF;
	private String toPortNameS;
	private String toPortNameT;
	/**
	 * The per-destination totals are never combined by this class. For example, setting
	 * toPortTotalF to "100" and toPortTotalS to "50" leaves total null until setTotal is called
	 * explicitly.
	 */
	private String toPortTotalF;
	private String toPortTotalS;
	private String toPortTotalT;
	
	private String toWharfF;
	private String toWharfS;
	private String toWharfT;
	/**
	 * total and totalRange are stored side by side with no relation enforced. A total outside
	 * totalRange is accepted without complaint.
	 */
	private String total;
	private String totalRange;
	/**
	 * updateTime is never stamped automatically. It holds whatever string was last set, or null.
	 */
	private String updateTime;
	/**
	 * Getters return the stored value unchanged: null for an unset string field, or 0 for the
	 * unset int fields bidNum and level.
	 */
	public String getBidId() {
		return bidId;
	}
	public String getBidLogId() {
		return bidLogId;
	}
	public int getBidNum() {
		return bidNum;
	}
	public String getCargoCompanyId() {
		return cargoCompanyId;
	}
	public String getCargoCompanyName() {
		return cargoCompanyName;
	}
	public String getComments() {
		return comments;
	}
	public String getCompanyLevelName() {
		return companyLevelName;
	}
	public String getCooperType() {
		return cooperType;
	}
	public String getFeedback() {
		return feedback;
	}
	public String getFromPortAreaName() {
		return fromPortAreaName;
	}
	public String getFromPortId() {
		return fromPortId;
	}
	public String getFromPortName() {
		return fromPortName;
	}
	public String getFromWharf() {
		return fromWharf;
	}
	public String getInvoiceFeeName() {
		return invoiceFeeName;
	}
	public String getInvoiceTypeName() {
		return invoiceTypeName;
	}
	public String getLatestMaterialCategoryIds() {
		return latestMaterialCategoryIds;
	}
	public String getLatestMaterialCategoryNames() {
		return latestMaterialCategoryNames;
	}
	public int getLevel() {
		return level;
	}
	public String getLoadDateEnd() {
		return loadDateEnd;
	}
	public String getLoadDateStart() {
		return loadDateStart;
	}
	public String getLoss() {
		return loss;
	}
	public String getMaterialCategoryId() {
		return materialCategoryId;
	}
	public String getMaterialCategoryName() {
		return materialCategoryName;
	}
	public String getMeasureType() {
		return measureType;
	}
	public String getMeasureTypeName() {
		return measureTypeName;
	}
	public String getPrice() {
		return price;
	}
	public String getPushId() {
		return pushId;
	}
	public String getPushType() {
		return pushType;
	}
	public String getRemark() {
		return remark;
	}
	public String getShipCompanyId() {
		return shipCompanyId;
	}
	public String getShipCompanyName() {
		return shipCompanyName;
	}
	public String getShipCompanyNo() {
		return shipCompanyNo;
	}
	public String getShipCustomerTypeName() {
		return shipCustomerTypeName;
	}
	public String getShipId() {
		return shipId;
	}
	public String getShipName() {
		return shipName;
	}
	public String getStatus() {
		return status;
	}
	public String getStatusDesc() {
		return statusDesc;
	}
	public String getToPortAreaNameF() {
		return toPortAreaNameF;
	}
	public String getToPortAreaNameS() {
		return toPortAreaNameS;
	}
	public String getToPortAreaNameT() {
		return toPortAreaNameT;
	}
	public String getToPortIdF() {
		return toPortIdF;
	}
	public String getToPortIdS() {
		return toPortIdS;
	}
	public String getToPortIdT() {
		return toPortIdT;
	}
	public String getToPortNameF() {
		return toPortNameF;
	}
	public String getToPortNameS() {
		return toPortNameS;
	}
	public String getToPortNameT() {
		return toPortNameT;
	}
	public String getToPortTotalF() {
		return toPortTotalF;
	}
	public String getToPortTotalS() {
		return toPortTotalS;
	}
	public String getToPortTotalT() {
		return toPortTotalT;
	}
	public String getToWharfF() {
		return toWharfF;
	}
	public String getToWharfS() {
		return toWharfS;
	}
	public String getToWharfT() {
		return toWharfT;
	}
	public String getTotal() {
		return total;
	}
	public String getTotalRange() {
		return totalRange;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	/**
	 * Setters assign the argument directly with no null check or trimming. Passing null clears a
	 * string field, and the last call wins.
	 */
	public void setBidId(String bidId) {
		this.bidId = bidId;
	}
	public void setBidLogId(String bidLogId) {
		this.bidLogId = bidLogId;
	}
	public void setBidNum(int bidNum) {
		this.bidNum = bidNum;
	}
	public void setCargoCompanyId(String cargoCompanyId) {
		this.cargoCompanyId = cargoCompanyId;
	}
	public void setCargoCompanyName(String cargoCompanyName) {
		this.cargoCompanyName = cargoCompanyName;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public void setCompanyLevelName(String companyLevelName) {
		this.companyLevelName = companyLevelName;
	}
	public void setCooperType(String cooperType) {
		this.cooperType = cooperType;
	}
	public void setFeedback(String feedback) {
		this.feedback = feedback;
	}
	public void setFromPortAreaName(String fromPortAreaName) {
		this.fromPortAreaName = fromPortAreaName;
	}
	public void setFromPortId(String fromPortId) {
		this.fromPortId = fromPortId;
	}
	public void setFromPortName(String fromPortName) {
		this.fromPortName = fromPortName;
	}
	public void setFromWharf(String fromWharf) {
		this.fromWharf = fromWharf;
	}
	public void setInvoiceFeeName(String invoiceFeeName) {
		this.invoiceFeeName = invoiceFeeName;
	}
	public void setInvoiceTypeName(String invoiceTypeName) {
		this.invoiceTypeName = invoiceTypeName;
	}
	public void setLatestMaterialCategoryIds(String latestMaterialCategoryIds) {
		this.latestMaterialCategoryIds = latestMaterialCategoryIds;
	}
	public void setLatestMaterialCategoryNames(String latestMaterialCategoryNames) {
		this.latestMaterialCategoryNames = latestMaterialCategoryNames;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public void setLoadDateEnd(String loadDateEnd) {
		this.loadDateEnd = loadDateEnd;
	}
	public void setLoadDateStart(String loadDateStart) {
		this.loadDateStart = loadDateStart;
	}
	public void setLoss(String loss) {
		this.loss = loss;
	}
	public void setMaterialCategoryId(String materialCategoryId) {
		this.materialCategoryId = materialCategoryId;
	}
	public void setMaterialCategoryName(String materialCategoryName) {
		this.materialCategoryName = materialCategoryName;
	}
	public void setMeasureType(String measureType) {
		this.measureType = measureType;
	}
	public void setMeasureTypeName(String measureTypeName) {
		this.measureTypeName = measureTypeName;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setPushId(String pushId) {
		this.pushId = pushId;
	}
	public void setPushType(String pushType) {
		this.pushType = pushType;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setShipCompanyId(String shipCompanyId) {
		this.shipCompanyId = shipCompanyId;
	}
	public void setShipCompanyName(String shipCompanyName) {
		this.shipCompanyName = shipCompanyName;
	}
	public void setShipCompanyNo(String shipCompanyNo) {
		this.shipCompanyNo = shipCompanyNo;
	}
	public void setShipCustomerTypeName(String shipCustomerTypeName) {
		this.shipCustomerTypeName = shipCustomerTypeName;
	}
	public void setShipId(String shipId) {
		this.shipId = shipId;
	}
	public void setShipName(String shipName) {
		this.shipName = shipName;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}
	/**
	 * The destination setters touch only their own suffix group. Filling the S group does not
	 * require the F group to be set first.
	 */
	public void setToPortAreaNameF(String toPortAreaNameF) {
		this.toPortAreaNameF = toPortAreaNameF;
	}
	public void setToPortAreaNameS(String toPortAreaNameS) {
		this.toPortAreaNameS = toPortAreaNameS;
	}
	public void setToPortAreaNameT(String toPortAreaNameT) {
		this.toPortAreaNameT = toPortAreaNameT;
	}
	public void setToPortIdF(String toPortIdF) {
		this.toPortIdF = toPortIdF;
	}
	public void setToPortIdS(String toPortIdS) {
		this.toPortIdS = toPortIdS;
	}
	public void setToPortIdT(String toPortIdT) {
		this.toPortIdT = toPortIdT;
	}
	public void setToPortNameF(String toPortNameF) {
		this.toPortNameF = toPortNameF;
	}
	public void setToPortNameS(String toPortNameS) {
		this.toPortNameS = toPortNameS;
	}
	public void setToPortNameT(String toPortNameT) {
		this.toPortNameT = toPortNameT;
	}
	public void setToPortTotalF(String toPortTotalF) {
		this.toPortTotalF = toPortTotalF;
	}
	public void setToPortTotalS(String toPortTotalS) {
		this.toPortTotalS = toPortTotalS;
	}
	public void setToPortTotalT(String toPortTotalT) {
		this.toPortTotalT = toPortTotalT;
	}
	public void setToWharfF(String toWharfF) {
		this.toWharfF = toWharfF;
	}
	public void setToWharfS(String toWharfS) {
		this.toWharfS = toWharfS;
	}
	public void setToWharfT(String toWharfT) {
		this.toWharfT = toWharfT;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	public void setTotalRange(String totalRange) {
		this.totalRange = totalRange;
	}
	/**
	 * This is the last setter. No method in the class reads several fields together, so the
	 * setters can be called in any order.
	 */
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	
	
}
