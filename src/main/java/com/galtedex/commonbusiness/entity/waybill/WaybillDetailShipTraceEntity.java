/*
 * Holds one ship-tracking result for a waybill detail screen in three parts: the ship's identity,
 * one position record with departure and destination ports, and a list of track points. Each part
 * is a plain nested holder with getters and setters and no logic. Values go in and out unchanged,
 * so any parsing or checking happens in the code that fills or reads them. Coordinates, course,
 * speed and times are kept as strings in both the position record and the points, so callers must
 * convert them to numbers or dates themselves. Every reference field stays null until its setter
 * is called.
 */
package com.galtedex.commonbusiness.entity.waybill;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 运单详情-在线跟踪实体类
 *
 */
public class WaybillDetailShipTraceEntity extends BaseEntity {
    /**
     * Fixed serialization id. Changing it stops earlier serialized instances from being read back
     * into this class.
     */
    private static final long serialVersionUID = -3916298093579611589L;
    /**
     * Null until setBasicInfo is called. The getter returns the same object, so edits a caller
     * makes to it change this entity too.
     */
    private BasicInfoEntity basicInfo;
    private LocationInfoEntity locationInfo;
    /**
     * Track points in the order the caller supplies them. The setter keeps the given list itself,
     * so later changes to that list show through the getter. The field is null, not empty, until
     * it is set.
     */
    private List<PointInfo> locationList;

    public BasicInfoEntity getBasicInfo() {
        return basicInfo;
    }

    public LocationInfoEntity getLocationInfo() {
        return locationInfo;
    }

    public List<PointInfo> getLocationList() {
        return locationList;
    }

    public void setBasicInfo(BasicInfoEntity basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setLocationInfo(LocationInfoEntity locationInfo) {
        this.locationInfo = locationInfo;
    }

    public void setLocationList(List<PointInfo> locationList) {
        this.locationList = locationList;
    }

    /**
     * Ship identity block. shipId is a primitive long, so an unset id reads as 0 and cannot be
     * told apart from a real id of 0.
     */
    public static class BasicInfoEntity implements Serializable {
        private static final long serialVersionUID = -884025000769596694L;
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
     * One position record plus its departure and destination ports. Each coordinate has a raw
     * field and a separate View field, and each is set on its own. Nothing here keeps the pair
     * consistent, so set both when one changes.
     */
    public static class LocationInfoEntity implements Serializable {
        private static final long serialVersionUID = 6147652099743958752L;
        private String callSign;
        private String course;
        private String dataSource;
        private String draught;
        private String fromPortLat;
        private String fromPortLon;
        private String fromPortName;
        private String heading;
        private String lat;
        private String latView;
        private String lon;
        private String lonView;
        private String navStatus;
        /**
         * The only non-String field in this record. An unset value reads as 0, while the string
         * fields read as null.
         */
        private int navTurnStatus;
        private String postTime;
        private String preArrivalTime;
        private String speed;
        private String toPortLat;
        private String toPortLon;
        private String toPortName;

        public String getCallSign() {
            return callSign;
        }

        public String getCourse() {
            return course;
        }

        public String getDataSource() {
            return dataSource;
        }

        public String getDraught() {
            return draught;
        }

        public String getFromPortLat() {
            return fromPortLat;
        }

        public String getFromPortLon() {
            return fromPortLon;
        }

        public String getFromPortName() {
            return fromPortName;
        }

        public String getHeading() {
            return heading;
        }

        public String getLat() {
            return lat;
        }

        public String getLatView() {
            return latView;
        }

        public String getLon() {
            return lon;
        }

        public String getLonView() {
            return lonView;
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

        public String getPreArrivalTime() {
            return preArrivalTime;
        }

        public String getSpeed() {
            return speed;
        }

        public String getToPortLat() {
            return toPortLat;
        }

        public String getToPortLon() {
            return toPortLon;
        }

        public String getToPortName() {
            return toPortName;
        }

        public void setCallSign(String callSign) {
            this.callSign = callSign;
        }

        public void setCourse(String course) {
            this.course = course;
        }

        public void setDataSource(String dataSource) {
            this.dataSource = dataSource;
        }

        public void setDraught(String draught) {
            this.draught = draught;
        }

        public void setFromPortLat(String fromPortLat) {
            this.fromPortLat = fromPortLat;
        }

        public void setFromPortLon(String fromPortLon) {
            this.fromPortLon = fromPortLon;
        }

        public void setFromPortName(String fromPortName) {
            this.fromPortName = fromPortName;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLatView(String latView) {
            this.latView = latView;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setLonView(String lonView) {
            this.lonView = lonView;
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

        public void setPreArrivalTime(String preArrivalTime) {
            this.preArrivalTime = preArrivalTime;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public void setToPortLat(String toPortLat) {
            this.toPortLat = toPortLat;
        }

        public void setToPortLon(String toPortLon) {
            this.toPortLon = toPortLon;
        }

        public void setToPortName(String toPortName) {
            this.toPortName = toPortName;
        }
    }

    /**
     * One point of the track list. It repeats the course, heading, position, speed and time fields
     * of the position record and adds courseSource, headingSource and pointType. It has no link
     * back to that record.
     */
    public static class PointInfo implements Serializable {
        private static final long serialVersionUID = -1453797156943101852L;
        private String course;
        private String courseSource;
        private String heading;
        private String headingSource;
        private String lat;
        private String latView;
        private String lon;
        private String lonView;
        /**
         * Primitive int, so a point whose type was never set reads as 0.
         */
        private int pointType;
        private String postTime;
        private String speed;

        public String getCourse() {
            return course;
        }

        public String getCourseSource() {
            return courseSource;
        }

        public String getHeading() {
            return heading;
        }

        public String getHeadingSource() {
            return headingSource;
        }

        public String getLat() {
            return lat;
        }

        public String getLatView() {
            return latView;
        }

        public String getLon() {
            return lon;
        }

        public String getLonView() {
            return lonView;
        }

        public int getPointType() {
            return pointType;
        }

        public String getPostTime() {
            return postTime;
        }

        public String getSpeed() {
            return speed;
        }

        public void setCourse(String course) {
            this.course = course;
        }

        public void setCourseSource(String courseSource) {
            this.courseSource = courseSource;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public void setHeadingSource(String headingSource) {
            this.headingSource = headingSource;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLatView(String latView) {
            this.latView = latView;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setLonView(String lonView) {
            this.lonView = lonView;
        }

        public void setPointType(int pointType) {
            this.pointType = pointType;
        }

        public void setPostTime(String postTime) {
            this.postTime = postTime;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }
    }
}
