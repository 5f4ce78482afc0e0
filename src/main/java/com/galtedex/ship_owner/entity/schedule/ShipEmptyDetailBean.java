/*
 * Holds the detail of one record in a flat set of fields plus a list of ShipEmptyCompany entries.
 * Most accessors pass values through unchanged. The two emptyDate getters normalize on read,
 * turning null or "" into "" and every "." into "-". Range bounds and temperature are Strings here
 * but numbers in InSolicitationBean.ShipEmptyDetailsEntity, while the category ids go the other
 * way, so the two classes do not map field for field. ShipEmptyCompany is a non-static inner
 * class, so each instance is tied to an enclosing ShipEmptyDetailBean.
 */
package com.galtedex.ship_owner.entity.schedule;

import android.text.TextUtils;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 描述 ：在途揽货详情数据结构
 */
public class ShipEmptyDetailBean extends BaseEntity {
    private static final long serialVersionUID = -3864289454375416549L;
    private int boatFlag;
    private List<String> directionNames;
    private List<Integer> directions;
    private String emptyDateEnd;
    private String emptyDateStart;
    private long emptyPortId;
    private String emptyPortName;
    /**
     * Named id, matching the "id" key that the list element in InSolicitationBean maps onto its
     * emptyId field.
     */
    private long id;
    private String intentionLoadEnd;
    private String intentionLoadStart;
    private String intentionMaterialCategoryIds;
    private String intentionMaterialCategoryNames;
    /**
     * Range bounds are Strings here. intentionRangeEnd and intentionRangeEndStr are independent
     * fields, and nothing in this class derives one from the other, so each must be filled or set
     * separately; the same holds for the Start pair.
     */
    private String intentionRangeEnd;
    private String intentionRangeEndStr;
    private String intentionRangeStart;
    private String intentionRangeStartStr;
    /**
     * Category ids are primitive longs, so they read as 0 until set, and a 0 cannot be told apart
     * from an absent id.
     */
    private long  latestMaterialCategoryIdF;
    private long latestMaterialCategoryIdS;
    private long latestMaterialCategoryIdT;
    private String latestMaterialCategoryNameF;
    private String latestMaterialCategoryNameS;
    private String latestMaterialCategoryNameT;
    private int publicType;
    private String shipClass;
    private String shipClassName;
    /**
     * Entries are inner ShipEmptyCompany objects; the list is null until set.
     */
    private List<ShipEmptyCompany> shipEmptyCompanys;
    private long shipId;
    private String shipName;
    private String shipNo;
    /**
     * Kept as text, unlike the double in the list element; nothing here parses it.
     */
    private String temperature;
    private String updateTime;

    public int getBoatFlag() {
        return boatFlag;
    }

    public List<String> getDirectionNames() {
        return directionNames;
    }

    public List<Integer> getDirections() {
        return directions;
    }

    /**
     * Returns "" for null or zero-length input. Otherwise String.replace swaps every literal "."
     * (not a regex) for "-", so "a.b.c" comes back as "a-b-c". Because the setter stores the raw
     * value, reading a date and setting it back changes the stored text.
     */
    public String getEmptyDateEnd() {
        return  TextUtils.isEmpty(emptyDateEnd)?"":emptyDateEnd.replace(".","-");

    }

    /**
     * Same normalization as getEmptyDateEnd; the other String getters return the raw field and can
     * be null.
     */
    public String getEmptyDateStart() {
        return TextUtils.isEmpty(emptyDateStart)?"":emptyDateStart.replace(".","-");
    }

    public long getEmptyPortId() {
        return emptyPortId;
    }

    public String getEmptyPortName() {
        return emptyPortName;
    }

    public long getId() {
        return id;
    }

    public String getIntentionLoadEnd() {
        return intentionLoadEnd;
    }

    public String getIntentionLoadStart() {
        return intentionLoadStart;
    }

    public String getIntentionMaterialCategoryIds() {
        return intentionMaterialCategoryIds;
    }

    public String getIntentionMaterialCategoryNames() {
        return intentionMaterialCategoryNames;
    }

    public String getIntentionRangeEnd() {
        return intentionRangeEnd;
    }

    public String getIntentionRangeEndStr() {
        return intentionRangeEndStr;
    }

    public String getIntentionRangeStart() {
        return intentionRangeStart;
    }

    public String getIntentionRangeStartStr() {
        return intentionRangeStartStr;
    }

    public long getLatestMaterialCategoryIdF() {
        return latestMaterialCategoryIdF;
    }

    public long getLatestMaterialCategoryIdS() {
        return latestMaterialCategoryIdS;
    }

    public long getLatestMaterialCategoryIdT() {
        return latestMaterialCategoryIdT;
    }

    public String getLatestMaterialCategoryNameF() {
        return latestMaterialCategoryNameF;
    }

    public String getLatestMaterialCategoryNameS() {
        return latestMaterialCategoryNameS;
    }

    public String getLatestMaterialCategoryNameT() {
        return latestMaterialCategoryNameT;
    }

    public int getPublicType() {
        return publicType;
    }

    public String getShipClass() {
        return shipClass;
    }

    public String getShipClassName() {
        return shipClassName;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this bean.
     */
    public List<ShipEmptyCompany> getShipEmptyCompanys() {
        return shipEmptyCompanys;
    }

    public long getShipId() {
        return shipId;
    }

    public String getShipName() {
        return shipName;
    }

    public String getShipNo() {
        return shipNo;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setBoatFlag(int boatFlag) {
        this.boatFlag = boatFlag;
    }

    public void setDirectionNames(List<String> directionNames) {
        this.directionNames = directionNames;
    }

    public void setDirections(List<Integer> directions) {
        this.directions = directions;
    }

    /**
     * Stores the value as given; the dot-to-dash conversion happens only when read through
     * getEmptyDateEnd, and the same applies to setEmptyDateStart.
     */
    public void setEmptyDateEnd(String emptyDateEnd) {
        this.emptyDateEnd = emptyDateEnd;
    }

    public void setEmptyDateStart(String emptyDateStart) {
        this.emptyDateStart = emptyDateStart;
    }

    public void setEmptyPortId(long emptyPortId) {
        this.emptyPortId = emptyPortId;
    }

    public void setEmptyPortName(String emptyPortName) {
        this.emptyPortName = emptyPortName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntentionLoadEnd(String intentionLoadEnd) {
        this.intentionLoadEnd = intentionLoadEnd;
    }

    public void setIntentionLoadStart(String intentionLoadStart) {
        this.intentionLoadStart = intentionLoadStart;
    }

    public void setIntentionMaterialCategoryIds(String intentionMaterialCategoryIds) {
        this.intentionMaterialCategoryIds = intentionMaterialCategoryIds;
    }

    public void setIntentionMaterialCategoryNames(String intentionMaterialCategoryNames) {
        this.intentionMaterialCategoryNames = intentionMaterialCategoryNames;
    }

    public void setIntentionRangeEnd(String intentionRangeEnd) {
        this.intentionRangeEnd = intentionRangeEnd;
    }

    public void setIntentionRangeEndStr(String intentionRangeEndStr) {
        this.intentionRangeEndStr = intentionRangeEndStr;
    }

    public void setIntentionRangeStart(String intentionRangeStart) {
        this.intentionRangeStart = intentionRangeStart;
    }

    public void setIntentionRangeStartStr(String intentionRangeStartStr) {
        this.intentionRangeStartStr = intentionRangeStartStr;
    }

    public void setLatestMaterialCategoryIdF(long latestMaterialCategoryIdF) {
        this.latestMaterialCategoryIdF = latestMaterialCategoryIdF;
    }

    public void setLatestMaterialCategoryIdS(long latestMaterialCategoryIdS) {
        this.latestMaterialCategoryIdS = latestMaterialCategoryIdS;
    }

    public void setLatestMaterialCategoryIdT(long latestMaterialCategoryIdT) {
        this.latestMaterialCategoryIdT = latestMaterialCategoryIdT;
    }

    public void setLatestMaterialCategoryNameF(String latestMaterialCategoryNameF) {
        this.latestMaterialCategoryNameF = latestMaterialCategoryNameF;
    }

    public void setLatestMaterialCategoryNameS(String latestMaterialCategoryNameS) {
        this.latestMaterialCategoryNameS = latestMaterialCategoryNameS;
    }

    public void setLatestMaterialCategoryNameT(String latestMaterialCategoryNameT) {
        this.latestMaterialCategoryNameT = latestMaterialCategoryNameT;
    }

    public void setPublicType(int publicType) {
        this.publicType = publicType;
    }

    public void setShipClass(String shipClass) {
        this.shipClass = shipClass;
    }

    public void setShipClassName(String shipClassName) {
        this.shipClassName = shipClassName;
    }

    public void setShipEmptyCompanys(List<ShipEmptyCompany> shipEmptyCompanys) {
        this.shipEmptyCompanys = shipEmptyCompanys;
    }

    public void setShipId(long shipId) {
        this.shipId = shipId;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipNo(String shipNo) {
        this.shipNo = shipNo;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


    /**
     * A non-static inner class: each instance holds a hidden reference to its enclosing
     * ShipEmptyDetailBean, so code outside this class must create one with bean.new
     * ShipEmptyCompany(). Java serialization of an instance also covers the enclosing bean through
     * that reference.
     */
    public class ShipEmptyCompany implements Serializable{
        /**
         * Identifier Java serialization checks when reading instances back; changing it breaks
         * reading earlier data.
         */
        private static final long serialVersionUID = 2238146669120484355L;
        private long companyId;
        private String companyName;

        public long getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyId(long companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    }


}
