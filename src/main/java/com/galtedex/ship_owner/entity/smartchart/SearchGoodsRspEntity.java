/*
 * Models a nested response. The top level holds a list of FromPortListEntity entries and an int
 * hasShip. Each entry pairs one BasicInfoEntity with a list of MaterialListEntity records. No
 * field carries @SerializedName, so under Gson's default naming each JSON key must match its field
 * name exactly, and renaming a field changes which key it reads. Every nested type is static and
 * Serializable with its own serialVersionUID, so a tree of them can pass through Java
 * serialization wherever the enclosing object can.
 */
package com.galtedex.ship_owner.entity.smartchart;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class SearchGoodsRspEntity extends BaseEntity {
    private static final long serialVersionUID = -2956552610402870296L;
    /**
     * Null when the JSON omits "fromPortList", but an empty list when it sends [], so callers need
     * to handle both cases.
     */
    private List<FromPortListEntity> fromPortList;
    /**
     * Kept as an int, so a JSON boolean here would fail to parse. A missing key reads as 0.
     */
    private int hasShip;

    /**
     * Returns the stored list itself, not a copy. Any change the caller makes to it shows up in
     * this entity.
     */
    public List<FromPortListEntity> getFromPortList() {
        return fromPortList;
    }

    public int getHasShip() {
        return hasShip;
    }

    public void setFromPortList(List<FromPortListEntity> fromPortList) {
        this.fromPortList = fromPortList;
    }

    public void setHasShip(int hasShip) {
        this.hasShip = hasShip;
    }

    public static class FromPortListEntity implements Serializable {
        private static final long serialVersionUID = 1442419220223222772L;
        /**
         * Null if the entry has no "basicInfo" object. The getter passes that null through
         * unchanged.
         */
        private BasicInfoEntity basicInfo;
        private List<MaterialListEntity> materialList;

        public BasicInfoEntity getBasicInfo() {
            return basicInfo;
        }

        public List<MaterialListEntity> getMaterialList() {
            return materialList;
        }

        public void setBasicInfo(BasicInfoEntity basicInfo) {
            this.basicInfo = basicInfo;
        }

        public void setMaterialList(List<MaterialListEntity> materialList) {
            this.materialList = materialList;
        }

        public static class BasicInfoEntity implements Serializable {
            private static final long serialVersionUID = -8705235539565772249L;
            /**
             * Both coordinate pairs in this class are kept as the strings received. Any code that
             * plots or compares them must parse them itself and cope with null or non-numeric
             * text.
             */
            private String bdLatitude;
            private String bdLongitude;
            /**
             * A long, so ids beyond the int range still fit. A missing key leaves 0, which callers
             * cannot tell apart from a real id of 0 without another check.
             */
            private long fromPortId;
            private String fromPortName;
            /**
             * An int with no meaning assigned in this class. It is taken straight from the
             * response and defaults to 0 when absent.
             */
            private int hasPush;
            private String latitude;
            private String longitude;
            /**
             * A count sent by the server, separate from materialList. Nothing here keeps it equal
             * to that list's size, so the two can disagree.
             */
            private int materialTotal;

            public String getBdLatitude() {
                return bdLatitude;
            }

            public String getBdLongitude() {
                return bdLongitude;
            }

            public long getFromPortId() {
                return fromPortId;
            }

            public String getFromPortName() {
                return fromPortName;
            }

            public int getHasPush() {
                return hasPush;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public int getMaterialTotal() {
                return materialTotal;
            }

            public void setBdLatitude(String bdLatitude) {
                this.bdLatitude = bdLatitude;
            }

            public void setBdLongitude(String bdLongitude) {
                this.bdLongitude = bdLongitude;
            }

            public void setFromPortId(long fromPortId) {
                this.fromPortId = fromPortId;
            }

            public void setFromPortName(String fromPortName) {
                this.fromPortName = fromPortName;
            }

            public void setHasPush(int hasPush) {
                this.hasPush = hasPush;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public void setMaterialTotal(int materialTotal) {
                this.materialTotal = materialTotal;
            }
        }

        public static class MaterialListEntity implements Serializable {
            private static final long serialVersionUID = 6458711314117351241L;
            private String categoryName;
            /**
             * Dates and times here are plain strings with no parsing or format check. Sorting or
             * comparing them requires the caller to parse them first.
             */
            private String leftTime;
            private String loadDateEnd;
            private String loadDateStart;
            /**
             * materialId and pushId are longs that default to 0 when their keys are absent.
             */
            private long materialId;
            private int publicType;
            private long pushId;
            /**
             * The three toPortName fields are separate strings, not a list. Each can be null on
             * its own, so code that joins or shows them should skip the null ones.
             */
            private String toPortNameF;
            private String toPortNameS;
            private String toPortNameT;
            /**
             * A string, unlike the int materialTotal in BasicInfoEntity, so any arithmetic on it
             * needs parsing first.
             */
            private String total;

            public String getCategoryName() {
                return categoryName;
            }

            public String getLeftTime() {
                return leftTime;
            }

            public String getLoadDateEnd() {
                return loadDateEnd;
            }

            public String getLoadDateStart() {
                return loadDateStart;
            }

            public long getMaterialId() {
                return materialId;
            }

            public int getPublicType() {
                return publicType;
            }

            public long getPushId() {
                return pushId;
            }

            public String getToPortNameF() {
                return toPortNameF;
            }

            public String getToPortNameS() {
                return toPortNameS;
            }

            public String getToPortNameT() {
                return toPortNameT;
            }

            public String getTotal() {
                return total;
            }

            /**
             * Setters apply no checks, so null or any other text is stored exactly as given.
             */
            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setLeftTime(String leftTime) {
                this.leftTime = leftTime;
            }

            public void setLoadDateEnd(String loadDateEnd) {
                this.loadDateEnd = loadDateEnd;
            }

            public void setLoadDateStart(String loadDateStart) {
                this.loadDateStart = loadDateStart;
            }

            public void setMaterialId(long materialId) {
                this.materialId = materialId;
            }

            public void setPublicType(int publicType) {
                this.publicType = publicType;
            }

            public void setPushId(long pushId) {
                this.pushId = pushId;
            }

            public void setToPortNameF(String toPortNameF) {
                this.toPortNameF = toPortNameF;
            }

            public void setToPortNameS(String toPortNameS) {
                this.toPortNameS = toPortNameS;
            }

            public void setToPortNameT(String toPortNameT) {
                this.toPortNameT = toPortNameT;
            }

            /**
             * Replaces the value without validation. An empty string and null are both kept as
             * they are.
             */
            public void setTotal(String total) {
                this.total = total;
            }
        }
    }
}
