/*
 * Holds two lists from one response. One is LocationListEntity records, each with thirteen string
 * fields such as latitude, longitude, course, speed and postTime. The other is PortListEntity
 * records, each a port name with coordinates and an int portNum. Nothing in these classes links a
 * location to a port or sorts either list, so any order comes from the response. The nested types
 * are static and Serializable with their own serialVersionUID.
 */
package com.galtedex.ship_owner.entity.smartchart;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ShipWaybillTraceEntity extends BaseEntity {

    private static final long serialVersionUID = -4462863019687765528L;
    /**
     * Null when "locationList" is absent and empty for []. Drawing code must handle both before
     * reading the first or last element.
     */
    private List<LocationListEntity> locationList;
    /**
     * Follows the same null or empty rule as locationList. Its length has no tie to locationList's
     * length.
     */
    private List<PortListEntity> portList;

    public List<LocationListEntity> getLocationList() {
        return locationList;
    }

    public List<PortListEntity> getPortList() {
        return portList;
    }

    public void setLocationList(List<LocationListEntity> locationList) {
        this.locationList = locationList;
    }

    public void setPortList(List<PortListEntity> portList) {
        this.portList = portList;
    }

    public static class LocationListEntity implements Serializable {
        private static final long serialVersionUID = 1713170640847367171L;

        /**
         * Every field in this record is a string, including numeric ones such as speed and course.
         * Math on them needs parsing, and callers must allow for null or malformed text.
         */
        private String callSign;
        private String course;
        private String draught;
        private String endTime;
        private String heading;
        private String imo;
        /**
         * Each plain and View coordinate is stored as its own string. Nothing here derives one
         * from the other, so setting latitude leaves latitudeView unchanged.
         */
        private String latitude;
        private String latitudeView;
        private String longitude;
        private String longitudeView;
        /**
         * postTime and endTime are unparsed strings, so putting points in time order needs the
         * caller to parse them first.
         */
        private String postTime;
        private String speed;
        private String toPortName;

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

        /**
         * Returns the raw string, which may be null if the report lacked it.
         */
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

        public String getPostTime() {
            return postTime;
        }

        public String getSpeed() {
            return speed;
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

    public static class PortListEntity implements Serializable {
        private static final long serialVersionUID = -8556953407032156844L;
        /**
         * Port coordinates use the keys "lat" and "lon", not the "latitude" and "longitude" used
         * in LocationListEntity. A single mapping cannot serve both classes.
         */
        private String lat;
        private String lon;
        private String portName;
        /**
         * An int that defaults to 0 when absent. Nothing here checks that it is unique or matches
         * the list position.
         */
        private int portNum;

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getPortName() {
            return portName;
        }

        public int getPortNum() {
            return portNum;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setPortName(String portName) {
            this.portName = portName;
        }

        /**
         * Stores the number unchanged. The list is not reordered when it changes.
         */
        public void setPortNum(int portNum) {
            this.portNum = portNum;
        }
    }
}
