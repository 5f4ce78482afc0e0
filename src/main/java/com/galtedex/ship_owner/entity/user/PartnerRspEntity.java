/*
 * Holds one page of partner records read from the rows key, together with a total. Each record
 * carries business contact text, partner and cargo company ids, counts, two loosely typed values
 * and three integer agreement states. canAgree combines those three states into one boolean.
 */
package com.galtedex.ship_owner.entity.user;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class PartnerRspEntity extends BaseEntity {
	private static final long serialVersionUID = -8297863873801339946L;
	/**
	 * Read as its own key, not computed from the list length.
	 */
	private int total;

	@SerializedName("rows")
	private List<PartnerEntity> partnerEntityList;

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public List<PartnerEntity> getPartnerEntityList() {
		return partnerEntityList;
	}

	public void setPartnerEntityList(List<PartnerEntity> partnerEntityList) {
		this.partnerEntityList = partnerEntityList;
	}

	public static class PartnerEntity implements Serializable {
		private static final long serialVersionUID = 5873092703280223693L;
		private String businessUserName;
		private String businessUserPhone;
		private long partnerId;
		private long cargoCompanyId;
		private String cargoCompanyName;
		private int cargoMaterialCount;
		/**
		 * A second total at record level, separate from the outer total; no code here relates the
		 * two.
		 */
		private int total;
		/**
		 * Typed as Object, like partnerLabelInfos below, so its runtime type depends on what the
		 * deserializer produced. Callers must check the type before casting.
		 */
		private Object status;
		private Object partnerLabelInfos;
		/**
		 * cargoAgree, shipAgree and cpStatus default to 0 when absent. That makes canAgree false
		 * unless shipAgree is 1 or the three form the 2, 2, 0 combination.
		 */
		private int cargoAgree;
		private int shipAgree;
		private int cpStatus;
		/**
		 * Text status that canAgree does not consult.
		 */
		private String agreeStatus;

		public int getTotal() {
			return total;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		public String getBusinessUserName() {
			return businessUserName;
		}

		public void setBusinessUserName(String businessUserName) {
			this.businessUserName = businessUserName;
		}

		public String getBusinessUserPhone() {
			return businessUserPhone;
		}

		public void setBusinessUserPhone(String businessUserPhone) {
			this.businessUserPhone = businessUserPhone;
		}

		public long getPartnerId() {
			return partnerId;
		}

		public void setPartnerId(long partnerId) {
			this.partnerId = partnerId;
		}

		public long getCargoCompanyId() {
			return cargoCompanyId;
		}

		public void setCargoCompanyId(long cargoCompanyId) {
			this.cargoCompanyId = cargoCompanyId;
		}

		public String getCargoCompanyName() {
			return cargoCompanyName;
		}

		public void setCargoCompanyName(String cargoCompanyName) {
			this.cargoCompanyName = cargoCompanyName;
		}

		public int getCargoMaterialCount() {
			return cargoMaterialCount;
		}

		public void setCargoMaterialCount(int cargoMaterialCount) {
			this.cargoMaterialCount = cargoMaterialCount;
		}

		public Object getStatus() {
			return status;
		}

		public void setStatus(Object status) {
			this.status = status;
		}

		public Object getPartnerLabelInfos() {
			return partnerLabelInfos;
		}

		public void setPartnerLabelInfos(Object partnerLabelInfos) {
			this.partnerLabelInfos = partnerLabelInfos;
		}

		public int getCargoAgree() {
			return cargoAgree;
		}

		public void setCargoAgree(int cargoAgree) {
			this.cargoAgree = cargoAgree;
		}

		public int getCpStatus() {
			return cpStatus;
		}

		public void setCpStatus(int cpStatus) {
			this.cpStatus = cpStatus;
		}

		public int getShipAgree() {
			return shipAgree;
		}

		public void setShipAgree(int shipAgree) {
			this.shipAgree = shipAgree;
		}

		public String getAgreeStatus() {
			return agreeStatus;
		}

		public void setAgreeStatus(String agreeStatus) {
			this.agreeStatus = agreeStatus;
		}

		/**
		 * True whenever shipAgree is 1, whatever the other two hold. Otherwise it is true only
		 * when cpStatus is 0 and both shipAgree and cargoAgree are 2. For example, shipAgree 2,
		 * cargoAgree 2, cpStatus 0 gives true, while cpStatus 1 with the same agree values gives
		 * false, and so does shipAgree 2 with cargoAgree 1.
		 */
		public boolean canAgree() {
			return getShipAgree() == 1
					|| (getCpStatus() == 0 && getShipAgree() == 2 && getCargoAgree() == 2);
		}
	}

}
