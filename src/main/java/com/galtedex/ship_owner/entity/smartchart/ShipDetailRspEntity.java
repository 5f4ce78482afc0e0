/*
 * Holds one ship's detail record read from a JSON object. It has forty-six flat fields of strings,
 * ints and longs, with getters and setters and no other logic. Gson fills every field from the
 * JSON key of the same name under default naming, except shipId, which is read from "id".
 * Measurements, tonnages, times and the certification values arrive as strings and pass through
 * untouched. The int fields, such as status, type, level and source, default to 0 when their key
 * is missing.
 */
package com.galtedex.ship_owner.entity.smartchart;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

public class ShipDetailRspEntity extends BaseEntity {
    private static final long serialVersionUID = -1301981021222903429L;

    /**
     * An int rather than a boolean, so a JSON true or false here would make parsing fail instead
     * of setting a value.
     */
    private int attention;
    /**
     * chargeUserId and companyId are longs, but createBy and updateBy below are ints. An id above
     * the int range fits the first two but makes Gson fail when it lands in either of the last
     * two.
     */
    private long chargeUserId;
    private String chargeUserName;
    private String chargeUserPhone;
    private long companyId;
    private String companyName;
    private int createBy;
    /**
     * createTime and updateTime stay strings, so comparing them in time order needs the caller to
     * parse them with the server's format.
     */
    private String createTime;
    private String createUserName;
    /**
     * An int kept exactly as sent. This class never filters records by it, so callers that need to
     * exclude some values must do so themselves.
     */
    private int deleteStatus;
    /**
     * Null whenever the response has no "failMsg". Code that shows it should not assume it is set.
     */
    private String failMsg;
    private int level;
    /**
     * Draught, tonnage, length and width values are strings. Numeric sorting or range checks need
     * parsing, and blank or non-numeric text has to be handled by the caller.
     */
    private String loadDraught;
    private String materialCoating;
    private String materialType;
    private String mmsi;
    private String netTonnage;
    private String referTonnage;
    private String shipBuildTime;
    /**
     * The certification fields are each one string, and nothing here splits them. Any separator
     * inside the text is set by the server. By contrast, ShipMmsiEntity.ShipInfoBean holds
     * certification and main files as List<FileEntity>.
     */
    private String shipCertificationNames;
    private String shipCertificationUrl;
    private String shipCertificationUrlName;
    private String shipCertifications;
    private String shipCertificationsOther;
    /**
     * An int here, while ShipMmsiEntity.ShipInfoBean keeps shipClass as a string. Moving a value
     * between the two classes needs a conversion.
     */
    private int shipClass;
    private String shipClassName;
    /**
     * Gson fills this field from the JSON key "id". A key named "shipId" in the response is
     * ignored, and serializing this object writes the value back under "id".
     */
    @SerializedName("id")
    private long shipId;
    private String shipJobArea;
    private String shipJobAreaName;
    private String shipLength;
    private String shipMainUrl;
    private String shipMainUrlName;
    private String shipName;
    private String shipNo;
    private String shipRegistryPort;
    private String shipStructure;
    /**
     * A string, not an int, so it cannot be incremented or summed without parsing.
     */
    private String shipViewNum;
    private String shipWidth;
    private String shorterName;
    /**
     * source, status and type are ints with no meaning attached in this class. They hold whatever
     * number the response sent, or 0 when the key is absent.
     */
    private int source;
    private int status;
    private String totalTonnage;
    private int type;
    private int updateBy;
    private String updateTime;
    /**
     * An int that defaults to 0 when absent, so a count of zero and a missing value look the same.
     */
    private int warehouseNum;

    public int getAttention() {
        return attention;
    }

    public long getChargeUserId() {
        return chargeUserId;
    }

    /**
     * Returns the stored string as received. It is null when the key was absent or sent as JSON
     * null.
     */
    public String getChargeUserName() {
        return chargeUserName;
    }

    public String getChargeUserPhone() {
        return chargeUserPhone;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public int getLevel() {
        return level;
    }

    public String getLoadDraught() {
        return loadDraught;
    }

    public String getMaterialCoating() {
        return materialCoating;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getMmsi() {
        return mmsi;
    }

    public String getNetTonnage() {
        return netTonnage;
    }

    public String getReferTonnage() {
        return referTonnage;
    }

    public String getShipBuildTime() {
        return shipBuildTime;
    }

    public String getShipCertificationNames() {
        return shipCertificationNames;
    }

    public String getShipCertificationUrl() {
        return shipCertificationUrl;
    }

    public String getShipCertificationUrlName() {
        return shipCertificationUrlName;
    }

    public String getShipCertifications() {
        return shipCertifications;
    }

    public String getShipCertificationsOther() {
        return shipCertificationsOther;
    }

    public int getShipClass() {
        return shipClass;
    }

    public String getShipClassName() {
        return shipClassName;
    }

    /**
     * Returns 0 when the response had no "id" key, since a long field defaults to 0.
     */
    public long getShipId() {
        return shipId;
    }

    public String getShipJobArea() {
        return shipJobArea;
    }

    public String getShipJobAreaName() {
        return shipJobAreaName;
    }

    public String getShipLength() {
        return shipLength;
    }

    public String getShipMainUrl() {
        return shipMainUrl;
    }

    public String getShipMainUrlName() {
        return shipMainUrlName;
    }

    public String getShipName() {
        return shipName;
    }

    public String getShipNo() {
        return shipNo;
    }

    public String getShipRegistryPort() {
        return shipRegistryPort;
    }

    public String getShipStructure() {
        return shipStructure;
    }

    public String getShipViewNum() {
        return shipViewNum;
    }

    public String getShipWidth() {
        return shipWidth;
    }

    public String getShorterName() {
        return shorterName;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getTotalTonnage() {
        return totalTonnage;
    }

    public int getType() {
        return type;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getWarehouseNum() {
        return warehouseNum;
    }

    /**
     * Setters store any value as given, including negative numbers and null strings. No field is
     * checked against another.
     */
    public void setAttention(int attention) {
        this.attention = attention;
    }

    public void setChargeUserId(long chargeUserId) {
        this.chargeUserId = chargeUserId;
    }

    public void setChargeUserName(String chargeUserName) {
        this.chargeUserName = chargeUserName;
    }

    public void setChargeUserPhone(String chargeUserPhone) {
        this.chargeUserPhone = chargeUserPhone;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLoadDraught(String loadDraught) {
        this.loadDraught = loadDraught;
    }

    public void setMaterialCoating(String materialCoating) {
        this.materialCoating = materialCoating;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public void setNetTonnage(String netTonnage) {
        this.netTonnage = netTonnage;
    }

    public void setReferTonnage(String referTonnage) {
        this.referTonnage = referTonnage;
    }

    public void setShipBuildTime(String shipBuildTime) {
        this.shipBuildTime = shipBuildTime;
    }

    public void setShipCertificationNames(String shipCertificationNames) {
        this.shipCertificationNames = shipCertificationNames;
    }

    public void setShipCertificationUrl(String shipCertificationUrl) {
        this.shipCertificationUrl = shipCertificationUrl;
    }

    public void setShipCertificationUrlName(String shipCertificationUrlName) {
        this.shipCertificationUrlName = shipCertificationUrlName;
    }

    public void setShipCertifications(String shipCertifications) {
        this.shipCertifications = shipCertifications;
    }

    public void setShipCertificationsOther(String shipCertificationsOther) {
        this.shipCertificationsOther = shipCertificationsOther;
    }

    public void setShipClass(int shipClass) {
        this.shipClass = shipClass;
    }

    public void setShipClassName(String shipClassName) {
        this.shipClassName = shipClassName;
    }

    /**
     * Writing here changes what Gson emits under "id" when this object is turned back into JSON.
     */
    public void setShipId(long shipId) {
        this.shipId = shipId;
    }

    public void setShipJobArea(String shipJobArea) {
        this.shipJobArea = shipJobArea;
    }

    public void setShipJobAreaName(String shipJobAreaName) {
        this.shipJobAreaName = shipJobAreaName;
    }

    public void setShipLength(String shipLength) {
        this.shipLength = shipLength;
    }

    public void setShipMainUrl(String shipMainUrl) {
        this.shipMainUrl = shipMainUrl;
    }

    public void setShipMainUrlName(String shipMainUrlName) {
        this.shipMainUrlName = shipMainUrlName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipNo(String shipNo) {
        this.shipNo = shipNo;
    }

    public void setShipRegistryPort(String shipRegistryPort) {
        this.shipRegistryPort = shipRegistryPort;
    }

    public void setShipStructure(String shipStructure) {
        this.shipStructure = shipStructure;
    }

    public void setShipViewNum(String shipViewNum) {
        this.shipViewNum = shipViewNum;
    }

    public void setShipWidth(String shipWidth) {
        this.shipWidth = shipWidth;
    }

    public void setShorterName(String shorterName) {
        this.shorterName = shorterName;
    }

    /**
     * Stores the number unchanged. No range is enforced here.
     */
    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalTonnage(String totalTonnage) {
        this.totalTonnage = totalTonnage;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The last setter. Like the others, it only assigns the value and keeps no count of changes.
     */
    public void setWarehouseNum(int warehouseNum) {
        this.warehouseNum = warehouseNum;
    }
}
