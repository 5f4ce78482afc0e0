/*
 * Holds one waybill's detail as plain mutable state. The outer bean carries waybill-level flags,
 * ship data and status codes. It nests a WaybillLineFormBean for route, ports and cargo parties,
 * and that bean holds a list of PortInfo entries. Every member is a simple accessor, so no method
 * calls another and call order never matters. Four getters of the nested bean return "--" for null
 * or empty text so screens get a placeholder, while every other getter returns the raw field,
 * which may be null. Fields that the outer and nested beans share by name are stored separately
 * and never synchronised.
 */
package com.galtedex.commonbusiness.entity.waybill;

import android.text.TextUtils;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

/**
 * 运单详情
 */
public class WaybillDetailBean extends BaseEntity {
    /**
     * Pins the stream version that Java serialization checks when reading a stored instance back;
     * changing it makes earlier serialized copies fail to load.
     */
    private static final long serialVersionUID = 6357932973840679157L;
    private boolean assignMe;
    /**
     * Kept as text, so comparisons must use string equality such as "3".equals(auditStatus) rather
     * than numeric comparison.
     */
    private String  auditStatus;// 运单状态 0-正常 1-已关闭 2-延时执行 3-待审核 4-撤销关闭 5- 挂起
    private String  chatGroupId;
    private String  cooperType;//协作类型
    private String  createTime;
    private String  id;//运单主键id
    private int     isAllInsp;//是否支持检验
    private int     isAllShipagent;//是否启用服务
    private int     isApplyAction;//申请执行
    private int     isOnline;//0-不在线 1-在线
    private int     judgedFlag;//运单是否可以评价
    private String  lastNodeName;
    private String  lineName;//线路名称
    private String  loadDateEnd;
    private String  loadDateStart;
    private String  loss;
    private String  materialCategoryName;//物料品名
    private String  mmsi;
    private int     optInspStatus;//0 普通用户 ，1 当前用户是业主 。可以进行检验确认操作
    private boolean owener;//业主
    private String  shareLineName;
    /**
     * A primitive long, so a value that was never set reads as 0 and cannot be told apart from a
     * real id of 0.
     */
    private long    shipId;//船舶id
    /**
     * A primitive float, so an unset rating reads as 0.0 rather than null.
     */
    private float   shipLevel;//船舶评级
    private String  shipName;//船舶名称
    private String  shipVoyage;//航次号
    /**
     * Held as text; nothing in this class parses it into a number.
     */
    private String  signTotal;//配积载量
    private String  signTotalRange;
    /**
     * Matched against the SOURCE_* strings below by equals, not by type or ordinal.
     */
    private String  source;//运单来源，见 SOURCE_* 常量
    private String  sourceType;
    /**
     * A primitive int, so a bean whose status was never set reports 0, the same value as the first
     * listed state.
     */
    private int     status;//状态 0:执行中 1：已完成 2:待评价
    private String  statusClose;
    private long    waybillId;
    /**
     * Stays null until setWaybillLineForm is called, so callers must check it before chaining
     * getters on it.
     */
    private WaybillLineFormBean waybillLineForm;//订单详情
    private String              waybillNo;//运单号

    /**
     * Each constant is a one-character string to compare with source, e.g.
     * SOURCE_SHIP.equals(getSource()) is true when source is "0"; comparing with == would depend
     * on string identity instead of content.
     */
    public static String SOURCE_SHIP          = "0"; //船舶app运单
    public static String SOURCE_EASTWELL      = "1";
    public static String SOURCE_OPEN_PLATFORM = "2"; //开放平台运单
    public static String SOURCE_STORAGE       = "3"; //堆场


    /**
     * Reads the hasTodoTask field declared further down; Java field position has no effect on
     * access, and the flag is false until set.
     */
    public boolean isHasTodoTask() {
        return hasTodoTask;
    }

    public void setHasTodoTask(boolean hasTodoTask) {
        this.hasTodoTask = hasTodoTask;
    }

    private boolean hasTodoTask;//运单下是否有待办任务，true：有 false: 没有



    /**
     * Returns the raw code or null; no mapping to a label happens here.
     */
    public String getAuditStatus() {
        return auditStatus;
    }

    public String getChatGroupId() {
        return chatGroupId;
    }

    public String getCooperType() {
        return cooperType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getIsAllInsp() {
        return isAllInsp;
    }

    public int getIsAllShipagent() {
        return isAllShipagent;
    }

    public int getIsApplyAction() {
        return isApplyAction;
    }

    public int getIsOnline() {
        return isOnline;
    }



    public int getJudgedFlag() {
        return judgedFlag;
    }

    public String getLastNodeName() {
        return lastNodeName;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLoadDateEnd() {
        return loadDateEnd;
    }

    public String getLoadDateStart() {
        return loadDateStart;
    }

    public String getLoss() {
        return loss;
    }

    public String getMaterialCategoryName() {
        return materialCategoryName;
    }

    public String getMmsi() {
        return mmsi;
    }

    public int getOptInspStatus() {
        return optInspStatus;
    }

    public String getShareLineName() {
        return shareLineName;
    }

    public long getShipId() {
        return shipId;
    }

    public float getShipLevel() {
        return shipLevel;
    }

    public String getShipName() {
        return shipName;
    }

    public String getShipVoyage() {
        return shipVoyage;
    }

    public String getSignTotal() {
        return signTotal;
    }

    public String getSignTotalRange() {
        return signTotalRange;
    }

    /**
     * Returns the raw source string, possibly null, so compare as SOURCE_SHIP.equals(getSource())
     * to avoid a null dereference.
     */
    public String getSource() {
        return source;
    }

    public String getSourceType() {
        return sourceType;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusClose() {
        return statusClose;
    }

    public long getWaybillId() {
        return waybillId;
    }

    /**
     * Returns the same nested object that was stored, not a copy, so changes made through it show
     * up in this bean.
     */
    public WaybillLineFormBean getWaybillLineForm() {
        return waybillLineForm;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    /**
     * assignMe and owener are independent flags; setting one never changes the other.
     */
    public boolean isAssignMe() {
        return assignMe;
    }

    public void setAssignMe(boolean assignMe) {
        this.assignMe = assignMe;
    }

    public boolean isOwener() {
        return owener;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setChatGroupId(String chatGroupId) {
        this.chatGroupId = chatGroupId;
    }

    public void setCooperType(String cooperType) {
        this.cooperType = cooperType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAllInsp(int isAllInsp) {
        this.isAllInsp = isAllInsp;
    }

    public void setIsAllShipagent(int isAllShipagent) {
        this.isAllShipagent = isAllShipagent;
    }

    public void setIsApplyAction(int isApplyAction) {
        this.isApplyAction = isApplyAction;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setJudgedFlag(int judgedFlag) {
        this.judgedFlag = judgedFlag;
    }

    public void setLastNodeName(String lastNodeName) {
        this.lastNodeName = lastNodeName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLoadDateEnd(String loadDateEnd) {
        this.loadDateEnd = loadDateEnd;
    }

    public void setLoadDateStart(String loadDateStart) {
        this.loadDateStart = loadDateStart;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public void setMaterialCategoryName(String materialCategoryName) {
        this.materialCategoryName = materialCategoryName;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public void setOptInspStatus(int optInspStatus) {
        this.optInspStatus = optInspStatus;
    }

    /**
     * Stores the flag as given; nothing ties it to optInspStatus, which also describes the owner
     * case.
     */
    public void setOwener(boolean owener) {
        this.owener = owener;
    }

    public void setShareLineName(String shareLineName) {
        this.shareLineName = shareLineName;
    }

    public void setShipId(long shipId) {
        this.shipId = shipId;
    }

    public void setShipLevel(float shipLevel) {
        this.shipLevel = shipLevel;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipVoyage(String shipVoyage) {
        this.shipVoyage = shipVoyage;
    }

    public void setSignTotal(String signTotal) {
        this.signTotal = signTotal;
    }

    public void setSignTotalRange(String signTotalRange) {
        this.signTotalRange = signTotalRange;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusClose(String statusClose) {
        this.statusClose = statusClose;
    }

    /**
     * waybillId is a long kept apart from the String id; setting one leaves the other unchanged.
     */
    public void setWaybillId(long waybillId) {
        this.waybillId = waybillId;
    }

    /**
     * Stores the reference itself, so later edits to the passed bean are visible through this
     * waybill.
     */
    public void setWaybillLineForm(WaybillLineFormBean waybillLineForm) {
        this.waybillLineForm = waybillLineForm;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }


    /**
     * Static nested type, so it can be built and deserialized without an outer WaybillDetailBean
     * instance.
     */
    public static class WaybillLineFormBean extends BaseEntity {
        /**
         * Fixes the serialization version of this nested type independently of the outer class's
         * value.
         */
        private static final long serialVersionUID = 2835885406736747082L;
        private String       cargoCompanyName;// 货主公司名称
        private String       fromPortId;// 起运港id
        private String       fromPortMeasureType;//存货量计量方式 (0-水尺、1-吨、2-水尺+吨)
        private String       fromPortMeasureTypeName;//存货量计量方式名称
        private String       fromPortName;//    起运港名称
        private String       fromWharf;//码头
        private String       lineId;//对应的班线id， 通过班线id 来查询班线详情
        private String       loadDateEnd;
        private String       loadDateStart;
        private String       loss;
        private String       materialCategoryId;//物料品名id
        private String       materialCategoryName;//物料品名
        /**
         * Each measure code has its own *Name field; codes and names are set separately, and
         * nothing here derives a name from a code.
         */
        private String       measureType;//(0-水尺、1-吨、2-水尺+吨)
        private String       measureTypeName;
        /**
         * The list and the fixed F/S/T destination fields below are independent; filling one does
         * not fill or check the other.
         */
        private List<PortInfo> portInfos;// 到达港组
        private String       sealedAmount;
        private String       shipCompanyName;// 船东公司名称
        private String       shipCompanyPhone;// 船东公司电话
        /**
         * Three fixed destination slots, suffixed F, S and T, each with its own id, name, total
         * and wharf field; an unused slot simply stays null.
         */
        private String       toPortIdF;//     到达港1id
        private String       toPortIdS;//     到达港2id
        private String       toPortIdT;//     到达港3id
        private String       toPortMeasureType;//计量方式 (0-水尺、1-吨、2-水尺+吨)
        private String       toPortMeasureTypeName;//计量方式解释
        private String       toPortNameF;// 到达港1名称
        private String       toPortNameS;// 到达港2名称
        private String       toPortNameT;// 到达港3名称
        private String       toPortTotalF;//存货量1
        private String       toPortTotalS;
        private String       toPortTotalT;
        private String       toWharfF;// 到达港1码头
        private String       toWharfS;
        private String       toWharfT;// 到达港3码头
        /**
         * Read through a getter that substitutes "--" when empty.
         */
        private String       twoPortHour;
        private String       water;

        public String getCargoCompanyName() {
            // TextUtils.isEmpty is true for null or a zero-length string, so null or "" yields
            // "--", while " " (a single space) is returned unchanged because it has length 1.
            return TextUtils.isEmpty(cargoCompanyName) ? "--" : cargoCompanyName;
        }

        public String getFromPortId() {
            return fromPortId;
        }

        public String getFromPortMeasureType() {
            return fromPortMeasureType;
        }

        public String getFromPortMeasureTypeName() {
            return fromPortMeasureTypeName;
        }

        public String getFromPortName() {
            return fromPortName;
        }

        public String getFromWharf() {
            return fromWharf;
        }

        public String getLineId() {
            return lineId;
        }

        public String getLoadDateEnd() {
            return loadDateEnd;
        }

        public String getLoadDateStart() {
            return loadDateStart;
        }

        public String getLoss() {
            return loss;
        }

        public String getMaterialCategoryId() {
            return materialCategoryId;
        }

        public String getMaterialCategoryName() {
            return materialCategoryName;
        }

        public String getMeasureType() {
            return measureType;
        }

        public String getMeasureTypeName() {
            // Only this measure-type name gets the "--" fallback; the from-port and to-port name
            // getters return the raw value, possibly null.
            return TextUtils.isEmpty(measureTypeName) ? "--" : measureTypeName;
        }

        /**
         * Returns the stored list itself, or null if never set; adding to it changes this bean's
         * data.
         */
        public List<PortInfo> getPortInfos() {
            return portInfos;
        }

        public String getSealedAmount() {
            return sealedAmount;
        }

        public String getShipCompanyName() {
            // Empty or null company name becomes "--"; the phone getter below has no such
            // fallback.
            return TextUtils.isEmpty(shipCompanyName) ? "--" : shipCompanyName;
        }

        public String getShipCompanyPhone() {
            return shipCompanyPhone;
        }

        public String getToPortIdF() {
            return toPortIdF;
        }

        public String getToPortIdS() {
            return toPortIdS;
        }

        public String getToPortIdT() {
            return toPortIdT;
        }

        public String getToPortMeasureType() {
            return toPortMeasureType;
        }

        public String getToPortMeasureTypeName() {
            return toPortMeasureTypeName;
        }

        public String getToPortNameF() {
            return toPortNameF;
        }

        public String getToPortNameS() {
            return toPortNameS;
        }

        public String getToPortNameT() {
            return toPortNameT;
        }

        public String getToPortTotalF() {
            return toPortTotalF;
        }

        public String getToPortTotalS() {
            return toPortTotalS;
        }

        public String getToPortTotalT() {
            return toPortTotalT;
        }

        public String getToWharfF() {
            return toWharfF;
        }

        public String getToWharfS() {
            return toWharfS;
        }

        public String getToWharfT() {
            return toWharfT;
        }

        public String getTwoPortHour() {
            // Same rule as the other fallbacks: null or "" becomes "--", any other text, including
            // whitespace, passes through.
            return TextUtils.isEmpty(twoPortHour) ? "--" : twoPortHour;
        }

        public String getWater() {
            return water;
        }

        public void setCargoCompanyName(String cargoCompanyName) {
            // Stores the value as given; emptiness is handled only on read, so setting "" and then
            // calling the getter yields "--".
            this.cargoCompanyName = cargoCompanyName;
        }

        public void setFromPortId(String fromPortId) {
            this.fromPortId = fromPortId;
        }

        public void setFromPortMeasureType(String fromPortMeasureType) {
            this.fromPortMeasureType = fromPortMeasureType;
        }

        public void setFromPortMeasureTypeName(String fromPortMeasureTypeName) {
            this.fromPortMeasureTypeName = fromPortMeasureTypeName;
        }

        public void setFromPortName(String fromPortName) {
            this.fromPortName = fromPortName;
        }

        public void setFromWharf(String fromWharf) {
            this.fromWharf = fromWharf;
        }

        public void setLineId(String lineId) {
            this.lineId = lineId;
        }

        public void setLoadDateEnd(String loadDateEnd) {
            this.loadDateEnd = loadDateEnd;
        }

        public void setLoadDateStart(String loadDateStart) {
            this.loadDateStart = loadDateStart;
        }

        public void setLoss(String loss) {
            this.loss = loss;
        }

        public void setMaterialCategoryId(String materialCategoryId) {
            this.materialCategoryId = materialCategoryId;
        }

        public void setMaterialCategoryName(String materialCategoryName) {
            this.materialCategoryName = materialCategoryName;
        }

        public void setMeasureType(String measureType) {
            this.measureType = measureType;
        }

        public void setMeasureTypeName(String measureTypeName) {
            this.measureTypeName = measureTypeName;
        }

        public void setPortInfos(List<PortInfo> portInfos) {
            // Keeps the caller's list reference rather than a copy.
            this.portInfos = portInfos;
        }

        public void setSealedAmount(String sealedAmount) {
            this.sealedAmount = sealedAmount;
        }

        public void setShipCompanyName(String shipCompanyName) {
            this.shipCompanyName = shipCompanyName;
        }

        public void setShipCompanyPhone(String shipCompanyPhone) {
            this.shipCompanyPhone = shipCompanyPhone;
        }

        public void setToPortIdF(String toPortIdF) {
            this.toPortIdF = toPortIdF;
        }

        public void setToPortIdS(String toPortIdS) {
            this.toPortIdS = toPortIdS;
        }

        public void setToPortIdT(String toPortIdT) {
            this.toPortIdT = toPortIdT;
        }

        public void setToPortMeasureType(String toPortMeasureType) {
            this.toPortMeasureType = toPortMeasureType;
        }

        public void setToPortMeasureTypeName(String toPortMeasureTypeName) {
            this.toPortMeasureTypeName = toPortMeasureTypeName;
        }

        public void setToPortNameF(String toPortNameF) {
            this.toPortNameF = toPortNameF;
        }

        public void setToPortNameS(String toPortNameS) {
            this.toPortNameS = toPortNameS;
        }

        public void setToPortNameT(String toPortNameT) {
            this.toPortNameT = toPortNameT;
        }

        public void setToPortTotalF(String toPortTotalF) {
            this.toPortTotalF = toPortTotalF;
        }

        public void setToPortTotalS(String toPortTotalS) {
            this.toPortTotalS = toPortTotalS;
        }

        public void setToPortTotalT(String toPortTotalT) {
            this.toPortTotalT = toPortTotalT;
        }

        public void setToWharfF(String toWharfF) {
            this.toWharfF = toWharfF;
        }

        public void setToWharfS(String toWharfS) {
            this.toWharfS = toWharfS;
        }

        public void setToWharfT(String toWharfT) {
            this.toWharfT = toWharfT;
        }

        public void setTwoPortHour(String twoPortHour) {
            // No validation; any string, including null, is stored.
            this.twoPortHour = twoPortHour;
        }

        public void setWater(String water) {
            this.water = water;
        }
    }

    /**
     * Element type of WaybillLineFormBean's portInfos list, describing one port by id, name, wharf
     * and total.
     */
    public static class PortInfo extends BaseEntity {
        private static final long serialVersionUID = -674711430174611004L;
        private String portAreaName;
        /**
         * A primitive int, so an unset binding flag reads as 0.
         */
        private int    portBindFlag;//到达港是否绑定
        private String portDesc;
        private String portId;//港口id
        private String portName;//港口名称
        /**
         * A primitive int that defaults to 0; nothing in this class assigns or checks it beyond
         * the plain setter.
         */
        private int    portNum;
        private String portTotal;//存货量
        private String portWharf;//码头

        /**
         * The only constructor, so every instance starts with an id and a name; the remaining
         * fields keep Java defaults (null or 0) until their setters run, and calling new
         * PortInfo() with no arguments does not compile.
         */
        public PortInfo(String portId, String portName) {
            this.portId = portId;
            this.portName = portName;
        }

        public String getPortAreaName() {
            return portAreaName;
        }

        /**
         * Returns 0 when the flag was never set.
         */
        public int getPortBindFlag() {
            return portBindFlag;
        }

        public String getPortDesc() {
            return portDesc;
        }

        public String getPortId() {
            return portId;
        }

        public String getPortName() {
            return portName;
        }

        public int getPortNum() {
            return portNum;
        }

        public String getPortTotal() {
            return portTotal;
        }

        public String getPortWharf() {
            return portWharf;
        }

        public void setPortAreaName(String portAreaName) {
            this.portAreaName = portAreaName;
        }

        public void setPortBindFlag(int portBindFlag) {
            this.portBindFlag = portBindFlag;
        }

        public void setPortDesc(String portDesc) {
            this.portDesc = portDesc;
        }

        public void setPortId(String portId) {
            // Overwrites the id given to the constructor without any check.
            this.portId = portId;
        }

        public void setPortName(String portName) {
            this.portName = portName;
        }

        public void setPortNum(int portNum) {
            this.portNum = portNum;
        }

        public void setPortTotal(String portTotal) {
            this.portTotal = portTotal;
        }

        public void setPortWharf(String portWharf) {
            // Last plain setter; no field here is derived from another.
            this.portWharf = portWharf;
        }
    }

}
