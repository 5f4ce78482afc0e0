/*
 * Holds a reservoir-station response. Gson fills waterStationEntityList from the JSON "data"
 * array, one MapWaterStationEntity per station. Each entry carries a name, position, flow, water
 * level, fluctuation and data date, all kept exactly as received. There is no logic beyond getters
 * and setters, and the list getter returns the stored list itself.
 */
package com.galtedex.commonbusiness.entity.map;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

/**
 * Describe:   水库
 */
public class MapWaterStationRspEntity extends BaseEntity {

    /**
     * 序列号
     */
    private static final long serialVersionUID = -6107972873829870013L;

    /**
     * Gson reads the "data" key here; the field stays null if the key is missing.
     */
    @SerializedName("data")
    private List<MapWaterStationEntity> waterStationEntityList;

    public List<MapWaterStationEntity> getWaterStationEntityList() {
        return waterStationEntityList;
    }

    public void setWaterStationEntityList(List<MapWaterStationEntity> waterStationEntityList) {
        this.waterStationEntityList = waterStationEntityList;
    }

    /**
     * One station reading. Flow, water level and fluctuation stay strings, so parse them before
     * comparing or plotting.
     */
    public static class MapWaterStationEntity {

        /**
         * createTime and id are boxed Long, so a missing value reads as null rather than 0.
         * Unboxing either into a long without a check throws NullPointerException.
         */
        private Long createTime;
        private String dataDate;
        private String flow;
        private String fluctuate;
        private Long id;
        /**
         * Coordinates are strings here, unlike the double fields of tide stations, so parse them
         * before placing a marker.
         */
        private String lat;
        private String lon;
        private String stationName;
        private String waterLevel;

        public Long getCreateTime() {
            return createTime;
        }

        public String getDataDate() {
            return dataDate;
        }

        public String getFlow() {
            return flow;
        }

        public String getFluctuate() {
            return fluctuate;
        }

        public Long getId() {
            return id;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getStationName() {
            return stationName;
        }

        /**
         * Returned as received; any unit or number conversion happens in the caller.
         */
        public String getWaterLevel() {
            return waterLevel;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setDataDate(String dataDate) {
            this.dataDate = dataDate;
        }

        public void setFlow(String flow) {
            this.flow = flow;
        }

        public void setFluctuate(String fluctuate) {
            this.fluctuate = fluctuate;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        /**
         * Stored as given; no validation.
         */
        public void setWaterLevel(String waterLevel) {
            this.waterLevel = waterLevel;
        }
    }
}
