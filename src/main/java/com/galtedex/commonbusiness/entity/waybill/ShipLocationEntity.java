/*
 * Holds a ship's current position in two parts: BasicInfoEntity with the ship's identity and
 * LocationInfoEntity with the position report. The outer object holds one of each, so a caller
 * reads identity and location separately, and either may be null if never set. Every reading in
 * the location part, from coordinates to speed, course and heading, is kept as a String, which
 * leaves parsing and formatting to the caller. navTurnStatus is its one int field.
 */
package com.galtedex.commonbusiness.entity.waybill;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;

/**
 * @desc 船实时位置实体
 */
public class ShipLocationEntity extends BaseEntity {

    private static final long serialVersionUID = 8888863747282022805L;

    public BasicInfoEntity getBasicInfo() {
        return basicInfo;
    }

    public LocationInfoEntity getLocationInfo() {
        return locationInfo;
    }

    public void setBasicInfo(BasicInfoEntity basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setLocationInfo(LocationInfoEntity locationInfo) {
        this.locationInfo = locationInfo;
    }

    /**
     * basicInfo and locationInfo are set independently, and nothing ties the shipId in one to the
     * report in the other.
     */
    private BasicInfoEntity basicInfo;

    private LocationInfoEntity locationInfo;

    /**
     * This class is Serializable with its own serialVersionUID. Changing that value makes
     * previously serialized instances fail to load with InvalidClassException.
     */
    public static class BasicInfoEntity implements Serializable {

        private static final long serialVersionUID = -7682968376006011590L;

        /**
         * mmsi is a String while shipId is a long. Each is set on its own, and neither is derived
         * from the other here.
         */
        private String mmsi;

        private long shipId;

        private String shipName;

        public String getMmsi() {
            return mmsi;
        }

        public long getShipId() {
            return shipId;
        }

        public String getShipName() {
            return shipName;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }

        public void setShipId(long shipId) {
            this.shipId = shipId;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }
    }

    public static class LocationInfoEntity implements Serializable {

        private static final long serialVersionUID = -4413512243790879489L;

        /**
         * bdLatitude and bdLongitude are a second coordinate pair kept beside latitude and
         * longitude. Each pair is set on its own, so the two pairs can disagree.
         */
        private String bdLatitude;

        private String bdLongitude;

        private String callSign;

        private String course;

        private String draught;

        /**
         * endTime and postTime are Strings, not parsed time values, so any ordering or comparison
         * needs the caller to parse them in whatever format the data uses.
         */
        private String endTime;

        private String heading;

        private String imo;

        private String latitude;

        /**
         * latitudeView and longitudeView are separate strings, not computed here from latitude and
         * longitude, so updating one does not change the other.
         */
        private String latitudeView;

        private String longitude;

        private String longitudeView;

        /**
         * navStatus is a String but navTurnStatus is an int. The int reads 0 when never set, while
         * the String stays null.
         */
        private String navStatus;

        private int navTurnStatus;

        private String postTime;

        /**
         * Numeric readings such as speed, course, heading and draught are held as Strings. A
         * caller needing numbers must parse them, for example Double.parseDouble("12.5") gives
         * 12.5. Null text throws NullPointerException and non-numeric text throws
         * NumberFormatException.
         */
        private String speed;

        private String toPortName;

        public String getBdLatitude() {
            return bdLatitude;
        }

        public String getBdLongitude() {
            return bdLongitude;
        }

        public String getCallSign() {
            return callSign;
        }

        public String getCourse() {
            return course;
        }

        public String getDraught() {
            return draught;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getHeading() {
            return heading;
        }

        public String getImo() {
            return imo;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLatitudeView() {
            return latitudeView;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLongitudeView() {
            return longitudeView;
        }

        public String getNavStatus() {
            return navStatus;
        }

        public int getNavTurnStatus() {
            return navTurnStatus;
        }

        public String getPostTime() {
            return postTime;
        }

        public String getSpeed() {
            return speed;
        }

        public String getToPortName() {
            return toPortName;
        }

        public void setBdLatitude(String bdLatitude) {
            this.bdLatitude = bdLatitude;
        }

        public void setBdLongitude(String bdLongitude) {
            this.bdLongitude = bdLongitude;
        }

        public void setCallSign(String callSign) {
            this.callSign = callSign;
        }

        public void setCourse(String course) {
            this.course = course;
        }

        public void setDraught(String draught) {
            this.draught = draught;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public void setImo(String imo) {
            this.imo = imo;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLatitudeView(String latitudeView) {
            this.latitudeView = latitudeView;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setLongitudeView(String longitudeView) {
            this.longitudeView = longitudeView;
        }

        public void setNavStatus(String navStatus) {
            this.navStatus = navStatus;
        }

        public void setNavTurnStatus(int navTurnStatus) {
            this.navTurnStatus = navTurnStatus;
        }

        public void setPostTime(String postTime) {
            this.postTime = postTime;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public void setToPortName(String toPortName) {
            this.toPortName = toPortName;
        }
    }
}
