/*
 * Holds one push-panel record seen in detail: the shipping company, the route ports, the cargo
 * category, the tonnages, the load date, the freight and the ship it concerns, plus the bid id and
 * a status. It is a plain mutable bean with a no-argument constructor and one getter and one
 * setter per field. It does no validation or conversion, so a caller reads back exactly what was
 * set. Apart from bidId and status, it carries the same field names and types as
 * PanelNotDetailEntity.
 */
package com.galtedex.ship_owner.entity.panel;

import java.io.Serializable;

public class PanelInDetailEntity implements Serializable {
    /**
     * Fixed stream version id that Java serialization checks when reading an instance back, so
     * changing it makes instances written under the old value unreadable.
     */
    private static final long serialVersionUID = -3297961554234282329L;
    /**
     * Numeric ids default to 0 until a setter runs, so this class alone cannot tell an id of 0
     * from an unset one.
     */
    private long bidId; //竞标id
    private long cargoCompanyId; //货运公司Id
    private String cargoCompanyName; //货运公司名称
    private String endPortName; //目的港口
    private String fromPortName; // 起运港口
    /**
     * The two tonnages are set independently, and the class neither derives leftTotal from
     * intentionTotal nor checks one against the other.
     */
    private double intentionTotal; //配货吨数
    private double leftTotal; //剩余可配
    /**
     * The load date is kept as unparsed text next to the bare integer float in loadDateRange, so
     * any date arithmetic happens outside this class.
     */
    private String loadDate; //装载日期
    private int loadDateRange; //日期浮动
    private long materialCategoryId; //品类id
    private String materialCategoryName; //品类名称
    private long materialId; //最小品名ID
    /**
     * Freight is a String, so it passes through as given with no numeric rounding or formatting.
     */
    private String price; //运费
    /**
     * These int codes and status are stored raw, and this class defines no meanings or allowed
     * values for them.
     */
    private int publicType; //公货类别
    private long pushId; //推送单(面板)Id
    private int shipAssignType; //推送单(面板)类型
    private long shipId;//船舶Id
    private String shipName;//船舶名称
    private int status;//状态

    public PanelInDetailEntity() {
    }

    public long getBidId() {
        return bidId;
    }

    public long getCargoCompanyId() {
        return cargoCompanyId;
    }

    public String getCargoCompanyName() {
        return cargoCompanyName;
    }

    public String getEndPortName() {
        return endPortName;
    }

    public String getFromPortName() {
        return fromPortName;
    }

    public double getIntentionTotal() {
        return intentionTotal;
    }

    public double getLeftTotal() {
        return leftTotal;
    }

    public String getLoadDate() {
        return loadDate;
    }

    public int getLoadDateRange() {
        return loadDateRange;
    }

    public long getMaterialCategoryId() {
        return materialCategoryId;
    }

    public String getMaterialCategoryName() {
        return materialCategoryName;
    }

    public long getMaterialId() {
        return materialId;
    }

    public String getPrice() {
        return price;
    }

    public int getPublicType() {
        return publicType;
    }

    public long getPushId() {
        return pushId;
    }

    public int getShipAssignType() {
        return shipAssignType;
    }

    public long getShipId() {
        return shipId;
    }

    public String getShipName() {
        return shipName;
    }

    public int getStatus() {
        return status;
    }

    public void setBidId(long bidId) {
        this.bidId = bidId;
    }

    public void setCargoCompanyId(long cargoCompanyId) {
        this.cargoCompanyId = cargoCompanyId;
    }

    public void setCargoCompanyName(String cargoCompanyName) {
        this.cargoCompanyName = cargoCompanyName;
    }

    public void setEndPortName(String endPortName) {
        this.endPortName = endPortName;
    }

    public void setFromPortName(String fromPortName) {
        this.fromPortName = fromPortName;
    }

    public void setIntentionTotal(double intentionTotal) {
        this.intentionTotal = intentionTotal;
    }

    public void setLeftTotal(double leftTotal) {
        this.leftTotal = leftTotal;
    }

    public void setLoadDate(String loadDate) {
        this.loadDate = loadDate;
    }

    public void setLoadDateRange(int loadDateRange) {
        this.loadDateRange = loadDateRange;
    }

    public void setMaterialCategoryId(long materialCategoryId) {
        this.materialCategoryId = materialCategoryId;
    }

    public void setMaterialCategoryName(String materialCategoryName) {
        this.materialCategoryName = materialCategoryName;
    }

    public void setMaterialId(long materialId) {
        this.materialId = materialId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPublicType(int publicType) {
        this.publicType = publicType;
    }

    public void setPushId(long pushId) {
        this.pushId = pushId;
    }

    public void setShipAssignType(int shipAssignType) {
        this.shipAssignType = shipAssignType;
    }

    public void setShipId(long shipId) {
        this.shipId = shipId;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
