/*
 * Holds a flat ship record through plain getters and setters with no conversion or validation. The
 * identifiers id, shipId and emptyPortId are Strings, while the three latest category ids are
 * longs. That is the reverse of InSolicitationBean.ShipEmptyDetailsEntity, so values copied
 * between these classes need explicit conversion in both directions. Unlike ShipEmptyDetailBean,
 * no getter here rewrites or defaults its value.
 */
package com.galtedex.ship_owner.entity.schedule;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * 描述 ：船起信息
 */
public class ShipMentDetailsEntity extends BaseEntity {

    /**
     * Date bounds are stored and returned as received. There is no dot-to-dash or null-to-""
     * handling as in ShipEmptyDetailBean, so these getters can return null.
     */
    private String emptyDateEnd;
    private String emptyDateStart;
    /**
     * A String id here, while the same-named ids are longs in the other classes, so comparisons
     * need a conversion such as Long.parseLong on this value.
     */
    private String emptyPortId;
    private String emptyPortName;
    private String id;
    /**
     * The intention load fields lack the "" guard that InSolicitationBean's element applies, so
     * null passes straight through.
     */
    private String intentionLoadEnd;
    private String intentionLoadStart;
    private String intentionMaterialCategoryIds;
    private String intentionMaterialCategoryNames;
    /**
     * Primitive longs, so they read as 0 until set and the getters return that 0 as is.
     */
    private long latestMaterialCategoryIdF;
    private long latestMaterialCategoryIdS;
    private long latestMaterialCategoryIdT;
    private String latestMaterialCategoryNameF;
    private String latestMaterialCategoryNameS;
    private String latestMaterialCategoryNameT;
    /**
     * Only this class carries mmsi. Being a String, any leading zeros or non-digit text survive
     * unchanged.
     */
    private String mmsi;
    private String shipId;
    private String shipName;

    public String getEmptyDateEnd() {
        return emptyDateEnd;
    }

    public String getEmptyDateStart() {
        return emptyDateStart;
    }

    public String getEmptyPortId() {
        return emptyPortId;
    }

    public String getEmptyPortName() {
        return emptyPortName;
    }

    public String getId() {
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

    public String getMmsi() {
        return mmsi;
    }

    /**
     * Returns the String id without trimming or checks; null if never set.
     */
    public String getShipId() {
        return shipId;
    }

    public String getShipName() {
        return shipName;
    }

    public void setEmptyDateEnd(String emptyDateEnd) {
        this.emptyDateEnd = emptyDateEnd;
    }

    public void setEmptyDateStart(String emptyDateStart) {
        this.emptyDateStart = emptyDateStart;
    }

    public void setEmptyPortId(String emptyPortId) {
        this.emptyPortId = emptyPortId;
    }

    public void setEmptyPortName(String emptyPortName) {
        this.emptyPortName = emptyPortName;
    }

    public void setId(String id) {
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

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }
}
