/*
 * Holds a flat summary of one bid: identifiers for the bid, ship, push record, cargo company,
 * material and category, their display names, the ports, load date and range, price, public flag
 * and two quantity totals. Unlike the sibling entities, ids and counts use primitive long, int and
 * double. An unset value therefore reads as 0 rather than null, and a zero id cannot be told apart
 * from one that was never filled. Price and load date stay as text.
 */
package com.galtedex.ship_owner.entity.panel;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class PanelEndDetailEntity extends BaseEntity {

    private static final long serialVersionUID = 4236141746041414160L;

    /**
     * All ids are long, so values beyond int range, such as 3000000000, fit without overflow.
     */
    private long bidId;
    /**
     * leftTotal and intentionTotal are doubles, and binary rounding means 0.1 + 0.2 gives
     * 0.30000000000000004, so compare them with a tolerance rather than with ==.
     */
    private double leftTotal;
    private String materialCategoryName;
    private String price;
    private long shipId;
    private long pushId;
    private String cargoCompanyName;
    private String shipName;
    private double intentionTotal;
    private String fromPortName;
    private String loadDate;
    private long cargoCompanyId;
    private long materialCategoryId;
    private String endPortName;
    /**
     * loadDateRange is an int kept alongside the text loadDate, and nothing here derives one from
     * the other.
     */
    private int loadDateRange;
    /**
     * publicType is an int here, while BidLogDetailInfoEntity keeps its field of the same name as
     * a String, so moving a value between them needs explicit parsing or formatting.
     */
    private int publicType;
    private long materialId;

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

    public long getShipId() {
        return shipId;
    }

    public String getShipName() {
        return shipName;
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

    public void setShipId(long shipId) {
        this.shipId = shipId;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }
}
