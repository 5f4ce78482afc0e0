/*
 * Models a ship-loading response. On top of the BaseEntity fields it carries a shipExists flag and
 * a list of ships, each with its own list of waybills. ShipListEntity stores position, speed and
 * heading as strings and adapts them to IMapMarkerInfo, so map code can read numbers and titles
 * without knowing this response's field names. Each parse runs on every call and nothing is
 * cached.
 */
package com.galtedex.ship_owner.entity.smartchart;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.galtedex.ship.libs.util.StringUtils;
import com.galtedex.ship_owner.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class LoadShipRspEntity extends BaseEntity {


    private static final long serialVersionUID = -1770601065325846317L;

    /**
     * Only stored and returned here; no method of this class reads it.
     */
    private int shipExists;

    public int getShipExists() {
        return shipExists;
    }

    public void setShipExists(int shipExists) {
        this.shipExists = shipExists;
    }

    /**
     * Stays null until setShipList is called; only the getter and setter touch it.
     */
    private List<ShipListEntity> shipList;

    public List<ShipListEntity> getShipList() {
        return shipList;
    }

    public void setShipList(List<ShipListEntity> shipList) {
        this.shipList = shipList;
    }

    /**
     * Each IMapMarkerInfo method is a thin mapping onto a field of this class, with coordinates
     * and speed parsed from strings at call time.
     */
    public static class ShipListEntity implements Serializable, IMapMarkerInfo {


        private static final long serialVersionUID = 8456325915823023779L;
        /**
         * 航向
         */
        private String course;
        /**
         * 航速
         */
        private String speed;
        /**
         * 船头方向
         */
        private String heading;

        /**
         * Held as a long and returned unchanged by getId.
         */
        private long shipId;

        /**
         * Coordinates arrive as strings and are parsed only in getLatLng.
         */
        private String bdLatitude;

        private String bdLongitude;

        private String companyName;

        private String shipName;

        private String shipMmsi;

        /**
         * An int code whose text form is kept separately in shipClassDesc; the marker methods read
         * neither.
         */
        private int shipClass;

        private String shipClassDesc;

        private int level;

        public String getCourse() {
            return course;
        }

        public void setCourse(String course) {
            this.course = course;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public String getHeading() {
            return heading;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public long getShipId() {
            return shipId;
        }

        public void setShipId(long shipId) {
            this.shipId = shipId;
        }

        public String getBdLatitude() {
            return bdLatitude;
        }

        public void setBdLatitude(String bdLatitude) {
            this.bdLatitude = bdLatitude;
        }

        public String getBdLongitude() {
            return bdLongitude;
        }

        public void setBdLongitude(String bdLongitude) {
            this.bdLongitude = bdLongitude;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getShipName() {
            return shipName;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public String getShipMmsi() {
            return shipMmsi;
        }

        public void setShipMmsi(String shipMmsi) {
            this.shipMmsi = shipMmsi;
        }

        public int getShipClass() {
            return shipClass;
        }

        public void setShipClass(int shipClass) {
            this.shipClass = shipClass;
        }

        public String getShipClassDesc() {
            return shipClassDesc;
        }

        public void setShipClassDesc(String shipClassDesc) {
            this.shipClassDesc = shipClassDesc;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public List<WaybillListEntity> getWaybillList() {
            return waybillList;
        }

        public void setWaybillList(List<WaybillListEntity> waybillList) {
            this.waybillList = waybillList;
        }

        /**
         * Declared after its accessors; like shipList, it stays null until setWaybillList is
         * called.
         */
        private List<WaybillListEntity> waybillList;


        /**
         * One waybill carried by a ship: cargo name, loaded amount, loading port, the fields
         * toPortNameF, toPortNameS and toPortNameT, and portNameFromToEnd. All of them are stored
         * and returned without processing.
         */
        public static class WaybillListEntity implements Serializable {


            private static final long serialVersionUID = -1592272036178490268L;
            /**
             * 承运货物
             */
            private String materialCategoryName;
            /**
             * 配载货量
             */
            private double signTotal;
            /**
             * 装货港口
             */
            private String fromPortName;
            /**
             * 目的港口
             */
            private String toPortNameF;

            private String toPortNameS;

            private String toPortNameT;

            private String portNameFromToEnd;

            private long waybillId;

            public long getWaybillId() {
                return waybillId;
            }

            /**
             * Accepts an int, which Java widens into the long field, so any value set here lies
             * within the int range.
             */
            public void setWaybillId(int waybillId) {
                this.waybillId = waybillId;
            }

            public String getMaterialCategoryName() {
                return materialCategoryName;
            }

            public void setMaterialCategoryName(String materialCategoryName) {
                this.materialCategoryName = materialCategoryName;
            }

            public double getSignTotal() {
                return signTotal;
            }

            public void setSignTotal(double signTotal) {
                this.signTotal = signTotal;
            }

            public String getFromPortName() {
                return fromPortName;
            }

            public void setFromPortName(String fromPortName) {
                this.fromPortName = fromPortName;
            }

            public String getToPortNameF() {
                return toPortNameF;
            }

            public void setToPortNameF(String toPortNameF) {
                this.toPortNameF = toPortNameF;
            }

            public String getToPortNameS() {
                return toPortNameS;
            }

            public void setToPortNameS(String toPortNameS) {
                this.toPortNameS = toPortNameS;
            }

            public String getToPortNameT() {
                return toPortNameT;
            }

            public void setToPortNameT(String toPortNameT) {
                this.toPortNameT = toPortNameT;
            }

            public String getPortNameFromToEnd() {
                return portNameFromToEnd;
            }

            public void setPortNameFromToEnd(String portNameFromToEnd) {
                this.portNameFromToEnd = portNameFromToEnd;
            }
        }

        @Override
        public LatLng getLatLng() {
            // Builds a new LatLng on each call, latitude first as the constructor expects, from
            // bdLatitude and then bdLongitude, both converted with StringUtils.String2double.
            return new LatLng(StringUtils.String2double(getBdLatitude()), StringUtils.String2double(getBdLongitude()));
        }

        @Override
        public String getTitle() {
            // Title and MMSI are the raw shipName and shipMmsi strings.
            return getShipName();
        }

        @Override
        public String getMMSI() {
            return getShipMmsi();
        }

        @Override
        public long getId() {
            return getShipId();
        }

        @Override
        public String getHeadRotate() {
            // Returns heading, not course; only heading reaches the marker, and it is passed on
            // unparsed.
            return getHeading();
        }

        @Override
        public double getShipSpeed() {
            // TextUtils.isEmpty is true for both null and "", so a missing speed yields 0 without
            // calling the parser; otherwise "12.5" becomes 12.5. The 0.0f literal widens to the
            // double return type.
            return TextUtils.isEmpty(getSpeed()) ? 0.0f : StringUtils.String2double(getSpeed()) ;
        }
    }
}
