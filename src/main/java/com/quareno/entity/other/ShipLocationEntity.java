/*
 * Models a ship position result in two nested parts: BasicInfoEntity identifies the vessel and
 * LocationInfoEntity carries the position and navigation fields. ChatFragment fetches it by
 * waybill id and opens the ship location page only when locationInfo is non-null, so a result
 * without location info counts as having no position. Both nested classes implement Serializable
 * directly, and each declares its own serialVersionUID.
 */
package com.quareno.entity.other;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;

public class ShipLocationEntity extends BaseEntity {

    /**
     * basicInfo : {"mmsi":"string","shipId":0,"shipName":"string"}
     * locationInfo : {"bdLatitude":"string","bdLongitude":"string","callSign":"string","course":"string","draught":"string","heading":"string","imo":"string","latitude":"string","latitudeView":"string","longitude":"string","longitudeView":"string","navStatus":"string","navTurnStatus":1,"postTime":"string","speed":"string"}
     */

    private static final long serialVersionUID = 8888863747282022805L;
    /**
     * Set independently of locationInfo. The chat screen checks only locationInfo before deciding
     * whether to open the location page.
     */
    private BasicInfoEntity basicInfo;
    /**
     * When this is null, the chat screen shows a toast instead of opening the ship location page.
     */
    private LocationInfoEntity locationInfo;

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
     * Vessel identity block. shipId is a primitive long, so it reads 0 unless set, while mmsi and
     * shipName stay null when absent.
     */
    public static class BasicInfoEntity implements Serializable {
        private static final long serialVersionUID = -7682968376006011590L;


        /**
         * mmsi : string
         * shipId : 0
         * shipName : string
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

    /**
     * Position and navigation block. Every field is a String except navTurnStatus, so coordinates,
     * speed, course, heading and draught must be parsed before any arithmetic, and that parsing
     * has to cope with null or non-numeric text.
     */
    public static class LocationInfoEntity implements Serializable {

        private static final long serialVersionUID = -4413512243790879489L;

        /**
         * bdLatitude : string
         * bdLongitude : string
         * callSign : string
         * course : string
         * draught : string
         * heading : string
         * imo : string
         * latitude : string
         * latitudeView : string
         * longitude : string
         * longitudeView : string
         * navStatus : string
         * navTurnStatus : 1
         * postTime : string
         * speed : string
         */

        private String bdLatitude;
        /**
         * The bd-prefixed values are kept apart from latitude and longitude. Read both halves of a
         * point from the same pair.
         */
        private String bdLongitude;
        private String callSign;
        private String course;
        private String draught;
        private String heading;
        private String imo;
        private String latitude;
        /**
         * The View strings are stored separately from latitude and longitude; nothing here derives
         * one from the other, so setting one leaves its partner unchanged.
         */
        private String latitudeView;
        private String longitude;
        private String longitudeView;
        private String navStatus;
        /**
         * The only numeric field in this block. As an int it stays 0 unless set, so 0 cannot be
         * told apart from absent; the sample shows the value 1.
         */
        private int navTurnStatus;
        /**
         * Kept as raw text; nothing here parses it or applies a time zone.
         */
        private String postTime;
        private String speed;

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
    }
}
