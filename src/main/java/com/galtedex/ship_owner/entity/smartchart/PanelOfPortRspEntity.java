/*
 * Deprecated response holding a status code and a list of cargo entries. Each entry names the
 * cargo company, a from port and an end port, the material and its category, an intended total, a
 * load date with a range, a push time and a status. Gson maps the JSON keys data and status onto
 * differently named fields, and every other field is read under its own name.
 */
package com.galtedex.ship_owner.entity.smartchart;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 港口货盘
 */
@Deprecated
public class PanelOfPortRspEntity extends BaseEntity {

	private static final long serialVersionUID = 5058575154718762847L;

	/**
	 * Response code as a primitive int. A missing key leaves it 0, so 0 cannot be told apart from
	 * absence.
	 */
	private int code;

	/**
	 * Read from the JSON key data; it stays null when the key is absent.
	 */
	@SerializedName("data")
	private List<PanelOfPortInfoEntity> panelList;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public List<PanelOfPortInfoEntity> getPanelList() {
		return panelList;
	}

	public void setPanelList(List<PanelOfPortInfoEntity> panelList) {
		this.panelList = panelList;
	}

	/**
	 * One cargo entry, serializable separately from the outer response; keep its serialVersionUID
	 * fixed to read back stored copies.
	 */
	public static class PanelOfPortInfoEntity implements Serializable {

		private static final long serialVersionUID = -7412331411090767461L;

		private long cargoCompanyId;
		private String cargoCompanyName;
		private String endPortName;
		private String fromPortName;
		/**
		 * Stored as a double, so fractional totals are kept as sent rather than rounded.
		 */
		private double intentionTotal;
		private String loadDate;
		/**
		 * Integer companion to loadDate. The two are stored separately and never checked against
		 * each other.
		 */
		private int loadDateRange;
		private int materialCategoryId;
		private String materialCategoryName;
		private long materialId;
		/**
		 * pushTime is a long while loadDate is a string, so callers must convert the two time
		 * fields in different ways.
		 */
		private long pushTime;
		/**
		 * Named statusX in Java but bound to the JSON key status. The getter and setter carry the
		 * X suffix while the payload does not.
		 */
		@SerializedName("status")
		private int statusX;

		public int getStatusX() {
			return statusX;
		}

		public void setStatusX(int statusX) {
			this.statusX = statusX;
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

		public String getEndPortName() {
			return endPortName;
		}

		public void setEndPortName(String endPortName) {
			this.endPortName = endPortName;
		}

		public String getFromPortName() {
			return fromPortName;
		}

		public void setFromPortName(String fromPortName) {
			this.fromPortName = fromPortName;
		}

		public double getIntentionTotal() {
			return intentionTotal;
		}

		public void setIntentionTotal(double intentionTotal) {
			this.intentionTotal = intentionTotal;
		}

		public String getLoadDate() {
			return loadDate;
		}

		public void setLoadDate(String loadDate) {
			this.loadDate = loadDate;
		}

		public int getLoadDateRange() {
			return loadDateRange;
		}

		public void setLoadDateRange(int loadDateRange) {
			this.loadDateRange = loadDateRange;
		}

		public int getMaterialCategoryId() {
			return materialCategoryId;
		}

		public void setMaterialCategoryId(int materialCategoryId) {
			this.materialCategoryId = materialCategoryId;
		}

		public String getMaterialCategoryName() {
			return materialCategoryName;
		}

		public void setMaterialCategoryName(String materialCategoryName) {
			this.materialCategoryName = materialCategoryName;
		}

		public long getMaterialId() {
			return materialId;
		}

		public void setMaterialId(long materialId) {
			this.materialId = materialId;
		}

		public long getPushTime() {
			return pushTime;
		}

		public void setPushTime(long pushTime) {
			this.pushTime = pushTime;
		}
	}
}
