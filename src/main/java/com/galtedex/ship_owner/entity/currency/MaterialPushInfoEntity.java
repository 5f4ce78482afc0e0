/*
 * Holds the details of one material push to a ship as a mutable bean extending BaseEntity. It is
 * built either through the full constructor or empty and then filled with setters. Ids are
 * primitive longs, so an unset id reads as 0 instead of null, while names, price and load dates
 * stay strings.
 */
package com.galtedex.ship_owner.entity.currency;

import com.galtedex.commonbusiness.entity.BaseEntity;

//货源推送详细信息Entity
public class MaterialPushInfoEntity extends BaseEntity {
	//货源推送id
	private long pushId;
	//物料id
	private long materialId;
	//品名id
	private long materialCategoryId;
	//品名
	private String materialCategoryName;
	//船公司id
	private long shipCompanyId;
	//船公司名称
	private String shipCompanyName;
	//船舶id
	private long shipId;
	//船名
	private String shipName;
	//价格
	private String price;
	//装货日期起
	private String loadDateStart;
	//装货日期止
	private String loadDateEnd;
	/**
	 * Five of the eleven arguments are longs: pushId, materialId, materialCategoryId,
	 * shipCompanyId and shipId, at positions 1, 2, 3, 5 and 7. Passing them in the wrong order
	 * compiles and silently stores mismatched ids.
	 */
	public MaterialPushInfoEntity(long pushId, long materialId,
			long materialCategoryId, String materialCategoryName,
			long shipCompanyId, String shipCompanyName, long shipId,
			String shipName, String price, String loadDateStart,
			String loadDateEnd) {
		super();
		this.pushId = pushId;
		this.materialId = materialId;
		this.materialCategoryId = materialCategoryId;
		this.materialCategoryName = materialCategoryName;
		this.shipCompanyId = shipCompanyId;
		this.shipCompanyName = shipCompanyName;
		this.shipId = shipId;
		this.shipName = shipName;
		this.price = price;
		this.loadDateStart = loadDateStart;
		this.loadDateEnd = loadDateEnd;
	}
	/**
	 * The empty constructor leaves all five ids at 0 and all strings null. A caller checking
	 * whether an id was set must test for 0.
	 */
	public MaterialPushInfoEntity(){}
	public String getLoadDateEnd() {
		return loadDateEnd;
	}
	public String getLoadDateStart() {
		return loadDateStart;
	}
	public long getMaterialCategoryId() {
		return materialCategoryId;
	}
	public String getMaterialCategoryName() {
		return materialCategoryName;
	}
	public long getMaterialId() {
		return materialId;
	}
	/**
	 * price is text, as in the other beans here, so any numeric use needs parsing by the caller.
	 */
	public String getPrice() {
		return price;
	}
	/**
	 * pushId is a long here but a String in BidLogBasicInfoEntity. Moving it between the two needs
	 * String.valueOf one way and Long.parseLong the other, and Long.parseLong throws a
	 * NumberFormatException on null, empty or non-numeric text.
	 */
	public long getPushId() {
		return pushId;
	}
	public long getShipCompanyId() {
		return shipCompanyId;
	}
	public String getShipCompanyName() {
		return shipCompanyName;
	}
	public long getShipId() {
		return shipId;
	}
	public String getShipName() {
		return shipName;
	}
	/**
	 * The load date setters accept any strings in any order, with no check that the start precedes
	 * the end.
	 */
	public void setLoadDateEnd(String loadDateEnd) {
		this.loadDateEnd = loadDateEnd;
	}
	public void setLoadDateStart(String loadDateStart) {
		this.loadDateStart = loadDateStart;
	}
	public void setMaterialCategoryId(long materialCategoryId) {
		this.materialCategoryId = materialCategoryId;
	}
	public void setMaterialCategoryName(String materialCategoryName) {
		this.materialCategoryName = materialCategoryName;
	}
	public void setMaterialId(long materialId) {
		this.materialId = materialId;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setPushId(long pushId) {
		this.pushId = pushId;
	}
	public void setShipCompanyId(long shipCompanyId) {
		this.shipCompanyId = shipCompanyId;
	}
	public void setShipCompanyName(String shipCompanyName) {
		this.shipCompanyName = shipCompanyName;
	}
	public void setShipId(long shipId) {
		this.shipId = shipId;
	}
	public void setShipName(String shipName) {
		this.shipName = shipName;
	}
	

	
}
