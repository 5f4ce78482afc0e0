/*
 * Holds a push-panel record without the bid id and status that PanelInDetailEntity adds. Every
 * other field keeps the same name and type as in that class, so data can be moved between the two
 * field by field. It extends BaseEntity and uses the implicit no-argument constructor. It is a
 * plain mutable bean whose getters return exactly what the setters stored, with no checks on
 * range, null or consistency.
 */
package com.galtedex.ship_owner.entity.panel;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class PanelNotDetailEntity extends BaseEntity {
    /**
     * Explicit version id, used only when instances go through Java serialization; changing it
     * breaks reading of instances written with the old value.
     */
    private static final long serialVersionUID = -1291753902885285003L;
    /**
     * Primitive fields start at 0 and String fields at null, so an unset company, category or ship
     * id reads as 0.
     */
    private long cargoCompanyId; //货运公司Id
    private String cargoCompanyName; //货运公司名称
    private String endPortName; //目的港口
    private String fromPortName; // 起运港口
    /**
     * The tonnage to distribute and the tonnage left are separate doubles, and neither setter
     * adjusts or checks the other, so callers must keep them consistent.
     */
    private double intentionTotal; //配货吨数
    private double leftTotal; //剩余可配
    /**
     * The date stays as unparsed text and its float as a bare int, so comparing or shifting dates
     * is left to callers.
     */
    private String loadDate; //装载日期
    private int loadDateRange; //日期浮动
    private long materialCategoryId; //品类id
    private String materialCategoryName; //品类名称
    private long materialId; //最小品名ID
    /**
     * Freight is text and is never parsed here.
     */
    private String price; //运费
    /**
     * These type and kind codes are raw ints, with no constants or checks in this class that
     * define their allowed values.
     */
    private int publicType; //公货类别
    private long pushId; //推送单(面板)Id
    private int shipAssignType; //推送单(面板)类型
    private long shipId;//船舶Id
    private String shipName;//船舶名称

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
}
