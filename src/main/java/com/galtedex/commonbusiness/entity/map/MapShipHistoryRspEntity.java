/*
 * Models a ship's voyage history response as an outer entity wrapping a list of per-voyage
 * records. Each record holds port names in two languages, start and end times, distance, average
 * speed, cargo category and a voyage type code. Values stay exactly as received, with no
 * placeholder substitution, so blank fields reach callers as null or empty. Callers read the list
 * through its getter and then read each record through the record's own getters.
 */
package com.galtedex.commonbusiness.entity.map;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MapShipHistoryRspEntity extends BaseEntity {

    /**
     * Fixed serialization id; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -4666071138214501535L;
    /**
     * Gson binds the JSON key "data" to this field, so the field name can be renamed freely, but
     * the annotation value must match the payload. The list stays null when the key is absent, so
     * iterating callers must check for null first.
     */
    @SerializedName("data")
    private List<MapShipHistoryEntity> MapShipHistoryEntities;

    public List<MapShipHistoryEntity> getMapShipHistoryEntities() {
        return MapShipHistoryEntities;
    }

    public void setMapShipHistoryEntities(List<MapShipHistoryEntity> mapShipHistoryEntities) {
        MapShipHistoryEntities = mapShipHistoryEntities;
    }

    /**
     * A static nested record, so it can be built and deserialized without an outer instance; each
     * element of the wrapped list is one of these.
     */
    public static class MapShipHistoryEntity implements Serializable{
        private static final long serialVersionUID = -2716081648514044256L;
        private String ata;
        private String atb;
        private String atd;
        /**
         * Speed, distance and the time fields are kept as text and never parsed here, so any unit
         * or format is whatever the source supplied.
         */
        private String avgSog;//平均航速
        private String categoryName;//货物
        private String countryCn;
        private String countryEn;
        private String distance;//航行距离
        private String endPort;
        private String endTime;
        private String mmsi;
        private String portNameCn;
        private String portNameEn;
        private String processTime;
        /**
         * The numeric ship id here is a long, unlike the String id in the follow-change entity,
         * and reads as 0 if nothing set it.
         */
        private long shipId;
        private String startPort;
        private String startPortAtd;// 离开时间
        private String startTime;
        /**
         * A plain int code with no mapping in this class; 0 is its default when nothing sets it.
         */
        private int voyageType;//航程类型

        public String getAta() {
            return ata;
        }

        public String getAtb() {
            return atb;
        }

        public String getAtd() {
            return atd;
        }

        public String getAvgSog() {
            return avgSog;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCountryCn() {
            return countryCn;
        }

        public String getCountryEn() {
            return countryEn;
        }

        public String getDistance() {
            return distance;
        }

        public String getEndPort() {
            return endPort;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getMmsi() {
            return mmsi;
        }

        public String getPortNameCn() {
            return portNameCn;
        }

        public String getPortNameEn() {
            return portNameEn;
        }

        public String getProcessTime() {
            return processTime;
        }

        public long getShipId() {
            return shipId;
        }

        public String getStartPort() {
            return startPort;
        }

        public String getStartPortAtd() {
            return startPortAtd;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getVoyageType() {
            return voyageType;
        }

        public void setAta(String ata) {
            this.ata = ata;
        }

        public void setAtb(String atb) {
            this.atb = atb;
        }

        public void setAtd(String atd) {
            this.atd = atd;
        }

        public void setAvgSog(String avgSog) {
            this.avgSog = avgSog;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCountryCn(String countryCn) {
            this.countryCn = countryCn;
        }

        public void setCountryEn(String countryEn) {
            this.countryEn = countryEn;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setEndPort(String endPort) {
            this.endPort = endPort;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }

        public void setPortNameCn(String portNameCn) {
            this.portNameCn = portNameCn;
        }

        public void setPortNameEn(String portNameEn) {
            this.portNameEn = portNameEn;
        }

        public void setProcessTime(String processTime) {
            this.processTime = processTime;
        }

        public void setShipId(long shipId) {
            this.shipId = shipId;
        }

        public void setStartPort(String startPort) {
            this.startPort = startPort;
        }

        public void setStartPortAtd(String startPortAtd) {
            this.startPortAtd = startPortAtd;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setVoyageType(int voyageType) {
            this.voyageType = voyageType;
        }
    }

}
