/*
 * Holds a tide-station response. Gson fills tideInfoList from the JSON "data" array, with one
 * TideInfoEntity per station carrying its names, coordinates, tide type, time zone and raw height
 * series. None of the classes has logic: values pass straight through the getters and setters. The
 * list getter returns the stored list itself, so a caller that edits it changes the entity.
 */
package com.galtedex.commonbusiness.entity.map;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MapTideRspEntity extends BaseEntity {

    /**
     * 序列号
     */
    private static final long serialVersionUID = -6107970049955570013L;

    /**
     * Gson reads the response's "data" key into this field. A response without that key leaves the
     * field null, so check for null before iterating.
     */
    @SerializedName("data")
    private List<TideInfoEntity> tideInfoList;

    /**
     * Returns the stored list reference, not a copy, and may be null.
     */
    public List<TideInfoEntity> getTideInfoList() {
        return tideInfoList;
    }

    public void setTideInfoList(List<TideInfoEntity> tideInfoList) {
        this.tideInfoList = tideInfoList;
    }

    /**
     * One tide station. It implements Serializable so it can go through Java serialization, and
     * all of its fields are strings or primitives.
     */
    public static class TideInfoEntity implements Serializable {
        /**
         * 序列号
         */
        private static final long serialVersionUID = -1899540520903037802L;
        /**
         * 中文国家
         */
        private String cncountry;
        /**
         * 中文名称
         */
        private String cnname;
        /**
         * 0点至今天的高度变化表的原始数据 比如：0.00*0.23*0.31*0.35*0.34*0.27*0.13*-0.03*-0.17*-0.24*-0.23*-0.13*0. 02*0.16*0.31*0.44*0.52*0.54*0.49*0.34*0.11*-0.17*-0.42*-0.60*-0.67**......
         */
        private String datumn;
        /**
         * 英文国家
         */
        private String encountry;
        /**
         * 英文名称
         */
        private String enname;
        /**
         * 唯一Id
         */
        private long id;
        /**
         * 纬度
         */
        private double lat;
        /**
         * 经度
         */
        private double lon;
        /**
         * 潮汐类型 A 代表半天型潮汐。 D 代表全日型潮汐。 M 代表混合型潮汐，且偏向半日型。 m 代表混合型潮汐，且偏向全日型。 S 代表从半日型渐变到全日型的过渡类型。
         */
        private String tidetype;
        /**
         * 时区
         */
        private String timezone;
        /**
         * 接口最新数据url
         */
        private String url;


        public String getCncountry() {
            return cncountry;
        }

        public String getCnname() {
            return cnname;
        }

        /**
         * Returns the whole series as one string. Nothing here splits it on '*' or converts the
         * values, so the caller does both.
         */
        public String getDatumn() {
            return datumn;
        }

        public String getEncountry() {
            return encountry;
        }

        public String getEnname() {
            return enname;
        }

        /**
         * id, lat and lon are primitives, so a record missing them reads as 0 and 0.0, never null.
         * A station reported at 0.0, 0.0 therefore looks the same as one with no coordinates.
         */
        public long getId() {
            return id;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        /**
         * Returned as the raw code string. Compare it case-sensitively, because "M" and "m" mean
         * different mixes.
         */
        public String getTidetype() {
            return tidetype;
        }

        public String getTimezone() {
            return timezone;
        }

        public String getUrl() {
            return url;
        }

        public void setCncountry(String cncountry) {
            this.cncountry = cncountry;
        }

        public void setCnname(String cnname) {
            this.cnname = cnname;
        }

        public void setDatumn(String datumn) {
            this.datumn = datumn;
        }

        public void setEncountry(String encountry) {
            this.encountry = encountry;
        }

        public void setEnname(String enname) {
            this.enname = enname;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public void setTidetype(String tidetype) {
            this.tidetype = tidetype;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        /**
         * Stored as given; nothing here checks or fetches the address.
         */
        public void setUrl(String url) {
            this.url = url;
        }
    }
}
