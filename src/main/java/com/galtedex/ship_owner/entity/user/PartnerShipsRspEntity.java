/*
 * Holds one partner's details together with their ships. It carries a business contact name and
 * phone, a partner id, a company name, and a list of ship detail entries read from the shipVoList
 * key.
 */
package com.galtedex.ship_owner.entity.user;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.ship_owner.entity.panel.ShipDetailsEntity;

import java.util.List;

public class PartnerShipsRspEntity extends BaseEntity {
	private static final long serialVersionUID = -4743717588045217072L;
	private String businessUserName;
	private String businessUserPhone;
	/**
	 * Stored as an int, unlike the long partnerId in PartnerRspEntity.PartnerEntity, so moving a
	 * value from there to here needs a narrowing cast.
	 */
	private int partnerId;
	private String companyName;

	public int getPartnerId() {
		return partnerId;
	}

	public void setPartnerId(int partnerId) {
		this.partnerId = partnerId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	/**
	 * Bound to the JSON key shipVoList. The capitalised field name does not affect parsing, and
	 * the accessors read and write the field directly.
	 */
	@SerializedName("shipVoList")
	private List<ShipDetailsEntity> PartShipEntityList;

	public List<ShipDetailsEntity> getPartShipEntityList() {
		return PartShipEntityList;
	}

	public void setPartShipEntityList(List<ShipDetailsEntity> partShipEntityList) {
		this.PartShipEntityList = partShipEntityList;
	}

	public String getBusinessUserPhone() {
		return businessUserPhone;
	}

	public void setBusinessUserPhone(String businessUserPhone) {
		this.businessUserPhone = businessUserPhone;
	}

	public String getBusinessUserName() {
		return businessUserName;
	}

	public void setBusinessUserName(String businessUserName) {
		this.businessUserName = businessUserName;
	}
}
