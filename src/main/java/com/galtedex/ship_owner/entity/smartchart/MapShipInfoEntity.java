/*
 * Groups the data for one ship record into four parts held by reference: BasicInfoEntity with
 * basic fields and two tag lists, LocationInfoEntity with position and motion readings,
 * EmptyInfoEntity with load and date ranges plus direction tags, and a list of WaybillListEntity
 * rows, alongside a checked flag. Each part is a static nested Serializable class with its own
 * fixed serialVersionUID, so it can be created and serialized without an enclosing instance. The
 * accessors only store and return references, doing no parsing, copying or validation, and every
 * object field is null until something assigns it.
 */
package com.galtedex.ship_owner.entity.smartchart;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MapShipInfoEntity extends BaseEntity {
    /**
     * Fixed serialization id for the outer class; changing it, or the ids of the nested classes
     * below, makes previously serialized copies unreadable.
     */
    private static final long serialVersionUID = 6731314714035995371L;
    private BasicInfoEntity basicInfo;
    private LocationInfoEntity locationInfo;
    private EmptyInfoEntity emptyInfo;
    /**
     * getWaybillList returns the stored list itself, so edits through it change this entity.
     */
    private List<WaybillListEntity> waybillList;
    /**
     * checked belongs to none of the nested parts and no code here sets it from them; it stays
     * false unless assigned.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    /**
     * Only this setter changes checked; the nested parts have no link back to the outer object.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public BasicInfoEntity getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(BasicInfoEntity basicInfo) {
        this.basicInfo = basicInfo;
    }

    public LocationInfoEntity getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(LocationInfoEntity locationInfo) {
        this.locationInfo = locationInfo;
    }

    public EmptyInfoEntity getEmptyInfo() {
        return emptyInfo;
    }

    public void setEmptyInfo(EmptyInfoEntity emptyInfo) {
        this.emptyInfo = emptyInfo;
    }

    public List<WaybillListEntity> getWaybillList() {
        return waybillList;
    }

    public void setWaybillList(List<WaybillListEntity> waybillList) {
        this.waybillList = waybillList;
    }

    /**
     * Several flags here (doubleShell, attention, hasEmptyInfo) and level are ints rather than
     * booleans, so any integer is stored as given and this class attaches no meaning to particular
     * values.
     */
    public static class BasicInfoEntity implements Serializable{
        private static final long serialVersionUID = 8491711578161716316L;

        private String companyName;
        private String shipName;
        /**
         * mmsi is a string here, as in the history records, so leading zeros or non-digit text are
         * kept as given.
         */
        private String mmsi;
        /**
         * shipId and companyId are long, while the waybill id further down is int.
         */
        private long shipId;
        private int level;
        /**
         * shipAge, referTonnage and loadDraught are strings, so numeric comparison needs parsing
         * first.
         */
        private String shipAge;
        private int doubleShell;
        private long companyId;
        private String referTonnage;
        private String loadDraught;
        /**
         * shareUrl is stored as given; no link is built or checked here.
         */
        private String shareUrl;
        private int attention;
        /**
         * hasEmptyInfo is not linked to the outer emptyInfo field; setting one does not change the
         * other.
         */
        private int hasEmptyInfo;

        public int getHasEmptyInfo() {
            return hasEmptyInfo;
        }

        public void setHasEmptyInfo(int hasEmptyInfo) {
            this.hasEmptyInfo = hasEmptyInfo;
        }

        /**
         * Both tag lists are null until set and keep the order they were given; nothing here sorts
         * them by showOrder.
         */
        private List<ShipClassTagsEntity> shipClassTags;
        private List<ShipJobAreaTagsEntity> shipJobAreaTags;

        /**
         * status is free text here; no set of allowed values is enforced.
         */
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * groupColor is a plain string; no format is checked here.
         */
        private String groupColor;

        public String getGroupColor() {
            return groupColor;
        }

        public void setGroupColor(String groupColor) {
            this.groupColor = groupColor;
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

        public String getMmsi() {
            return mmsi;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }

        public long getShipId() {
            return shipId;
        }

        public void setShipId(long shipId) {
            this.shipId = shipId;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getShipAge() {
            return shipAge;
        }

        public void setShipAge(String shipAge) {
            this.shipAge = shipAge;
        }

        public int getDoubleShell() {
            return doubleShell;
        }

        public void setDoubleShell(int doubleShell) {
            this.doubleShell = doubleShell;
        }

        public long getCompanyId() {
            return companyId;
        }

        public void setCompanyId(long companyId) {
            this.companyId = companyId;
        }

        public List<ShipClassTagsEntity> getShipClassTags() {
            return shipClassTags;
        }

        public void setShipClassTags(List<ShipClassTagsEntity> shipClassTags) {
            this.shipClassTags = shipClassTags;
        }

        public List<ShipJobAreaTagsEntity> getShipJobAreaTags() {
            return shipJobAreaTags;
        }

        public void setShipJobAreaTags(List<ShipJobAreaTagsEntity> shipJobAreaTags) {
            this.shipJobAreaTags = shipJobAreaTags;
        }

        public String getReferTonnage() {
            return referTonnage;
        }

        public void setReferTonnage(String referTonnage) {
            this.referTonnage = referTonnage;
        }

        public String getLoadDraught() {
            return loadDraught;
        }

        public void setLoadDraught(String loadDraught) {
            this.loadDraught = loadDraught;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public int getAttention() {
            return attention;
        }

        public void setAttention(int attention) {
            this.attention = attention;
        }

        /**
         * ShipClassTagsEntity, ShipJobAreaTagsEntity and DirectionTagsEntity share the same three
         * fields but are distinct types, so a list of one cannot hold the others, and a change to
         * one class does not carry over.
         */
        public static class ShipClassTagsEntity implements Serializable {
            private static final long serialVersionUID = -8242560632589608888L;

            private int itemValue;
            /**
             * itemValue and itemName are independent; updating one leaves the other as it was.
             */
            private String itemName;
            /**
             * showOrder is stored only; any ordering by it must be done by the caller.
             */
            private int showOrder;

            public int getItemValue() {
                return itemValue;
            }

            public void setItemValue(int itemValue) {
                this.itemValue = itemValue;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public int getShowOrder() {
                return showOrder;
            }

            public void setShowOrder(int showOrder) {
                this.showOrder = showOrder;
            }
        }

        /**
         * Same shape as ShipClassTagsEntity with its own serialVersionUID; keep the two apart when
         * mapping tag lists.
         */
        public static class ShipJobAreaTagsEntity implements Serializable {
            private static final long serialVersionUID = -781886651704852500L;

            private int itemValue;
            private String itemName;
            private int showOrder;

            public int getItemValue() {
                return itemValue;
            }

            public void setItemValue(int itemValue) {
                this.itemValue = itemValue;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public int getShowOrder() {
                return showOrder;
            }

            public void setShowOrder(int showOrder) {
                this.showOrder = showOrder;
            }
        }
    }

    /**
     * Holds position readings mostly as strings; only speed (double) and navTurnStatus (int) are
     * numeric, so other values need parsing before arithmetic.
     */
    public static class LocationInfoEntity implements Serializable {
        private static final long serialVersionUID = 4109238078559837664L;

        /**
         * postTime and endTime are separate strings; nothing here checks that one precedes the
         * other.
         */
        private String postTime;
        private String endTime;
        private String heading;
        /**
         * latitude/longitude, bdLatitude/bdLongitude and latitudeView/longitudeView are three
         * separate string pairs; this class converts none into another, so a caller must take both
         * halves of a position from the same pair.
         */
        private String latitude;
        private String imo;
        private String callSign;
        /**
         * Unset speed reads as 0.0, the same value as a reported zero.
         */
        private double speed;
        private String bdLatitude;
        private String longitude;
        private String bdLongitude;
        /**
         * draught, course and heading are strings, unlike speed, so they keep whatever text form
         * was set.
         */
        private String draught;
        private String course;
        private String latitudeView;
        private String longitudeView;
        private String navStatus;
        /**
         * navStatus is a string while navTurnStatus is an int; they are set independently.
         */
        private int navTurnStatus;
        /**
         * toPortName is not tied in this code to the waybill port names; each is filled on its
         * own.
         */
        private String toPortName;

        public String getToPortName() {
            return toPortName;
        }

        public void setToPortName(String toPortName) {
            this.toPortName = toPortName;
        }

        public String getLatitudeView() {
            return latitudeView;
        }

        public void setLatitudeView(String latitudeView) {
            this.latitudeView = latitudeView;
        }

        public String getHeading() {
            return heading;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getImo() {
            return imo;
        }

        public void setImo(String imo) {
            this.imo = imo;
        }

        public String getCallSign() {
            return callSign;
        }

        public void setCallSign(String callSign) {
            this.callSign = callSign;
        }

        public double getSpeed() {
            return speed;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        public String getBdLatitude() {
            return bdLatitude;
        }

        public void setBdLatitude(String bdLatitude) {
            this.bdLatitude = bdLatitude;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getPostTime() {
            return postTime;
        }

        public void setPostTime(String postTime) {
            this.postTime = postTime;
        }

        public String getBdLongitude() {
            return bdLongitude;
        }

        public void setBdLongitude(String bdLongitude) {
            this.bdLongitude = bdLongitude;
        }

        public String getDraught() {
            return draught;
        }

        public void setDraught(String draught) {
            this.draught = draught;
        }

        public String getCourse() {
            return course;
        }

        public void setCourse(String course) {
            this.course = course;
        }

        public String getLongitudeView() {
            return longitudeView;
        }

        public void setLongitudeView(String longitudeView) {
            this.longitudeView = longitudeView;
        }

        public String getNavStatus() {
            return navStatus;
        }

        public void setNavStatus(String navStatus) {
            this.navStatus = navStatus;
        }

        public int getNavTurnStatus() {
            return navTurnStatus;
        }

        public void setNavTurnStatus(int navTurnStatus) {
            this.navTurnStatus = navTurnStatus;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * One waybill row; all values except waybillId are strings passed through unchanged.
     */
    public static class WaybillListEntity implements Serializable {
        private static final long serialVersionUID = -1582818728215317083L;

        private String fromPortName;
        /**
         * An int, so it holds ids up to 2147483647; the ship and company ids above are long.
         */
        private int waybillId;
        /**
         * signTotal is a string here, as in the commission details; no numeric form is kept.
         */
        private String signTotal;
        private String startTime;
        private String endTime;
        private String categoryName;
        /**
         * portNameFromToEnd is stored apart from fromPortName and toPortNameF; setting either port
         * name does not rebuild it, so all three must be set together to stay in step.
         */
        private String portNameFromToEnd;
        /**
         * toPortNameF keeps its name as written; its getter and setter follow the same spelling.
         */
        private String toPortNameF;

        public String getToPortNameF() {
            return toPortNameF;
        }

        public void setToPortNameF(String toPortNameF) {
            this.toPortNameF = toPortNameF;
        }

        public String getPortNameFromToEnd() {
            return portNameFromToEnd;
        }

        public void setPortNameFromToEnd(String portNameFromToEnd) {
            this.portNameFromToEnd = portNameFromToEnd;
        }

        public String getFromPortName() {
            return fromPortName;
        }

        public void setFromPortName(String fromPortName) {
            this.fromPortName = fromPortName;
        }

        public int getWaybillId() {
            return waybillId;
        }

        public void setWaybillId(int waybillId) {
            this.waybillId = waybillId;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getSignTotal() {
            return signTotal;
        }

        public void setSignTotal(String signTotal) {
            this.signTotal = signTotal;
        }
    }


    /**
     * Holds a load range as two doubles, a date range as two strings, a port name and a list of
     * direction tags.
     */
    public static class EmptyInfoEntity implements Serializable {
        private static final long serialVersionUID = 6903287372993036740L;

        private double intentionLoadStart;
        /**
         * Nothing here keeps intentionLoadStart at or below intentionLoadEnd; if neither is set,
         * both read 0.0.
         */
        private double intentionLoadEnd;
        private String emptyDateStart;
        /**
         * emptyDateStart and emptyDateEnd are text, so their order is neither parsed nor checked
         * here.
         */
        private String emptyDateEnd;
        private String emptyPortName;
        /**
         * The getter hands back the stored list, not a copy.
         */
        private List<DirectionTagsEntity> directionTags;

        /**
         * Nested inside EmptyInfoEntity, so it is referenced as
         * EmptyInfoEntity.DirectionTagsEntity.
         */
        public static class DirectionTagsEntity implements Serializable {
            private static final long serialVersionUID = -6496884807431240319L;

            private int itemValue;
            private String itemName;
            /**
             * Same three-field shape as the basic-info tag classes; showOrder is not used for
             * sorting here.
             */
            private int showOrder;

            public int getItemValue() {
                return itemValue;
            }

            public void setItemValue(int itemValue) {
                this.itemValue = itemValue;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public int getShowOrder() {
                return showOrder;
            }

            public void setShowOrder(int showOrder) {
                this.showOrder = showOrder;
            }


        }

        public double getIntentionLoadStart() {
            return intentionLoadStart;
        }

        public void setIntentionLoadStart(double intentionLoadStart) {
            this.intentionLoadStart = intentionLoadStart;
        }

        public double getIntentionLoadEnd() {
            return intentionLoadEnd;
        }

        public void setIntentionLoadEnd(double intentionLoadEnd) {
            this.intentionLoadEnd = intentionLoadEnd;
        }

        public String getEmptyDateStart() {
            return emptyDateStart;
        }

        public void setEmptyDateStart(String emptyDateStart) {
            this.emptyDateStart = emptyDateStart;
        }

        public String getEmptyDateEnd() {
            return emptyDateEnd;
        }

        public void setEmptyDateEnd(String emptyDateEnd) {
            this.emptyDateEnd = emptyDateEnd;
        }

        public String getEmptyPortName() {
            return emptyPortName;
        }

        public void setEmptyPortName(String emptyPortName) {
            this.emptyPortName = emptyPortName;
        }

        public List<DirectionTagsEntity> getDirectionTags() {
            return directionTags;
        }

        public void setDirectionTags(List<DirectionTagsEntity> directionTags) {
            this.directionTags = directionTags;
        }
    }
}
