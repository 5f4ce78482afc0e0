/*
 * Carries a list of typhoon records read from a response whose list sits under the data key. Each
 * record holds names, a start and end time, an activity value, a warning level and a local
 * selection flag.
 */
package com.galtedex.ship_owner.entity.smartchart;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MapTyphoonRspEntity extends BaseEntity {
	private static final long serialVersionUID = -3415024381758461978L;

	/**
	 * Gson fills this field from the JSON key data rather than typhoonList. Renaming the field is
	 * harmless, but changing the annotation value stops the list from being read.
	 */
	@SerializedName("data")
	private List<TyphoonEntity> typhoonList;

	public List<TyphoonEntity> getTyphoonList() {
		return typhoonList;
	}

	public void setTyphoonList(List<TyphoonEntity> typhoonList) {
		this.typhoonList = typhoonList;
	}

	/**
	 * Serializable independently of the outer response. Keep serialVersionUID unchanged, or
	 * previously serialized records will fail to deserialize.
	 */
	public static class TyphoonEntity implements Serializable {
		private static final long serialVersionUID = 4947033891563989763L;

		/**
		 * Has no name annotation, so it is filled only if the payload carries a checked key.
		 * Otherwise it stays false and can be toggled locally.
		 */
		private boolean checked;
		private String enName;
		private String endTime;
		/**
		 * Held as an int rather than a boolean, so 0 is both the default and a value the payload
		 * may send. No meaning is attached to it here.
		 */
		private int isActive;
		private String name;
		private String startTime;
		private String tfId;
		private String warnLevel;

		public String getEnName() {
			return enName;
		}

		public void setEnName(String enName) {
			this.enName = enName;
		}

		public String getEndTime() {
			return endTime;
		}

		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}

		public int getIsActive() {
			return isActive;
		}

		public void setIsActive(int isActive) {
			this.isActive = isActive;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getStartTime() {
			return startTime;
		}

		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}

		public String getTfId() {
			return tfId;
		}

		public void setTfId(String tfId) {
			this.tfId = tfId;
		}

		public String getWarnLevel() {
			return warnLevel;
		}

		public void setWarnLevel(String warnLevel) {
			this.warnLevel = warnLevel;
		}

		public boolean isChecked() {
			return checked;
		}

		public void setChecked(boolean checked) {
			this.checked = checked;
		}
	}
}
