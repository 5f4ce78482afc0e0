/*
 * Carries summary data about a material listing and its bid state as a mutable bean of string
 * fields. It has plain getters and setters and no logic of its own. Because it extends BaseEntity,
 * whatever that type declares is inherited alongside these fields. Counts such as bidNum and
 * pushNum are strings here, while BidLogBasicInfoEntity keeps bidNum as an int, so copying between
 * the two needs an explicit conversion. Destinations are held only as name and total pairs with F,
 * S and T suffixes.
 */
package com.galtedex.ship_owner.entity.currency;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class MaterialBasicInfoRespEntity extends BaseEntity {
	/**
	 * This fixed serialization version id belongs to this class alone. Changing it breaks
	 * deserialization of instances written under the old id.
	 */
	private static final long serialVersionUID = -7993622300309829139L;
	private String bidId;
	/**
	 * bidNum is text, so "3" and 3 are different types. An empty string is stored as given, and
	 * Integer.parseInt on it would throw a NumberFormatException in the caller.
	 */
	private String bidNum;
	/**
	 * bidStatus, bidStatusDesc and status are three separate fields, and the class keeps no
	 * relation among them. Each must be set on its own.
	 */
	private String bidStatus;
	private String bidStatusDesc;
	private String businessUserName;
	private String comments;
	private String companyId;
	private String companyName;
	private String createTime;
	private String fromPortId;
	private String fromPortName;
	/**
	 * leftTime is a stored string, not computed from createTime or the load dates. It stays at
	 * whatever value was last set, however much time has passed.
	 */
	private String leftTime;
	private String loadDateEnd;
	private String loadDateStart;
	private String loss;
	private String materialCategoryId;
	private String materialCategoryName;
	private String materialId;
	private String materialNo;
	private String price;
	private String publicType;
	/**
	 * pushNum is a string like bidNum, so a count from an int or long source must be converted
	 * with String.valueOf before being stored.
	 */
	private String pushNum;
	private String status;
	/**
	 * Only destination names and totals exist here, in F, S and T slots. Ids, area names and
	 * wharves for these slots have no fields in this class.
	 */
	private String toPortNameF;
	private String toPortNameS;
	private String toPortNameT;
	private String toPortTotalF;
	private String toPortTotalS;
	private String toPortTotalT;
	/**
	 * total is not derived from the three toPortTotal fields. Setting the per-destination totals
	 * leaves total unchanged.
	 */
	private String total;
	private String totalRange;
	/**
	 * Getters return fields as stored, which is null for anything never set, since every field in
	 * this class is a String.
	 */
	public String getBidId() {
		return bidId;
	}
	public String getBidNum() {
		return bidNum;
	}
	public String getBidStatus() {
		return bidStatus;
	}
	public String getBidStatusDesc() {
		return bidStatusDesc;
	}
	public String getBusinessUserName() {
		return businessUserName;
	}
	public String getComments() {
		return comments;
	}
	public String getCompanyId() {
		return companyId;
	}
	public String getCompanyName() {
		return companyName;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getFromPortId() {
		return fromPortId;
	}
	public String getFromPortName() {
		return fromPortName;
	}
	public String getLeftTime() {
		return leftTime;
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
	public String getMaterialId() {
		return materialId;
	}
	public String getMaterialNo() {
		return materialNo;
	}
	public String getPrice() {
		return price;
	}
	public String getPublicType() {
		return publicType;
	}
	public String getPushNum() {
		return pushNum;
	}
	public String getStatus() {
		return status;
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
	public String getTotal() {
		return total;
	}
	public String getTotalRange() {
		return totalRange;
	}
	/**
	 * Setters overwrite the field with no checks, so null or an empty string is accepted and
	 * stored for any property.
	 */
	public void setBidId(String bidId) {
		this.bidId = bidId;
	}
	public void setBidNum(String bidNum) {
		this.bidNum = bidNum;
	}
	public void setBidStatus(String bidStatus) {
		this.bidStatus = bidStatus;
	}
	public void setBidStatusDesc(String bidStatusDesc) {
		this.bidStatusDesc = bidStatusDesc;
	}
	public void setBusinessUserName(String businessUserName) {
		this.businessUserName = businessUserName;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setFromPortId(String fromPortId) {
		this.fromPortId = fromPortId;
	}
	public void setFromPortName(String fromPortName) {
		this.fromPortName = fromPortName;
	}
	public void setLeftTime(String leftTime) {
		this.leftTime = leftTime;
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
	public void setMaterialId(String materialId) {
		this.materialId = materialId;
	}
	public void setMaterialNo(String materialNo) {
		this.materialNo = materialNo;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setPublicType(String publicType) {
		this.publicType = publicType;
	}
	public void setPushNum(String pushNum) {
		this.pushNum = pushNum;
	}
	public void setStatus(String status) {
		this.status = status;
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
	public void setTotal(String total) {
		this.total = total;
	}
	public void setTotalRange(String totalRange) {
		// totalRange is independent of total, and neither setter validates the other value.
		this.totalRange = totalRange;
	}
	
	
	
}
