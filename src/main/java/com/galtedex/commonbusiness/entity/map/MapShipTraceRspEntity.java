/*
 * Models a ship trace response: a small identity block plus a list of location points. Both nested
 * types share their names with the ones in MapShipInfoEntity but are separate classes with fewer
 * fields, so code that uses both must qualify them by their outer class. The point getters use a
 * double dash as the fallback for empty text, unlike the single dash in the info entity, and only
 * some fields get it.
 */
package com.galtedex.commonbusiness.entity.map;

import android.text.TextUtils;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class MapShipTraceRspEntity extends BaseEntity {

    /**
     * Both the block and the list stay null until set, and the getters return them as is, so
     * callers must null-check before use.
     */
    private BasicInfoEntity basicInfo;
    private List<LocationInfoEntity> locationList;

    public BasicInfoEntity getBasicInfo() {
        return basicInfo;
    }

    public List<LocationInfoEntity> getLocationList() {
        return locationList;
    }

    public void setBasicInfo(BasicInfoEntity basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setLocationList(List<LocationInfoEntity> locationList) {
        this.locationList = locationList;
    }

    /**
     * All four fields are returned raw, with no placeholder; shipId is a long that reads 0 if
     * never set.
     */
    public static class BasicInfoEntity{
        private String enShipName;
        private String mmsi;
        private long shipId;
        private String shipName;

        public String getEnShipName() {
            return enShipName;
        }

        public String getMmsi() {
            return mmsi;
        }

        public long getShipId() {
            return shipId;
        }

        public String getShipName() {
            return shipName;
        }

        public void setEnShipName(String enShipName) {
            this.enShipName = enShipName;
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
     * One trace point. Points keep whatever order the list was given, since nothing here sorts by
     * postTime.
     */
    public static class LocationInfoEntity{
        private String bdLatitude;
        private String bdLongitude;
        private String callSign;
        private String course; // 航向
        private String draught; // 吃水
        private String heading;
        private String imo;
        private String latitude;
        private String latitudeView;
        private String longitude;
        private String longitudeView;
        private String navStatus; // 航行状态
        private int navTurnStatus;
        private String postTime; // 定位时间
        /**
         * Returned raw, while postTime gets the "--" fallback, so switching a display between the
         * two changes how blanks appear.
         */
        private String postTimeView;
        private String speed; // 航速

        public String getBdLatitude() {
            return bdLatitude;
        }

        public String getBdLongitude() {
            return bdLongitude;
        }

        /**
         * callSign, draught, imo, navStatus and both coordinate pairs are returned raw here,
         * whereas the info entity substitutes "-" for callSign, draught and navStatus.
         */
        public String getCallSign() {
            return callSign;
        }

        public String getCourse() {
            // TextUtils.isEmpty covers only null and "", so a null course gives "--" while "0" is
            // kept as "0".
            return TextUtils.isEmpty(course) ? "--" : course;
        }

        public String getDraught() {
            return draught;
        }

        public String getHeading() {
            return TextUtils.isEmpty(heading) ? "--" : heading;
        }

        public String getImo() {
            return imo;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLatitudeView() {
            return TextUtils.isEmpty(latitudeView) ? "--" : latitudeView;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLongitudeView() {
            return TextUtils.isEmpty(longitudeView) ? "--" : longitudeView;
        }

        public String getNavStatus() {
            return navStatus;
        }

        public int getNavTurnStatus() {
            return navTurnStatus;
        }

        public String getPostTime() {
            return TextUtils.isEmpty(postTime) ? "--" : postTime;
        }

        public String getPostTimeView() {
            return postTimeView;
        }

        public String getSpeed() {
            // Speed follows the same rule: null or "" becomes "--", and any other text, including
            // whitespace, is returned unchanged.
            return TextUtils.isEmpty(speed)?"--":speed;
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

        public void setPostTimeView(String postTimeView) {
            this.postTimeView = postTimeView;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }
    }
}
