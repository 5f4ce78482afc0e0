/*
 * Holds one waybill's detail as plain data: identity, source, status flags, ship and line summary,
 * and a nested route form. The route form lists destinations twice, once as three fixed suffixed
 * groups and once as a PortInfo list. None of the three classes has logic beyond getters and
 * setters, so each value is only as valid as what a parser or caller writes into it. Numeric flags
 * start at 0 and references at null until set. Nothing keeps the outer bean's fields in step with
 * the same-named fields of the route form.
 */
package com.galtedex.ship_owner.entity.waybill;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

/**
 * Fields sit in three groups between the accessors; Java resolves fields anywhere in the class
 * body, so the layout has no effect on behaviour.
 */
public class WaybillDetailBean extends BaseEntity {
    /**
     * These codes are Strings matched against the String field source, so compare them with
     * equals; == can fail for two equal strings that are different objects.
     */
    public static String SOURCE_EASTWELL = "1";
    public static String SOURCE_OPEN_PLATFORM = "2";
    public static String SOURCE_SHIP = "0";
    public static String SOURCE_STORAGE = "3";
    /**
     * These two codes are meant for the String field statusClose, not the int field status;
     * comparing an int with "1" never matches.
     */
    public static String STATUS_CLOSE_IN_48 = "1";
    public static String STATUS_CLOSE_OUT_48 = "0";
    /**
     * Fixes the serialization version number; if BaseEntity makes this class Serializable,
     * changing the number makes copies serialized earlier fail to load.
     */
    private static final long serialVersionUID = -969887152024448017L;

    /**
     * String key, kept apart from the long waybillId further down; each has its own setter and
     * nothing links the two.
     */
    private String id;
    private String waybillNo;
    private String source;//运单来源 0--船管家提货单 1--东联数字提货单 2--物流园区提货单
    /**
     * Uses its own code scheme, separate from source: by the two field comments, "1" and "2" name
     * different origins here than in source, so the SOURCE_* constants do not apply to this field.
     */
    private String sourceType;//运单来源 1--物流园区提货单 2--东联数字提货单
    /**
     * As an int this reads 0 when never set, so an unset status cannot be told apart from a real
     * status 0.
     */
    private int status;
    private String auditStatus;
    /**
     * An unset bean reads 0 here, which the comment defines as not evaluated.
     */
    private int judgedFlag;//是否被评价 1=已评价，0=未评价
    private String shipName;
    /**
     * Defaults to 0 when never set, separate from the String mmsi and the ship name.
     */
    private long shipId;
    private String mmsi;
    private String shipVoyage;
    /**
     * A bean where this was never set reads 0, which is neither 1 nor 2. A test for == 2 therefore
     * treats it as online, and a test for == 1 treats it as offline.
     */
    private int isOnline;//是否为上线运单 1：上线 2：下线
    private String lineName;
    private String materialCategoryName;
    /**
     * Dates are kept as raw Strings; there is no parsing and no check that start comes before end.
     */
    private String loadDateStart;
    private String loadDateEnd;
    private String chatGroupId;//运单群id
    /**
     * Kept as a String with no numeric parsing; the route form has its own separate loss field.
     */
    private String loss;
    private String createTime;
    /**
     * The int default of 0 means an unset bean disallows the action.
     */
    private int isApplyAction;//0不允许，1允许
    private int isAllInsp;//0 未全监装，1已全监装
    private int isAllShipagent;//0未全匹配
    private String shareLineName;//同享航线名字
    /**
     * Defaults to 0, so an unset bean reads as not needing this inspection.
     */
    private int optInspStatus;//0 不需要镖师监装，1需要监装为镖师监装
    /**
     * Stays null until setWaybillLineForm is called, so callers must null-check before reading
     * route details.
     */
    private WaybillLineFormBean waybillLineForm;
    /**
     * Per its comment it holds "1" or "2" as a String, and null when unset.
     */
    private String cooperType; //1联盟 2合作

    public String getShipVoyage() {
        return shipVoyage;
    }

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

    public String getShipName() {
        return shipName;
    }

    public String getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the stored object itself, so edits made through it change this bean's route form.
     */
    public WaybillLineFormBean getWaybillLineForm() {
        return waybillLineForm;
    }

    public String getWaybillNo() {
        return waybillNo;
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

    public void setShareLineName(String shareLineName) {
        this.shareLineName = shareLineName;
    }

    public void setShipId(long shipId) {
        this.shipId = shipId;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipVoyage(String shipVoyage) {
        this.shipVoyage = shipVoyage;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWaybillLineForm(WaybillLineFormBean waybillLineForm) {
        this.waybillLineForm = waybillLineForm;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * Numeric id, 0 when unset; independent of the String id above.
     */
    private long waybillId;
    /**
     * Float rating with a default of 0.0; no range is enforced.
     */
    private float shipLevel;

    /**
     * Returns null until setLastNodeName is called.
     */
    public String getLastNodeName() {
        return lastNodeName;
    }

    /**
     * Both sign values are raw Strings; callers parse them if they need numbers.
     */
    public String getSignTotal() {
        return signTotal;
    }

    public String getSignTotalRange() {
        return signTotalRange;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setLastNodeName(String lastNodeName) {
        this.lastNodeName = lastNodeName;
    }

    public void setSignTotal(String signTotal) {
        this.signTotal = signTotal;
    }

    public void setSignTotalRange(String signTotalRange) {
        this.signTotalRange = signTotalRange;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Compare the result with STATUS_CLOSE_IN_48 or STATUS_CLOSE_OUT_48 using equals; a null
     * result matches neither.
     */
    public String getStatusClose() {
        return statusClose;
    }

    public void setStatusClose(String statusClose) {
        this.statusClose = statusClose;
    }

    /**
     * The is-prefix on a boolean getter follows the JavaBean pattern, so bean-based tools see a
     * property named owener.
     */
    public boolean isOwener() {
        return owener;
    }

    public void setOwener(boolean owener) {
        this.owener = owener;
    }

    public boolean isAssignMe() {
        return assignMe;
    }

    public void setAssignMe(boolean assignMe) {
        this.assignMe = assignMe;
    }

    public boolean isHasTodoTask() {
        return hasTodoTask;
    }

    public void setHasTodoTask(boolean hasTodoTask) {
        this.hasTodoTask = hasTodoTask;
    }

    /**
     * Declared after the accessors that use them, which Java allows for fields.
     */
    private String lastNodeName;
    private String signTotal;
    private String signTotalRange;
    /**
     * String code matched by the STATUS_CLOSE_* constants, unlike the int status field.
     */
    private String statusClose;
    private boolean owener;
    private boolean assignMe;
    private boolean hasTodoTask;

    public long getWaybillId() {
        return waybillId;
    }

    public float getShipLevel() {
        return shipLevel;
    }

    public void setWaybillId(long waybillId) {
        this.waybillId = waybillId;
    }

    public void setShipLevel(float shipLevel) {
        this.shipLevel = shipLevel;
    }

    /**
     * A static nested class can be built without an outer bean. Its loadDateStart, loadDateEnd,
     * loss and materialCategoryName are separate storage from the outer fields of the same names.
     */
    public static class WaybillLineFormBean extends BaseEntity {
        private static final long serialVersionUID = 2835885406736747082L;

        private String lineId;
        /**
         * The origin is described by id, name and fromWharf; the destinations follow as three
         * groups suffixed F, S and T.
         */
        private String fromPortId;
        private String fromPortName;
        /**
         * Each suffix group has four fields (id, name, total, wharf); the three slots are fixed,
         * while portInfos can hold any number of ports.
         */
        private String toPortIdF;
        private String toPortNameF;
        private String toPortIdS;
        private String toPortNameS;
        private String toPortIdT;
        private String toPortNameT;
        /**
         * Totals are Strings, so summing the three slots means parsing each one and handling null
         * or non-numeric text.
         */
        private String toPortTotalF;
        private String toPortTotalS;
        private String toPortTotalT;
        private String loadDateStart;
        private String loadDateEnd;
        private String loss;
        private String shipCompanyName;
        private String shipCompanyPhone;
        private String cargoCompanyName;
        /**
         * Code and display name are stored side by side; nothing here checks that they agree.
         */
        private String measureType;
        private String sealedAmount;
        private String materialCategoryName;//通过id数字关联到货品种类名字
        /**
         * This id pairs with materialCategoryName; the two are set independently.
         */
        private String materialCategoryId;
        private String toWharfF;
        private String toWharfS;
        private String toWharfT;
        private String fromWharf;
        private String measureTypeName;//货品计量方式名称
        private String fromPortMeasureTypeName;//去程货品计量方式名称
        private String fromPortMeasureType;//去程货品计量方式
        private String toPortMeasureTypeName;//回程货品计量方式名称
        private String toPortMeasureType;//回程货品计量方式
        private String water;//回程货水位
        private String twoPortHour;//两端工作时间
        /**
         * Null until setPortInfos is called, so iterate only after a null check.
         */
        private List<PortInfo> portInfos;//途径港口

        public String getCargoCompanyName() {
            return cargoCompanyName;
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
            return measureTypeName;
        }

        /**
         * Returns the stored list itself, so adding or removing entries changes this form.
         */
        public List<PortInfo> getPortInfos() {
            return portInfos;
        }

        public String getSealedAmount() {
            return sealedAmount;
        }

        public String getShipCompanyName() {
            return shipCompanyName;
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
            return twoPortHour;
        }

        public String getWater() {
            return water;
        }

        public void setCargoCompanyName(String cargoCompanyName) {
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

        /**
         * Stores the given list reference as it is, so later changes the caller makes to that list
         * show up here.
         */
        public void setPortInfos(List<PortInfo> portInfos) {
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
            this.twoPortHour = twoPortHour;
        }

        public void setWater(String water) {
            this.water = water;
        }
    }

    /**
     * The only constructor takes an id and a name, so new PortInfo() does not compile. All other
     * fields stay null or 0 until their setters run.
     */
    public static class PortInfo extends BaseEntity {
        private String portId; //港口id
        private String portName; //港口名字
        private String portTotal; //港口量
        private String portWharf; //港口码头
        private String portDesc; //港口备注
        /**
         * Defaults to 0 when never set; nothing here sorts the list by this number.
         */
        private int portNum; //港口序号
        /**
         * The int default of 0 means a PortInfo built without a setPortBindFlag call reads as not
         * selectable.
         */
        private int portBindFlag; //1：支持选择港口，0：不支持选择港口

        public PortInfo(String portId, String portName) {
            this.portId = portId;
            this.portName = portName;
        }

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

        public void setPortBindFlag(int portBindFlag) {
            this.portBindFlag = portBindFlag;
        }

        public void setPortDesc(String portDesc) {
            this.portDesc = portDesc;
        }

        public void setPortId(String portId) {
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
            this.portWharf = portWharf;
        }
    }
}
