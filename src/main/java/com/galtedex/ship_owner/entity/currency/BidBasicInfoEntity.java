/*
 * Carries one bid's full record as flat fields: cargo and invoice details, an origin port, up to
 * three destination ports each with its own quantity, load dates, price and loss, bid status and
 * round, the ship and companies involved, and view and source data. Every field is a String except
 * level, which is an int. Each accessor only reads or writes its own field, with no parsing,
 * checking or cross-field updates. Codes and their descriptive names are stored side by side, so
 * whoever sets a code must also set the matching name or description.
 */
package com.galtedex.ship_owner.entity.currency;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class BidBasicInfoEntity extends BaseEntity {
    /**
     * When instances go through Java serialization, this fixed value keeps older serialized copies
     * readable after fields are added. Changing it makes them unreadable.
     */
    private static final long  serialVersionUID = 8357475650166003701L;
    /**
     * The code is held as text, so compare it with equals against strings, not as a number.
     * measureTypeName is a separate field and is never derived from this one.
     */
    private String measureType;//货物计量类型 1件杂货2容器3干散货   int
    private String measureTypeName;//	String	"件杂货"
    /**
     * invoiceType and invoiceFee each pair with a ...Name field. Their setters assign only their
     * own field, so changing a code leaves the old name in place until its setter is called as
     * well.
     */
    private String invoiceType;
    private String invoiceTypeName;
    private String invoiceFee;
    private String invoiceFeeName;
    private String feedback;//货主留言

    private String materialId;//	String	物料id
    private String shipId;//	String	船舶id
    private String CargoBusinessUserId;//	String	货代业务员id
    private String bidId;//	String	报价id
    /**
     * In the origin group, ids and names for the area, port and wharf are independent strings.
     * Nothing ties a name to its id.
     */
    private String fromPortAreaId;//	String	始发港区id
    private String fromPortId;//	String	始发港口id
    private String fromWharf;//	String	始发码头名称
    private String fromPortAreaName;//	String	始发港区名称
    private String fromPortName;//	String	始发港口名称
    /**
     * This is destination slot one of three. The S and T groups below repeat the same five fields,
     * and each slot's quantity sits in the matching toPortTotal field. An unused slot stays null,
     * so callers check each slot before showing it. A fourth destination would need a new group of
     * fields, a total, and their accessors.
     */
    private String toPortAreaIdF;//	String	目的港区id1
    private String toPortIdF;//	String	目的港口id1
    private String toWharfF;//	String	目的码头名称1
    private String toPortAreaNameF;//	String	目的港区名称1
    private String toPortNameF;//	String	目的港口名称1
    private String toPortAreaIdS;//	String	目的港区id2
    private String toPortIdS;//	String	目的港口id2
    private String toWharfS;//	String	目的码头名称2
    private String toPortAreaNameS;//	String	目的港区名称2
    private String toPortNameS;//	String	目的港口名称2
    private String toPortAreaIdT;//	String	目的港区id3
    private String toPortIdT;//	String	目的港口id3
    private String toWharfT;//	String	目的码头名称3
    private String toPortAreaNameT;//	String	目的港区名称3
    private String toPortNameT;//	String	目的港口名称3
    /**
     * Per-destination quantities are kept as given and never summed or checked against total. For
     * example, "100", "50" and null are stored unchanged, and any figure of 150 must be computed
     * by the caller after parsing and skipping the null.
     */
    private String toPortTotalF;//	String	目的港口1货总量
    private String toPortTotalS;//	String	目的港口2货总量
    private String toPortTotalT;//	String	目的港口3货总量
    private String total;//	String	船舶可载总量
    private String loadDateStart;//	String	装货开始时间
    private String loadDateEnd;//	String	装货结束时间
    private String materialCategoryId;//	String	物料类别
    private String materialCategoryName;//	String	物料类别名字
    private String materialNo;//	String	货源信息编号
    /**
     * pushType is stored as text alongside pushId. Nothing here requires pushId to be set for any
     * particular pushType.
     */
    private String pushType;//	String	推送方式：0推送，1报价
    private String pushId;//	String	报价推送记录id
    /**
     * Price and loss are text, so any calculation first needs parsing that tolerates null and
     * non-numeric values.
     */
    private String price;//	String	货主给出的价格
    private String loss;//	String	损耗比例
    private String totalRange;
    /**
     * The status code is text, and statusDesc is set separately, so the two can disagree if only
     * one setter is called. Compare codes with equals rather than ==.
     */
    private String status;//	String	竞价状态:1发布报价,2竞价中,3货主选中,4船主同意,5报价结束,6货主取消报价,7船主拒绝报价，8船主取消报价，9货主拒绝合作10船主解除合作
    private String statusDesc;//	String	竞价状态描述
    /**
     * The flag is kept as text exactly as received. No default is applied here, so an absent key
     * leaves it null.
     */
    private String validFlag;//	String	数据有效标志：0有效，1无效，默认为1
    private String waybillId;//	String	运单id
    private String shipCompanyId;//	String	船舶公司id
    private String shipCompanyNo;//	String	船舶公司编号
    private String shipCompanyName;//	String	船舶公司名称
    private String shipName;//	String	船舶名
    private String shipBusinessUserId;//	String	接单业务员id
    private String comments;//	String	备注
    private String cooperId;//	String	合作记录id
    private String cooperType;//	String	合作类型：1货主（推），2船东（抢）
    private String shipAssignType;//	String	指派类型
    /**
     * The round number is a String, so sorting rounds by this field orders them as text unless the
     * caller parses it.
     */
    private String bidNum;//	String	报价轮次
    /**
     * The time text is stored exactly as the server sent it and is never recalculated here.
     */
    private String createTime;//	String	计划表中该货源报价的最新装货日期最后一天的24：00
    private String updateTime;
    /**
     * This is the only primitive field. When the JSON lacks the key it stays 0, while every String
     * field stays null, so null checks do not apply here.
     */
    private int level;//货量区间
    private String totalViews;//	String	货源浏览次数
    /**
     * source and sourceDesc are filled independently, and neither setter updates the other.
     */
    private String source;//	String	信息来源（1 app 2 船代 3 短信 4 邮箱）
    private String sourceDesc;//	String	信息来源描述
    /**
     * The comma-separated ids and names are each held as one string. Nothing splits them or checks
     * that both hold the same number of entries.
     */
    private String latestMaterialCategoryIds;//	String	历史最新物料类别ids（逗号分隔）
    private String latestMaterialCategoryNames;//	String	历史最新物料类别名（逗号分隔）

    /**
     * This display time is independent of updateTime and createTime, and setting one never changes
     * the others.
     */
    private String upStringTime;//	String	展示用时间
    private String cargoCompanyId;//	String	货代公司id
    private String cargoCompanyName;//	String	货代公司名称

    /**
     * Returns 0, never null, when no level was supplied.
     */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getTotalViews() {
        return totalViews;
    }

    public void setTotalViews(String totalViews) {
        this.totalViews = totalViews;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getShipId() {
        return shipId;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    /**
     * The accessor uses a lower-case c, so JavaBeans-style property lookup sees
     * "cargoBusinessUserId", while the field itself keeps the capital.
     */
    public String getCargoBusinessUserId() {
        return CargoBusinessUserId;
    }

    public void setCargoBusinessUserId(String cargoBusinessUserId) {
        this.CargoBusinessUserId = cargoBusinessUserId;
    }

    public String getBidId() {
        return bidId;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public String getFromPortAreaId() {
        return fromPortAreaId;
    }

    public void setFromPortAreaId(String fromPortAreaId) {
        this.fromPortAreaId = fromPortAreaId;
    }

    public String getFromPortId() {
        return fromPortId;
    }

    public void setFromPortId(String fromPortId) {
        this.fromPortId = fromPortId;
    }

    public String getFromWharf() {
        return fromWharf;
    }

    public void setFromWharf(String fromWharf) {
        this.fromWharf = fromWharf;
    }

    public String getFromPortAreaName() {
        return fromPortAreaName;
    }

    public void setFromPortAreaName(String fromPortAreaName) {
        this.fromPortAreaName = fromPortAreaName;
    }

    public String getFromPortName() {
        return fromPortName;
    }

    public void setFromPortName(String fromPortName) {
        this.fromPortName = fromPortName;
    }

    public String getToPortAreaIdF() {
        return toPortAreaIdF;
    }

    public void setToPortAreaIdF(String toPortAreaIdF) {
        this.toPortAreaIdF = toPortAreaIdF;
    }

    public String getToPortIdF() {
        return toPortIdF;
    }

    public void setToPortIdF(String toPortIdF) {
        this.toPortIdF = toPortIdF;
    }

    public String getToWharfF() {
        return toWharfF;
    }

    public void setToWharfF(String toWharfF) {
        this.toWharfF = toWharfF;
    }

    public String getToPortAreaNameF() {
        return toPortAreaNameF;
    }

    public void setToPortAreaNameF(String toPortAreaNameF) {
        this.toPortAreaNameF = toPortAreaNameF;
    }

    public String getToPortNameF() {
        return toPortNameF;
    }

    public void setToPortNameF(String toPortNameF) {
        this.toPortNameF = toPortNameF;
    }

    public String getToPortAreaIdS() {
        return toPortAreaIdS;
    }

    public void setToPortAreaIdS(String toPortAreaIdS) {
        this.toPortAreaIdS = toPortAreaIdS;
    }

    public String getToPortIdS() {
        return toPortIdS;
    }

    public void setToPortIdS(String toPortIdS) {
        this.toPortIdS = toPortIdS;
    }

    public String getToWharfS() {
        return toWharfS;
    }

    public void setToWharfS(String toWharfS) {
        this.toWharfS = toWharfS;
    }

    public String getToPortAreaNameS() {
        return toPortAreaNameS;
    }

    public void setToPortAreaNameS(String toPortAreaNameS) {
        this.toPortAreaNameS = toPortAreaNameS;
    }

    public String getToPortNameS() {
        return toPortNameS;
    }

    public void setToPortNameS(String toPortNameS) {
        this.toPortNameS = toPortNameS;
    }

    public String getToPortAreaIdT() {
        return toPortAreaIdT;
    }

    public void setToPortAreaIdT(String toPortAreaIdT) {
        this.toPortAreaIdT = toPortAreaIdT;
    }

    public String getToPortIdT() {
        return toPortIdT;
    }

    public void setToPortIdT(String toPortIdT) {
        this.toPortIdT = toPortIdT;
    }

    public String getToWharfT() {
        return toWharfT;
    }

    public void setToWharfT(String toWharfT) {
        this.toWharfT = toWharfT;
    }

    public String getToPortAreaNameT() {
        return toPortAreaNameT;
    }

    public void setToPortAreaNameT(String toPortAreaNameT) {
        this.toPortAreaNameT = toPortAreaNameT;
    }

    public String getToPortNameT() {
        return toPortNameT;
    }

    public void setToPortNameT(String toPortNameT) {
        this.toPortNameT = toPortNameT;
    }

    public String getToPortTotalF() {
        return toPortTotalF;
    }

    public void setToPortTotalF(String toPortTotalF) {
        this.toPortTotalF = toPortTotalF;
    }

    public String getToPortTotalS() {
        return toPortTotalS;
    }

    public void setToPortTotalS(String toPortTotalS) {
        this.toPortTotalS = toPortTotalS;
    }

    public String getToPortTotalT() {
        return toPortTotalT;
    }

    public void setToPortTotalT(String toPortTotalT) {
        this.toPortTotalT = toPortTotalT;
    }

    /**
     * Returns the capacity text unchanged. Comparing it with the toPortTotal values requires the
     * caller to parse all of them.
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getLoadDateStart() {
        return loadDateStart;
    }

    public void setLoadDateStart(String loadDateStart) {
        this.loadDateStart = loadDateStart;
    }

    public String getLoadDateEnd() {
        return loadDateEnd;
    }

    public void setLoadDateEnd(String loadDateEnd) {
        this.loadDateEnd = loadDateEnd;
    }

    public String getMaterialCategoryId() {
        return materialCategoryId;
    }

    public void setMaterialCategoryId(String materialCategoryId) {
        this.materialCategoryId = materialCategoryId;
    }

    public String getMaterialCategoryName() {
        return materialCategoryName;
    }

    public void setMaterialCategoryName(String materialCategoryName) {
        this.materialCategoryName = materialCategoryName;
    }

    public String getMaterialNo() {
        return materialNo;
    }

    public void setMaterialNo(String materialNo) {
        this.materialNo = materialNo;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLoss() {
        return loss;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public String getTotalRange() {
        return totalRange;
    }

    public void setTotalRange(String totalRange) {
        this.totalRange = totalRange;
    }

    /**
     * Callers branching on this value numerically need Integer.parseInt, which throws
     * NumberFormatException for null or blank text, so guard against both first.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(String validFlag) {
        this.validFlag = validFlag;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public String getShipCompanyId() {
        return shipCompanyId;
    }

    public void setShipCompanyId(String shipCompanyId) {
        this.shipCompanyId = shipCompanyId;
    }

    public String getShipCompanyNo() {
        return shipCompanyNo;
    }

    public void setShipCompanyNo(String shipCompanyNo) {
        this.shipCompanyNo = shipCompanyNo;
    }

    public String getShipCompanyName() {
        return shipCompanyName;
    }

    public void setShipCompanyName(String shipCompanyName) {
        this.shipCompanyName = shipCompanyName;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getShipBusinessUserId() {
        return shipBusinessUserId;
    }

    public void setShipBusinessUserId(String shipBusinessUserId) {
        this.shipBusinessUserId = shipBusinessUserId;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCooperId() {
        return cooperId;
    }

    public void setCooperId(String cooperId) {
        this.cooperId = cooperId;
    }

    public String getCooperType() {
        return cooperType;
    }

    public void setCooperType(String cooperType) {
        this.cooperType = cooperType;
    }

    public String getShipAssignType() {
        return shipAssignType;
    }

    public void setShipAssignType(String shipAssignType) {
        this.shipAssignType = shipAssignType;
    }

    public String getBidNum() {
        return bidNum;
    }

    public void setBidNum(String bidNum) {
        this.bidNum = bidNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns updateTime as raw text, separate from upStringTime.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceDesc() {
        return sourceDesc;
    }

    public void setSourceDesc(String sourceDesc) {
        this.sourceDesc = sourceDesc;
    }

    public String getLatestMaterialCategoryIds() {
        return latestMaterialCategoryIds;
    }

    public void setLatestMaterialCategoryIds(String latestMaterialCategoryIds) {
        this.latestMaterialCategoryIds = latestMaterialCategoryIds;
    }

    public String getLatestMaterialCategoryNames() {
        return latestMaterialCategoryNames;
    }

    public void setLatestMaterialCategoryNames(String latestMaterialCategoryNames) {
        this.latestMaterialCategoryNames = latestMaterialCategoryNames;
    }



    /**
     * Returns the display time exactly as stored, with no formatting applied here.
     */
    public String getUpStringTime() {
        return upStringTime;
    }

    public void setUpStringTime(String upStringTime) {
        this.upStringTime = upStringTime;
    }

    public String getCargoCompanyId() {
        return cargoCompanyId;
    }

    public void setCargoCompanyId(String cargoCompanyId) {
        this.cargoCompanyId = cargoCompanyId;
    }

    public String getCargoCompanyName() {
        return cargoCompanyName;
    }

    public void setCargoCompanyName(String cargoCompanyName) {
        this.cargoCompanyName = cargoCompanyName;
    }

    /**
     * Returns the code text, which may be null. The readable form comes from getMeasureTypeName,
     * not from this value.
     */
    public String getMeasureType() {
        return measureType;
    }

    public void setMeasureType(String measureType) {
        this.measureType = measureType;
    }

    public String getMeasureTypeName() {
        return measureTypeName;
    }

    public void setMeasureTypeName(String measureTypeName) {
        this.measureTypeName = measureTypeName;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceTypeName() {
        return invoiceTypeName;
    }

    public void setInvoiceTypeName(String invoiceTypeName) {
        this.invoiceTypeName = invoiceTypeName;
    }

    /**
     * Returns the fee as stored text. Its name is read separately through getInvoiceFeeName.
     */
    public String getInvoiceFee() {
        return invoiceFee;
    }

    public void setInvoiceFee(String invoiceFee) {
        this.invoiceFee = invoiceFee;
    }

    public String getInvoiceFeeName() {
        return invoiceFeeName;
    }

    public void setInvoiceFeeName(String invoiceFeeName) {
        this.invoiceFeeName = invoiceFeeName;
    }

    /**
     * Returns the free-text message unchanged, which may be null or empty.
     */
    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

}
