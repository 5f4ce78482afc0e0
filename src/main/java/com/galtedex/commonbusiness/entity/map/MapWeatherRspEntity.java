/*
 * Holds marine weather for map areas. Gson fills weatherInfoList from the "data" array, and each
 * WeatherInfo gives an area, its coordinates and a list of MoreInfo entries. Each MoreInfo is one
 * category of readings, tagged by flag: visibility, waves, weather, wind direction and wind force
 * for a stated time, plus the update time of the live data. All values are strings held as
 * received; the classes only store and return them.
 */
package com.galtedex.commonbusiness.entity.map;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Describe: 存放地图天气信息
 */
public class MapWeatherRspEntity extends BaseEntity {

    /**
     * 序列号
     */
    private static final long serialVersionUID = 436661806822719996L;

    /**
     * Filled from the "data" key; null when the key is absent.
     */
    @SerializedName("data")
    private List<WeatherInfo> weatherInfoList;

    /**
     * Returns the stored list itself, so edits through it change the entity.
     */
    public List<WeatherInfo> getWeatherInfoList() {
        return weatherInfoList;
    }

    public void setWeatherInfoList(List<WeatherInfo> weatherInfoList) {
        this.weatherInfoList = weatherInfoList;
    }

    /**
     * One sea area with its position and its category entries.
     */
    public static class WeatherInfo implements Serializable {

        /**
         * 序列号
         */
        private static final long serialVersionUID = 5550666934743209428L;

        /**
         * 海域
         */
        private String area;
        /**
         * 纬度
         */
        private String latitude;
        /**
         * 经度
         */
        private String longitude;
        /**
         * 海洋气象分类
         */
        private List<MoreInfo> moreInfo;

        public String getArea() {
            return area;
        }

        /**
         * Latitude and longitude are strings and must be parsed before use as coordinates.
         */
        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        /**
         * May be null. An area can have several entries, told apart by flag, so look one up by
         * matching that string.
         */
        public List<MoreInfo> getMoreInfo() {
            return moreInfo;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setMoreInfo(List<MoreInfo> moreInfo) {
            this.moreInfo = moreInfo;
        }

        /**
         * One category of readings for an area.
         */
        public static class MoreInfo implements Serializable {

            /**
             * 序列号
             */
            private static final long serialVersionUID = -2923094045595778653L;

            /**
             * 能见度
             */
            private String cansee;
            /**
             * 日期
             */
            private String date;
            /**
             * 海洋气象类别
             */
            private String flag;
            /**
             * 实况信息更新时间
             */
            private String recTim;
            /**
             * 气象要素对应时刻
             */
            private String tvalid;
            /**
             * 波浪
             */
            private String wave;
            /**
             * 天气
             */
            private String weather;
            /**
             * 风向
             */
            private String wind;
            /**
             * 风力
             */
            private String wpower;

            public String getCansee() {
                return cansee;
            }

            public String getDate() {
                return date;
            }

            /**
             * Compare the category with equals, not ==, because strings built while parsing are
             * separate objects from literals.
             */
            public String getFlag() {
                return flag;
            }

            public String getRecTim() {
                return recTim;
            }

            /**
             * Use this time, not recTim, to label the conditions: recTim says when the live data
             * was refreshed, and the two can differ.
             */
            public String getTvalid() {
                return tvalid;
            }

            public String getWave() {
                return wave;
            }

            public String getWeather() {
                return weather;
            }

            public String getWind() {
                return wind;
            }

            /**
             * Wind force is kept apart from wind direction, so showing a full wind reading takes
             * both getters.
             */
            public String getWpower() {
                return wpower;
            }

            public void setCansee(String cansee) {
                this.cansee = cansee;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public void setRecTim(String recTim) {
                this.recTim = recTim;
            }

            public void setTvalid(String tvalid) {
                this.tvalid = tvalid;
            }

            public void setWave(String wave) {
                this.wave = wave;
            }

            public void setWeather(String weather) {
                this.weather = weather;
            }

            public void setWind(String wind) {
                this.wind = wind;
            }

            /**
             * Stored as given; no check of content or units.
             */
            public void setWpower(String wpower) {
                this.wpower = wpower;
            }
        }
    }
}
