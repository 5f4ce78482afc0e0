/*
 * Describes one ship in detail: its identity and number, class code and name, structure, hatch
 * count, estimated tonnage and owner short name. It also carries the referrer's contact,
 * recommendation text, plan level, cooperation data and a selection flag. It is a mutable
 * Serializable bean with a no-argument constructor and paired accessors. Nothing is computed or
 * validated, so values read back exactly as stored.
 */
package com.galtedex.ship_owner.entity.panel;

import java.io.Serializable;

/**
 * 船舶详细信息
 */
public class ShipDetailsEntity implements Serializable {
    /**
     * Cooperation constants with the values 1 and 0, which no method of this class compares any
     * field against. Note that an int field left unset reads as 0, the same value as
     * STATUS_UNCOOPERATION.
     */
    public static final int STATUS_COOPERATION = 1;    //已合作
    public static final int STATUS_UNCOOPERATION = 0;  //未合作

    /**
     * Fixed stream version id; changing it stops Java serialization from reading instances written
     * under the previous value.
     */
    private static final long serialVersionUID = -3163145032089694563L;
    private String businessUserName; //推荐人姓名
    private String businessUserPhone; //推荐人电话
    private String cooperId; //合作船舶的主键id
    private String cooperType; //合作类型
    private int cpStatus; //合作状态
    private int level; //船舶计划的级别
    private String recommend; //推荐理由
    /**
     * Estimated tonnage is an int, so it cannot hold fractions, unlike the double tonnages on the
     * panel entities.
     */
    private int referTonnage; //预估载重量
    /**
     * Defaults to false, and because of the isSelect getter and setSelect setter, JavaBeans
     * introspection exposes it as the property select, not isSelect.
     */
    private boolean isSelect;
    /**
     * The class code and its Chinese display name are separate fields, and this class does not
     * keep them in step.
     */
    private String shipClass; //船级,英文码
    private String shipClassName; //船级,中文名称
    private long shipId; //本地船id
    private String shipName; //船舶名称
    private String shipNo; //船舶编号
    private String shipStructure; //船体结构
    private String shorterName; //船主名称
    private int status; //船舶状态
    private int warehouseNum; //甲板舱口/水密舱口
    public ShipDetailsEntity() {
    }

    public String getBusinessUserName() {
        return businessUserName;
    }

    public String getBusinessUserPhone() {
        return businessUserPhone;
    }

    public String getCooperId() {
        return cooperId;
    }

    public String getCooperType() {
        return cooperType;
    }

    public int getCpStatus() {
        return cpStatus;
    }

    public int getLevel() {
        return level;
    }

    public String getRecommend() {
        return recommend;
    }

    public int getReferTonnage() {
        return referTonnage;
    }

    public String getShipClass() {
        return shipClass;
    }

    public String getShipClassName() {
        return shipClassName;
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

    public String getShipStructure() {
        return shipStructure;
    }

    public String getShorterName() {
        return shorterName;
    }

    public int getStatus() {
        return status;
    }

    public int getWarehouseNum() {
        return warehouseNum;
    }

    /**
     * Returns the flag stored by setSelect, or false if it was never set.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setBusinessUserName(String businessUserName) {
        this.businessUserName = businessUserName;
    }

    public void setBusinessUserPhone(String businessUserPhone) {
        this.businessUserPhone = businessUserPhone;
    }

    public void setCooperId(String cooperId) {
        this.cooperId = cooperId;
    }

    public void setCooperType(String cooperType) {
        this.cooperType = cooperType;
    }

    public void setCpStatus(int cpStatus) {
        this.cpStatus = cpStatus;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setReferTonnage(int referTonnage) {
        this.referTonnage = referTonnage;
    }

    /**
     * The parameter is named select while the field is isSelect, so the unqualified assignment
     * still targets the field.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShipClass(String shipClass) {
        this.shipClass = shipClass;
    }

    public void setShipClassName(String shipClassName) {
        this.shipClassName = shipClassName;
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

    public void setShipStructure(String shipStructure) {
        this.shipStructure = shipStructure;
    }

    public void setShorterName(String shorterName) {
        this.shorterName = shorterName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWarehouseNum(int warehouseNum) {
        this.warehouseNum = warehouseNum;
    }
}
