/*
 * Holds a ship track response: one block identifying the vessel and a list of position records.
 * Each record is a flat set of string fields read and written through plain getters and setters.
 * Nothing here parses, validates or converts values, so callers read the strings as they are and
 * must handle any field that was never set and is still null.
 */
package com.galtedex.ship_owner.entity.smartchart;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class MapShipTraceRspEntity extends BaseEntity {
	/**
	 * Identity of the ship the track belongs to. It stays null until set, so readers must check it
	 * before calling its getters.
	 */
	private BasicInfoEntity basicInfo;

	/**
	 * Position samples for the track, kept in whatever order the setter supplied. Null and an
	 * empty list are both possible, and the class treats them no differently.
	 */
	private List<LocationInfoEntity> locationList;

	public BasicInfoEntity getBasicInfo() {
		return basicInfo;
	}

	public void setBasicInfo(BasicInfoEntity basicInfo) {
		this.basicInfo = basicInfo;
	}

	public List<LocationInfoEntity> getLocationList() {
		return locationList;
	}

	public void setLocationList(List<LocationInfoEntity> locationList) {
		this.locationList = locationList;
	}

	/**
	 * Ship identity. MMSI is stored as text while the ship id is a primitive long, so an unset id
	 * reads as 0 rather than null.
	 */
	public static class BasicInfoEntity {
		private String mmsi;
		private long shipId;
		private String shipName;

		public String getMmsi() {
			return mmsi;
		}

		public void setMmsi(String mmsi) {
			this.mmsi = mmsi;
		}

		public String getShipName() {
			return shipName;
		}

		public void setShipName(String shipName) {
			this.shipName = shipName;
		}

		public long getShipId() {
			return shipId;
		}

		public void setShipId(long shipId) {
			this.shipId = shipId;
		}
	}

	/**
	 * One position sample. Coordinates appear as the latitude/longitude pair, their View variants
	 * and the bd-prefixed pair, and all are kept as unparsed strings. Speed, course, heading,
	 * draught and time are also strings, so callers convert them where numbers are needed.
	 */
	public static class LocationInfoEntity {
		private String bdLatitude;
		private String bdLongitude;
		private String callSign;
		private String course;
		private String draught;
		private String heading;
		private String imo;
		private String latitude;
		private String latitudeView;
		private String longitude;
		private String longitudeView;
		private String navStatus;
		/**
		 * The only numeric field in the record, so it defaults to 0 instead of null when never
		 * set.
		 */
		private int navTurnStatus;
		/**
		 * postTime and postTimeView are stored independently; setting one never updates the other,
		 * and the same holds for each coordinate and its View field.
		 */
		private String postTime;
		private String postTimeView;
		private String speed;

		public String getPostTimeView() {
			return postTimeView;
		}

		public void setPostTimeView(String postTimeView) {
			this.postTimeView = postTimeView;
		}

		public String getLatitudeView() {
			return latitudeView;
		}

		public void setLatitudeView(String latitudeView) {
			this.latitudeView = latitudeView;
		}


		public String getHeading() {
			return heading;
		}

		public void setHeading(String heading) {
			this.heading = heading;
		}

		public String getLatitude() {
			return latitude;
		}

		public void setLatitude(String latitude) {
			this.latitude = latitude;
		}

		public String getImo() {
			return imo;
		}

		public void setImo(String imo) {
			this.imo = imo;
		}

		public String getCallSign() {
			return callSign;
		}

		public void setCallSign(String callSign) {
			this.callSign = callSign;
		}

		public String getSpeed() {
			return speed;
		}

		public void setSpeed(String speed) {
			this.speed = speed;
		}

		public String getBdLatitude() {
			return bdLatitude;
		}

		public void setBdLatitude(String bdLatitude) {
			this.bdLatitude = bdLatitude;
		}

		public String getPostTime() {
			return postTime;
		}

		public void setPostTime(String postTime) {
			this.postTime = postTime;
		}

		public String getBdLongitude() {
			return bdLongitude;
		}

		public void setBdLongitude(String bdLongitude) {
			this.bdLongitude = bdLongitude;
		}

		public String getDraught() {
			return draught;
		}

		public void setDraught(String draught) {
			this.draught = draught;
		}

		public String getCourse() {
			return course;
		}

		public void setCourse(String course) {
			this.course = course;
		}

		public String getLongitudeView() {
			return longitudeView;
		}

		public void setLongitudeView(String longitudeView) {
			this.longitudeView = longitudeView;
		}

		public String getNavStatus() {
			return navStatus;
		}

		public void setNavStatus(String navStatus) {
			this.navStatus = navStatus;
		}

		public int getNavTurnStatus() {
			return navTurnStatus;
		}

		public void setNavTurnStatus(int navTurnStatus) {
			this.navTurnStatus = navTurnStatus;
		}

		public String getLongitude() {
			return longitude;
		}

		public void setLongitude(String longitude) {
			this.longitude = longitude;
		}


	}
}
