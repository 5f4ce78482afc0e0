/*
 * Wraps a list of history records that Gson reads from the JSON key "data"; each record is a
 * MapShipHistoryEntity holding start and end ports and times plus other voyage values. All values
 * except voyageType and shipId are strings kept exactly as received, with no parsing here.
 */
package com.galtedex.ship_owner.entity.smartchart;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MapShipHistoryRspEntity extends BaseEntity {

    private static final long serialVersionUID = -4666071138214501535L;
    @SerializedName("data")
    private List<MapShipHistoryEntity> MapShipHistoryEntities;

    public List<MapShipHistoryEntity> getMapShipHistoryEntities() {
        return MapShipHistoryEntities;
    }

    public void setMapShipHistoryEntities(List<MapShipHistoryEntity> MapShipHistoryEntities) {
        this.MapShipHistoryEntities = MapShipHistoryEntities;
    }

    /**
     * Static nested and Serializable with its own fixed id, so records can be created and
     * serialized without the outer wrapper.
     */
    public static class MapShipHistoryEntity implements Serializable {
        private static final long serialVersionUID = -2716081648514044256L;

        private String avgSog;
        private String distance;
        private String endPort;
        private String endTime;
        private String mmsi;
        private String processTime;
        private String startPort;
        /**
         * startTime and endTime are strings; comparing them as text gives time order only if their
         * format happens to sort that way.
         */
        private String startTime;
        /**
         * When unset, voyageType reads as 0 and shipId as 0L, the Java defaults, which this class
         * cannot tell apart from real zeros.
         */
        private int voyageType;
        private String categoryName;
        private long shipId;

        public String getAvgSog() {
            return avgSog;
        }

        public void setAvgSog(String avgSog) {
            this.avgSog = avgSog;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getEndPort() {
            return endPort;
        }

        public void setEndPort(String endPort) {
            this.endPort = endPort;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getMmsi() {
            return mmsi;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }

        public String getProcessTime() {
            return processTime;
        }

        public void setProcessTime(String processTime) {
            this.processTime = processTime;
        }

        public String getStartPort() {
            return startPort;
        }

        public void setStartPort(String startPort) {
            this.startPort = startPort;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getVoyageType() {
            return voyageType;
        }

        public void setVoyageType(int voyageType) {
            this.voyageType = voyageType;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public long getShipId() {
            return shipId;
        }

        public void setShipId(long shipId) {
            this.shipId = shipId;
        }
    }
}
