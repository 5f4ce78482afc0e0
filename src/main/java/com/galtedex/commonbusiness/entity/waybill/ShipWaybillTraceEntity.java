/*
 * Holds a ship's past track and the ports along it as two lists: LocationListEntity points and
 * PortListEntity entries. The lists are independent: nothing links a track point to a port, and
 * each list keeps whatever order it was given. Track points carry the same String fields as
 * ShipLocationEntity.LocationInfoEntity minus bdLatitude, bdLongitude, navStatus and
 * navTurnStatus. Code moving data between the two must map fields one by one.
 */
package com.galtedex.commonbusiness.entity.waybill;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 船历史轨迹和港口数据
 */
public class ShipWaybillTraceEntity extends BaseEntity {


    private static final long serialVersionUID = -4462863019687765528L;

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

    /**
     * locationList and portList are null until set, so callers must handle a null list separately
     * from an empty one.
     */
    private List<LocationListEntity> locationList;

    private List<PortListEntity> portList;

    /**
     * Port entries name their coordinates lat and lon, unlike latitude and longitude on the track
     * points, so shared code cannot read both through one field name.
     */
    public static class PortListEntity implements Serializable {

        private static final long serialVersionUID = -8556953407032156844L;

        private String lat;

        private String lon;

        private String portName;

        /**
         * portNum is an int and reads 0 when never set. Nothing here checks it against the entry's
         * position in portList.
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

        public void setPortNum(int portNum) {
            this.portNum = portNum;
        }
    }

    /**
     * This class is Serializable with its own serialVersionUID. Changing that value stops
     * instances serialized under the current value from loading.
     */
    public static class LocationListEntity implements Serializable {


        private static final long serialVersionUID = 1713170640847367171L;

        private String callSign;

        private String course;

        private String draught;

        private String endTime;

        private String heading;

        private String imo;

        /**
         * latitudeView and longitudeView are set apart from latitude and longitude, so a point can
         * carry display text that differs from its raw coordinate strings.
         */
        private String latitude;

        private String latitudeView;

        private String longitude;

        private String longitudeView;

        /**
         * postTime and endTime are both Strings. Sorting points by time needs parsing first, since
         * string order matches time order only for fixed-width formats, and "9:05" sorts after
         * "10:00" as text.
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


}
