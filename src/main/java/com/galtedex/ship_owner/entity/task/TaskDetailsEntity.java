/*
 * Holds the full details of one transport task as plain fields: the cargo and ship companies, the
 * ship, the two ports with their measuring and sampling settings, load and shipment dates, fees,
 * payment and fee-payer codes, and the task, bid and order identifiers. No method computes or
 * checks anything; each getter returns its field and each setter overwrites it, so values come
 * back exactly as they were set, list references included. Coded fields are bare ints whose
 * meanings live only in their field notes, and every date is kept as a string.
 */
package com.galtedex.ship_owner.entity.task;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class TaskDetailsEntity extends BaseEntity {

    /**
     * Fixed stream identifier for Java serialization; copies written under this value read back
     * only while it stays unchanged, so altering it makes earlier serialized copies unreadable.
     */
    private static final long serialVersionUID = -3577638944425398655L;

    /**
     * Fees, demurrage and price are ints, so only whole amounts fit; an amount such as 1500.5
     * cannot be held.
     */
    private int agencyFees;//代理费 元/次
    /**
     * Cargo company id is a long, while shipCompanyId is an int, so the two ids are not
     * interchangeable without a cast.
     */
    private long cargoCompanyId;//货运公司id
    private String cargoCompanyName;//货运公司名称
    private int demurrage;//滞期费 元/次
    private int fromPortId;//始发港id
    /**
     * The setter stores the list it is given without copying it, so later changes to the caller's
     * list show through the getter; the field is null until set.
     */
    private List<String> fromPortMeasureType;//始发港计量模式
    private String fromPortName;//始发港名称
    private int fromSamplingModel;//始发港采样模式
    /**
     * Setters accept any int; nothing here limits this or the other coded fields to their listed
     * values, and an unset one reads 0, which matches no invoiceType code.
     */
    private int invoiceType;//货主开票类型(1:可提供做抬头，2:可提供货主发票抬头)
    /**
     * Dates are strings with no parsing or format check here, so their format is whatever the
     * supplier of the data uses.
     */
    private String loadDate;//装货日期
    /**
     * Whole days as an int, unlike shipmentDateRangeDay, which is text.
     */
    private int loadingDateRangeDay;//装货日时间范围（天）
    /**
     * Loss and water are whole percentages, so 2.5 % cannot be stored.
     */
    private int loss; //亏吨率（%）
    private int materialCategoryId;//货种id
    private String materialCategoryName;//货种name
    private String materialNo;//航次代码
    private String offlineContractNo;//上传合同号
    private int paymentType;//合同支付方式(2：电票；3：现金+发票；4：货主直付)

    private int portFeePayBy;//码头费用支付方：(1:货主，2：船东)
    private int shipOilPollutionPayBy;//船舶燃油污染损害费用支付方(1:货主，2：船东)
    private String shipmentDate;//发货日期
    /**
     * This range is a String, so it must be parsed before any arithmetic, and non-numeric text is
     * accepted as it is.
     */
    private String shipmentDateRangeDay;//发货日时间范围（天）
    private int signTotal;//签署量
    /**
     * A signed int, so temperatures below zero fit, but only in whole degrees.
     */
    private int temperature;//托运温度（℃）
    private int toPortId;//目标港id
    private List<String> toPortMeasureType;//目标港计量模式
    private String toPortName;//目标港名称
    private int toSamplingModel;//目标港采样模式

    /**
     * Whole hours only; 90 minutes must be stored as 1 or 2.
     */
    private int twoPortHour;//两港装卸总时常小时
    /**
     * An unset type reads 0, which lies outside the 1 to 3 codes, so it differs from every listed
     * type.
     */
    private int type;//任务类型(1:运费,2:单价,3:包船)
    private int water; //含水率（%）

    /**
     * Bid id is a long, while the task id below is an int; ids above 2147483647 fit only in the
     * long.
     */
    private long bidId; //中标ID

    private int id;//任务id
    private String orderNo;//订单编码号
    private int price;//运价
    private int shipId;//船舶id
    private String shipName;//船舶名称
    private int settleFlag;//结款（1:预支，2:尾款）
    private int shipCompanyId;//船东公司id
    private String shipCompanyName;//船东公司名称
    private String shipNo;//船舶编号
    /**
     * Free text with no length limit here; null until set.
     */
    private String remark;

    private String createTime;//创建时间
    /**
     * An unset point reads 0, the same as the non-corrosive code, so a missing value cannot be
     * told apart from an explicit 0.
     */
    private int point;//可腐点；（0不可腐蚀 1可腐蚀）





    /**
     * Accessors below run in alphabetical order, not field order; each one only returns or
     * replaces its field.
     */
    public int getAgencyFees() {
        return agencyFees;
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

    public String getCreateTime() {
        return createTime;
    }

    public int getDemurrage() {
        return demurrage;
    }

    public int getFromPortId() {
        return fromPortId;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this entity too.
     */
    public List<String> getFromPortMeasureType() {
        return fromPortMeasureType;
    }

    public String getFromPortName() {
        return fromPortName;
    }

    public int getFromSamplingModel() {
        return fromSamplingModel;
    }

    public int getId() {
        return id;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public String getLoadDate() {
        return loadDate;
    }

    public int getLoadingDateRangeDay() {
        return loadingDateRangeDay;
    }

    public int getLoss() {
        return loss;
    }

    public int getMaterialCategoryId() {
        return materialCategoryId;
    }

    public String getMaterialCategoryName() {
        return materialCategoryName;
    }

    public String getMaterialNo() {
        return materialNo;
    }

    public String getOfflineContractNo() {
        return offlineContractNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public int getPoint() {
        return point;
    }

    public int getPortFeePayBy() {
        return portFeePayBy;
    }

    public int getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public int getSettleFlag() {
        return settleFlag;
    }

    public int getShipCompanyId() {
        return shipCompanyId;
    }

    public String getShipCompanyName() {
        return shipCompanyName;
    }

    public int getShipId() {
        return shipId;
    }

    public String getShipName() {
        return shipName;
    }

    public String getShipNo() {
        return shipNo;
    }

    public int getShipOilPollutionPayBy() {
        return shipOilPollutionPayBy;
    }

    public String getShipmentDate() {
        return shipmentDate;
    }

    public String getShipmentDateRangeDay() {
        return shipmentDateRangeDay;
    }

    public int getSignTotal() {
        return signTotal;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getToPortId() {
        return toPortId;
    }

    /**
     * Same shared-reference rule as the start-port list: the returned list is the stored one.
     */
    public List<String> getToPortMeasureType() {
        return toPortMeasureType;
    }

    public String getToPortName() {
        return toPortName;
    }

    public int getToSamplingModel() {
        return toSamplingModel;
    }

    public int getTwoPortHour() {
        return twoPortHour;
    }

    public int getType() {
        return type;
    }

    public int getWater() {
        return water;
    }

    public void setAgencyFees(int agencyFees) {
        this.agencyFees = agencyFees;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDemurrage(int demurrage) {
        this.demurrage = demurrage;
    }

    public void setFromPortId(int fromPortId) {
        this.fromPortId = fromPortId;
    }

    /**
     * Stores the reference as given; passing null clears the field.
     */
    public void setFromPortMeasureType(List<String> fromPortMeasureType) {
        this.fromPortMeasureType = fromPortMeasureType;
    }

    public void setFromPortName(String fromPortName) {
        this.fromPortName = fromPortName;
    }

    public void setFromSamplingModel(int fromSamplingModel) {
        this.fromSamplingModel = fromSamplingModel;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setLoadDate(String loadDate) {
        this.loadDate = loadDate;
    }

    public void setLoadingDateRangeDay(int loadingDateRangeDay) {
        this.loadingDateRangeDay = loadingDateRangeDay;
    }

    public void setLoss(int loss) {
        this.loss = loss;
    }

    public void setMaterialCategoryId(int materialCategoryId) {
        this.materialCategoryId = materialCategoryId;
    }

    public void setMaterialCategoryName(String materialCategoryName) {
        this.materialCategoryName = materialCategoryName;
    }

    public void setMaterialNo(String materialNo) {
        this.materialNo = materialNo;
    }

    public void setOfflineContractNo(String offlineContractNo) {
        this.offlineContractNo = offlineContractNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setPortFeePayBy(int portFeePayBy) {
        this.portFeePayBy = portFeePayBy;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSettleFlag(int settleFlag) {
        this.settleFlag = settleFlag;
    }

    /**
     * Takes an int, narrower than the long that setCargoCompanyId accepts.
     */
    public void setShipCompanyId(int shipCompanyId) {
        this.shipCompanyId = shipCompanyId;
    }

    public void setShipCompanyName(String shipCompanyName) {
        this.shipCompanyName = shipCompanyName;
    }

    public void setShipId(int shipId) {
        this.shipId = shipId;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipNo(String shipNo) {
        this.shipNo = shipNo;
    }

    public void setShipOilPollutionPayBy(int shipOilPollutionPayBy) {
        this.shipOilPollutionPayBy = shipOilPollutionPayBy;
    }

    public void setShipmentDate(String shipmentDate) {
        this.shipmentDate = shipmentDate;
    }

    /**
     * Accepts any string, including one that is not a number.
     */
    public void setShipmentDateRangeDay(String shipmentDateRangeDay) {
        this.shipmentDateRangeDay = shipmentDateRangeDay;
    }

    public void setSignTotal(int signTotal) {
        this.signTotal = signTotal;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setToPortId(int toPortId) {
        this.toPortId = toPortId;
    }

    /**
     * Keeps the caller's list object itself rather than a copy.
     */
    public void setToPortMeasureType(List<String> toPortMeasureType) {
        this.toPortMeasureType = toPortMeasureType;
    }

    public void setToPortName(String toPortName) {
        this.toPortName = toPortName;
    }

    public void setToSamplingModel(int toSamplingModel) {
        this.toSamplingModel = toSamplingModel;
    }

    public void setTwoPortHour(int twoPortHour) {
        this.twoPortHour = twoPortHour;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores any int, including values outside 0 to 100; no percentage range is enforced.
     */
    public void setWater(int water) {
        this.water = water;
    }
}
