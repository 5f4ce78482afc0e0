/*
 * Models the detail shown for one ship on the map. It is split into a basic-info block, a location
 * block, an empty-info block and a list of waybills, plus a selection flag kept on the outer
 * object. Many string getters in the location, basic and empty blocks replace a null or
 * zero-length value with a single dash, while every setter stores its argument untouched, so the
 * dash exists only on the read side. The basic block also builds one display name from its two
 * ship-name fields. The nested tag lists each carry name, value and display-order triples.
 */
package com.galtedex.commonbusiness.entity.map;

import android.text.TextUtils;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MapShipInfoEntity extends BaseEntity{

    /**
     * Fixed serialization id; changing it breaks deserialization of instances stored under the old
     * value.
     */
    private static final long serialVersionUID = 6731314714035995371L;
    /**
     * Each block stays null until set; no getter here creates a default instance, so callers must
     * null-check before reading nested fields.
     */
    private BasicInfoEntity basicInfo;
    private EmptyInfoEntity emptyInfo;
    private LocationInfoEntity locationInfo;
    /**
     * 是否被选择
     */
    private boolean checked;
    /**
     * Null until set, and returned as the same reference that was set; callers iterating it must
     * handle null.
     */
    private List<WaybillListEntity> waybillList;

    public BasicInfoEntity getBasicInfo() {
        return basicInfo;
    }

    public EmptyInfoEntity getEmptyInfo() {
        return emptyInfo;
    }

    public LocationInfoEntity getLocationInfo() {
        return locationInfo;
    }

    public List<WaybillListEntity> getWaybillList() {
        return waybillList;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setBasicInfo(BasicInfoEntity basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setEmptyInfo(EmptyInfoEntity emptyInfo) {
        this.emptyInfo = emptyInfo;
    }

    public void setLocationInfo(LocationInfoEntity locationInfo) {
        this.locationInfo = locationInfo;
    }

    public void setWaybillList(List<WaybillListEntity> waybillList) {
        this.waybillList = waybillList;
    }

    /**
     * One waybill row. Every field is returned exactly as set, with no dash fallback, and
     * signTotal is held as text, not a number.
     */
    public static class WaybillListEntity implements Serializable{

        private static final long serialVersionUID = -1582818728215317083L;
        private String categoryName;
        private String endTime;
        private String fromPortName;
        private String portNameFromToEnd;
        private String signTotal;
        private String startTime;
        private String toPortNameF;
        /**
         * An int, so ids above 2147483647 cannot be held here, unlike the long ship ids elsewhere
         * in this entity.
         */
        private int waybillId;

        public String getCategoryName() {
            return categoryName;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getFromPortName() {
            return fromPortName;
        }

        public String getPortNameFromToEnd() {
            return portNameFromToEnd;
        }

        public String getSignTotal() {
            return signTotal;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getToPortNameF() {
            return toPortNameF;
        }

        public int getWaybillId() {
            return waybillId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFromPortName(String fromPortName) {
            this.fromPortName = fromPortName;
        }

        public void setPortNameFromToEnd(String portNameFromToEnd) {
            this.portNameFromToEnd = portNameFromToEnd;
        }

        public void setSignTotal(String signTotal) {
            this.signTotal = signTotal;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setToPortNameF(String toPortNameF) {
            this.toPortNameF = toPortNameF;
        }

        public void setWaybillId(int waybillId) {
            this.waybillId = waybillId;
        }

    }

    /**
     * Groups a start and end date, a port name, a load range and a list of direction tags.
     */
    public static class EmptyInfoEntity implements Serializable{

        private static final long serialVersionUID = 6903287372993036740L;
        private List<DirectionTagsEntity> directionTags;
        private String emptyDateEnd;
        private String emptyDateStart;
        private String emptyPortName;
        /**
         * The load bounds are doubles that default to 0.0, so an unset bound reads the same as an
         * explicit zero; nothing here checks that start is at most end.
         */
        private double intentionLoadEnd;
        private double intentionLoadStart;

        public List<DirectionTagsEntity> getDirectionTags() {
            return directionTags;
        }

        /**
         * Only the two dates get the dash fallback, while the port name and tags are returned raw.
         * TextUtils.isEmpty is true only for null or a zero-length string, so null or "" gives
         * "-", but a single space is returned as is.
         */
        public String getEmptyDateEnd() {
            return TextUtils.isEmpty(emptyDateEnd) ? "-" : emptyDateEnd;
        }

        public String getEmptyDateStart() {
            return TextUtils.isEmpty(emptyDateStart) ? "-" : emptyDateStart;
        }

        public String getEmptyPortName() {
            return emptyPortName;
        }

        public double getIntentionLoadEnd() {
            return intentionLoadEnd;
        }

        public double getIntentionLoadStart() {
            return intentionLoadStart;
        }

        public void setDirectionTags(List<DirectionTagsEntity> directionTags) {
            this.directionTags = directionTags;
        }

        public void setEmptyDateEnd(String emptyDateEnd) {
            this.emptyDateEnd = emptyDateEnd;
        }

        public void setEmptyDateStart(String emptyDateStart) {
            this.emptyDateStart = emptyDateStart;
        }

        public void setEmptyPortName(String emptyPortName) {
            this.emptyPortName = emptyPortName;
        }

        public void setIntentionLoadEnd(double intentionLoadEnd) {
            this.intentionLoadEnd = intentionLoadEnd;
        }

        public void setIntentionLoadStart(double intentionLoadStart) {
            this.intentionLoadStart = intentionLoadStart;
        }

        /**
         * A name, value and display-order triple; nothing in this class sorts by showOrder, so
         * ordering is left to the caller.
         */
        public static class DirectionTagsEntity implements Serializable{
            private static final long serialVersionUID = -6496884807431240319L;
            private String itemName;
            private int itemValue;
            private int showOrder;

            public String getItemName() {
                return itemName;
            }

            public int getItemValue() {
                return itemValue;
            }

            public int getShowOrder() {
                return showOrder;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setItemValue(int itemValue) {
                this.itemValue = itemValue;
            }

            public void setShowOrder(int showOrder) {
                this.showOrder = showOrder;
            }

        }
    }

    /**
     * Holds the ship's reported position as two coordinate pairs (the plain pair and the
     * bd-prefixed pair), their display strings, and course, heading, speed and status fields, all
     * as text except navTurnStatus.
     */
    public static class LocationInfoEntity implements Serializable{

        private static final long serialVersionUID = 4109238078559837664L;
        /**
         * Neither coordinate pair has a fallback, so code that parses them into numbers must
         * handle null or empty itself; only the latitudeView and longitudeView strings get the
         * dash.
         */
        private String bdLatitude;
        private String bdLongitude;
        private String callSign;
        private String course; // 航向
        private String courseSource;
        private String displayContent;
        private String draught; // 吃水
        private String endTime;
        private String heading; // 船首向
        private String headingSource;
        private String imo;
        private String latitude;
        private String latitudeView;
        private String longitude;
        private String longitudeView;
        private String navStatus; // 航行状态
        /**
         * A plain int code, 0 when unset; no mapping is applied here.
         */
        private int navTurnStatus;
        private String postTime; // 定位时间
        private String speed; // 航速
        private String toPortName; // 目的港

        public String getBdLatitude() {
            return bdLatitude;
        }

        public String getBdLongitude() {
            return bdLongitude;
        }

        /**
         * callSign, draught, endTime, latitudeView, longitudeView, navStatus, postTime, speed and
         * toPortName fall back to "-". course, heading, both source fields, imo, displayContent
         * and the raw coordinates do not, so callers still need to null-check those.
         */
        public String getCallSign() {
            return TextUtils.isEmpty(callSign) ? "-" : callSign;
        }

        public String getCourse() {
            return course;
        }

        public String getCourseSource() {
            return courseSource;
        }

        public String getDisplayContent() {
            return displayContent;
        }

        public String getDraught() {
            return TextUtils.isEmpty(draught) ? "-" : draught;
        }

        public String getEndTime() {
            return TextUtils.isEmpty(endTime) ? "-" : endTime;
        }

        public String getHeading() {
            return heading;
        }

        public String getHeadingSource() {
            return headingSource;
        }

        public String getImo() {
            return imo;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLatitudeView() {
            return TextUtils.isEmpty(latitudeView) ? "-" : latitudeView;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLongitudeView() {
            return TextUtils.isEmpty(longitudeView) ? "-" : longitudeView;
        }

        public String getNavStatus() {
            return TextUtils.isEmpty(navStatus) ? "-" : navStatus;
        }

        public int getNavTurnStatus() {
            return navTurnStatus;
        }

        public String getPostTime() {
            return TextUtils.isEmpty(postTime) ? "-" : postTime;
        }

        public String getSpeed() {
            return TextUtils.isEmpty(speed) ? "-" : speed;
        }

        public String getToPortName() {
            return TextUtils.isEmpty(toPortName) ? "-" : toPortName;
        }

        public void setBdLatitude(String bdLatitude) {
            this.bdLatitude = bdLatitude;
        }

        public void setBdLongitude(String bdLongitude) {
            this.bdLongitude = bdLongitude;
        }

        public void setCallSign(String callSign) {
            this.callSign = callSign;
        }

        public void setCourse(String course) {
            this.course = course;
        }

        public void setCourseSource(String courseSource) {
            this.courseSource = courseSource;
        }

        public void setDisplayContent(String displayContent) {
            this.displayContent = displayContent;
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

        public void setHeadingSource(String headingSource) {
            this.headingSource = headingSource;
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

        public void setNavStatus(String navStatus) {
            this.navStatus = navStatus;
        }

        public void setNavTurnStatus(int navTurnStatus) {
            this.navTurnStatus = navTurnStatus;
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

    /**
     * Identity, company, tonnage, age and tag data for one ship; several yes/no facts are carried
     * as int codes rather than booleans.
     */
    public static class BasicInfoEntity implements Serializable {

        private static final long serialVersionUID = 8491711578161716316L;
        /**
         * attention and level are plain int codes with 0 as the unset default; no mapping to
         * meanings happens here.
         */
        private int attention;
        private long companyId;
        private String companyName;
        private String customName;
        /**
         * doubleShell, greenDot and hasEmptyInfo are ints, so an unset one reads 0 and any other
         * value passes through unchecked.
         */
        private int doubleShell;//是否双壳
        private String enShipName;
        private int greenDot;//是否为绿点船
        private int hasEmptyInfo;//是否有放空信息
        /**
         * hasRel is a String, unlike the int-coded flags, so comparisons must be done on its text.
         */
        private String hasRel;
        private int level;
        private String loadDraught; // 吃水
        private String mmsi;
        private String referTonnage; // 参考吨
        private String shareUrl;
        private String shipAge; // 船龄
        private List<ShipClassTagsEntity> shipClassTags; // 船级
        /**
         * A long id, matching the history record's shipId type but not the String id in the
         * follow-change entity.
         */
        private long shipId;
        private List<ShipJobAreaTagsEntity> shipJobAreaTags; // 作业地区
        private String shipName;
        private String status;
        private String groupColor;

        public int getAttention() {
            return attention;
        }

        public long getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCustomName() {
            return customName;
        }

        public int getDoubleShell() {
            return doubleShell;
        }

        /**
         * Falls back to "-" on null or empty; the raw field is still read directly by getName.
         */
        public String getEnShipName() {
            return TextUtils.isEmpty(enShipName) ? "-" : enShipName;
        }

        public int getGreenDot() {
            return greenDot;
        }

        /**
         * groupColor is returned raw, with no dash fallback, so a missing color arrives as null or
         * empty.
         */
        public String getGroupColor() {
            return groupColor;
        }

        public int getHasEmptyInfo() {
            return hasEmptyInfo;
        }

        public String getHasRel() {
            return hasRel;
        }

        public int getLevel() {
            return level;
        }

        /**
         * loadDraught, mmsi, referTonnage, enShipName and shipName get the dash fallback, while
         * companyName, customName, shareUrl, shipAge, status and hasRel do not.
         */
        public String getLoadDraught() {
            return TextUtils.isEmpty(loadDraught) ? "-" : loadDraught;
        }

        public String getMmsi() {
            return TextUtils.isEmpty(mmsi) ? "-" : mmsi;
        }

        /**
         * Reads the raw fields rather than getShipName and getEnShipName, because those getters
         * return "-" and would never look empty. If both are empty it returns "-"; if only one is
         * empty it returns the other alone. For example, shipName null with enShipName "B" returns
         * "B".
         */
        public String getName() {
            if (TextUtils.isEmpty(shipName) && TextUtils.isEmpty(enShipName)){
                return "-";
            }else if (TextUtils.isEmpty(shipName)){
                return enShipName;
            }else if (TextUtils.isEmpty(enShipName)){
                return shipName;
            }
            // With both present, %s inserts each unchanged around a hyphen, so shipName "A" and
            // enShipName "B" give "A-B". A name that already contains a hyphen makes the joined
            // text impossible to split back reliably.
            return String.format("%s-%s", shipName, enShipName);
        }

        public String getReferTonnage() {
            return TextUtils.isEmpty(referTonnage) ? "-" : referTonnage;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShipAge() {
            return shipAge;
        }

        /**
         * Both tag lists are returned as the same reference that was set and may be null; their
         * order is whatever was set, since nothing here sorts by showOrder.
         */
        public List<ShipClassTagsEntity> getShipClassTags() {
            return shipClassTags;
        }

        public long getShipId() {
            return shipId;
        }

        public List<ShipJobAreaTagsEntity> getShipJobAreaTags() {
            return shipJobAreaTags;
        }

        public String getShipName() {
            return TextUtils.isEmpty(shipName) ? "-" : shipName;
        }

        public String getStatus() {
            return status;
        }

        public void setAttention(int attention) {
            this.attention = attention;
        }

        public void setCompanyId(long companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public void setDoubleShell(int doubleShell) {
            this.doubleShell = doubleShell;
        }

        public void setEnShipName(String enShipName) {
            this.enShipName = enShipName;
        }

        public void setGreenDot(int greenDot) {
            this.greenDot = greenDot;
        }

        public void setGroupColor(String groupColor) {
            this.groupColor = groupColor;
        }

        public void setHasEmptyInfo(int hasEmptyInfo) {
            this.hasEmptyInfo = hasEmptyInfo;
        }

        public void setHasRel(String hasRel) {
            this.hasRel = hasRel;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLoadDraught(String loadDraught) {
            this.loadDraught = loadDraught;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }

        public void setReferTonnage(String referTonnage) {
            this.referTonnage = referTonnage;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setShipAge(String shipAge) {
            this.shipAge = shipAge;
        }

        public void setShipClassTags(List<ShipClassTagsEntity> shipClassTags) {
            this.shipClassTags = shipClassTags;
        }

        public void setShipId(long shipId) {
            this.shipId = shipId;
        }

        public void setShipJobAreaTags(List<ShipJobAreaTagsEntity> shipJobAreaTags) {
            this.shipJobAreaTags = shipJobAreaTags;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Has the same three fields as ShipClassTagsEntity and DirectionTagsEntity but is a
         * distinct type, so instances are not interchangeable between the lists.
         */
        public static class ShipJobAreaTagsEntity implements Serializable{
            private static final long serialVersionUID = -781886651704852500L;
            private String itemName;
            private int itemValue;
            private int showOrder;

            public String getItemName() {
                return itemName;
            }

            public int getItemValue() {
                return itemValue;
            }

            public int getShowOrder() {
                return showOrder;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setItemValue(int itemValue) {
                this.itemValue = itemValue;
            }

            public void setShowOrder(int showOrder) {
                this.showOrder = showOrder;
            }

        }

        /**
         * Kept as its own nested type, even though its fields match the job-area tags, so the
         * class-tag list is typed apart from the job-area list.
         */
        public static class ShipClassTagsEntity implements Serializable{

            private static final long serialVersionUID = -8242560632589608888L;
            private String itemName;
            private int itemValue;
            private int showOrder;

            public String getItemName() {
                return itemName;
            }

            public int getItemValue() {
                return itemValue;
            }

            public int getShowOrder() {
                return showOrder;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setItemValue(int itemValue) {
                this.itemValue = itemValue;
            }

            public void setShowOrder(int showOrder) {
                this.showOrder = showOrder;
            }
        }
    }
}
