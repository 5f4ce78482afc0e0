/*
 * Carries summary ship and company attributes as plain fields with getters and setters and no
 * logic. Measurements such as length, width, draught, tonnage and storage are Strings, so any
 * arithmetic or unit handling must parse them first. The fields are declared after the getters,
 * which has no effect on behavior.
 */
package com.galtedex.ship_owner.entity.schedule;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * 描述 ：船舶综合信息
 */
public class ShipVoBean extends BaseEntity {
    private static final long serialVersionUID = -4036855240420224313L;


    public String getCompanyLevelName() {
        return companyLevelName;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * level is the only int field, so it reads as 0 until set, whereas every String getter here
     * returns null until set.
     */
    public int getLevel() {
        return level;
    }

    public String getLoadDraught() {
        return loadDraught;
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

    public String getShipJobAreaName() {
        return shipJobAreaName;
    }

    /**
     * Returned as stored text; like the other measurements, parse it before comparing numerically,
     * since "9" sorts after "10" as a string.
     */
    public String getShipLength() {
        return shipLength;
    }

    public String getShipWidth() {
        return shipWidth;
    }

    public String getTotalStorage() {
        return totalStorage;
    }

    private  String companyLevelName;
    private  String companyName;
    private  int level;
    private  String loadDraught;
    private  String referTonnage;
    private  String shipBuildTime;
    private  String shipClassName;
    private  String shipJobAreaName;
    private  String shipLength;
    private  String shipWidth;
    private  String totalStorage;

    public void setCompanyLevelName(String companyLevelName) {
        this.companyLevelName = companyLevelName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLoadDraught(String loadDraught) {
        this.loadDraught = loadDraught;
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

    public void setShipJobAreaName(String shipJobAreaName) {
        this.shipJobAreaName = shipJobAreaName;
    }

    public void setShipLength(String shipLength) {
        this.shipLength = shipLength;
    }

    public void setShipWidth(String shipWidth) {
        this.shipWidth = shipWidth;
    }

    public void setTotalStorage(String totalStorage) {
        this.totalStorage = totalStorage;
    }
}
