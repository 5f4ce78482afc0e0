/*
 * Holds one cooperating ship's summary as a plain mutable record: each private field has one
 * getter and one setter that only read or store it, with no checks or conversions.
 */
package com.galtedex.ship_owner.entity.ship;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * @包名: com.galtedex.ship_owner.entity.ship
 * @描述: 合作船舶系信息
 */

public class CooperateShipInfoEntity extends BaseEntity {

    private static final long serialVersionUID = -4410694153537966230L;
    private String chargeCompanyName;// 合作公司
    /**
     * Stored as an int, unlike the text fields around it, so a value that was never set reads as 0
     * rather than null.
     */
    private int contentType;         // 合作方式
    /**
     * Tonnage and build time are kept as text, so nothing here parses them; callers must convert
     * them before doing any arithmetic or date comparison.
     */
    private String referTonnage;     // 载重吨
    private String shipBuildTime;    // 建造时间
    private String shipClassName;    // 入级信息
    /**
     * This is the record's only identifier, and nothing here checks that it is present or unique.
     */
    private String shipId;           // 船舶id
    private String shipJobAreaName;  // 现航作业区
    private String shipName;         // 船名

    public String getChargeCompanyName() {
        return chargeCompanyName;
    }

    public int getContentType() {
        return contentType;
    }

    public String getReferTonnage() {
        return referTonnage;
    }

    public String getShipBuildTime() {
        return shipBuildTime;
    }

    public String getShipClassName() {
        return shipClassName;
    }

    public String getShipId() {
        return shipId;
    }

    public String getShipJobAreaName() {
        return shipJobAreaName;
    }

    public String getShipName() {
        return shipName;
    }

    public void setChargeCompanyName(String chargeCompanyName) {
        this.chargeCompanyName = chargeCompanyName;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setReferTonnage(String referTonnage) {
        this.referTonnage = referTonnage;
    }

    public void setShipBuildTime(String shipBuildTime) {
        this.shipBuildTime = shipBuildTime;
    }

    public void setShipClassName(String shipClassName) {
        this.shipClassName = shipClassName;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public void setShipJobAreaName(String shipJobAreaName) {
        this.shipJobAreaName = shipJobAreaName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }
}
