/*
 * Holds one shipping-agent commission record as plain string fields with getters and setters, plus
 * a nested list of attached file entries. Two methods do more than store values. isEmpty reports
 * whether a chosen set of user-entered fields are all blank. getPortNameForView builds one display
 * label from the port, port-area and wharf names. No method needs another to be called first, and
 * setters store values unchanged, so a null passed to a setter comes back as null from the
 * matching getter.
 */
package com.galtedex.ship_owner.entity.shipAgent;

import android.text.TextUtils;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class ShippingCommissionDetailsEntity extends BaseEntity {

    /**
     * 进港 0
     * 进行中 1
     * 已完成 2
     * 已取消 -1
     * 草稿 -2
     */
    public static String ORDER_STATUS_WAIT = "0";
    public static String ORDER_STATUS_WORKING = "1";
    public static String ORDER_STATUS_COMPLETE = "2";
    public static String ORDER_STATUS_CANCEL = "-1";
    public static String ORDER_STATUS_DRAFT = "-2";
    private static final long serialVersionUID = 5224056517871622054L;

    private String arrivalPortTime;
    private String cargoCompanyId;
    private String cargoCompanyName;
    private String cargoPhone;
    private String companyName;
    private String draft;
    private String followPhone;
    private String generationTime;
    private String goodId;
    private String goodName;
    private String mmsi;
    private String shipId;
    private String portAreaId;
    private String portAreaIdS;
    private String portAreaName;
    private String portAreaNameS;
    private String portId;
    private String portIdS;
    private String portName;
    private String portNameS;
    private String portNum;
    private String portType;
    private String portTypeName;

    private String shipAgentCompanyName;
    private String shipAgentUserPhone;
    private String shipCompanyId;
    private String shipCompanyName;
    private String shipContactUserName;
    private String shipContactUserPhone;
    private String shipName;
    private String shipagentCompanyId;
    private String shipagentOrderNo;
    private String shipagentOrderId;
    private String signTotal;
    private String signTotalRange;
    private String sourceType;
    /**
     * Compared against the ORDER_STATUS_* strings; statusName is stored separately, and nothing
     * here derives one from the other or keeps them consistent.
     */
    private String status;
    private String statusName;
    private String trdOrderNo;
    private String voyageNo;
    private String wharfId;
    private String wharfName;
    private String serviceContentStr;
    /**
     * Primitive boolean, so it reads false until setWaybillTaskComplete is called; the accessor
     * names drop the is prefix while the field keeps it.
     */
    private boolean isWaybillTaskComplete;
    /**
     * May be null or empty, and isEmpty treats both the same. The getter hands back this same list
     * object, so changes made through it alter this entity.
     */
    private List<ShipDataUrlBean> shipDataUrl;

    /**
     * Returns false at the first of thirteen text fields that holds any character, checking them
     * in the order below, and looks at the attachment list only after that. TextUtils.isEmpty
     * counts null and "" as blank but a single space as content, so a shipName of " " makes the
     * result false. Fields outside this set, such as status, shipId, goodName, portName or
     * wharfName, are ignored, so an entity with only those filled still reports true.
     */
    public boolean isEmpty() {
        if (!TextUtils.isEmpty(cargoCompanyName)) {
            return false;
        }
        if (!TextUtils.isEmpty(shipCompanyName)) {
            return false;
        }
        if (!TextUtils.isEmpty(shipName)) {
            return false;
        }
        if (!TextUtils.isEmpty(voyageNo)) {
            return false;
        }
        if (!TextUtils.isEmpty(arrivalPortTime)) {
            return false;
        }
        if (!TextUtils.isEmpty(portId)) {
            return false;
        }
        if (!TextUtils.isEmpty(portType)) {
            return false;
        }
        if (!TextUtils.isEmpty(goodId)) {
            return false;
        }
        // signTotal and signTotalRange are checked separately, so filling either one alone is
        // enough to make the record non-empty.
        if (!TextUtils.isEmpty(signTotal)) {
            return false;
        }
        if (!TextUtils.isEmpty(signTotalRange)) {
            return false;
        }
        if (!TextUtils.isEmpty(shipContactUserPhone)) {
            return false;
        }
        if (!TextUtils.isEmpty(followPhone)) {
            return false;
        }
        if (!TextUtils.isEmpty(shipContactUserName)) {
            return false;
        }
        // Reached only when all thirteen text fields are blank. An attachment list that is null or
        // has no elements leaves the record empty, while a list with one entry makes it non-empty.
        return shipDataUrl == null || shipDataUrl.isEmpty();
    }

    //港口名称
    public String getPortNameForView() {
        // Returns "" whenever portName is blank, even if portAreaName and wharfName are set,
        // because portName is tested first.
        if (TextUtils.isEmpty(portName)) {
            return "";
        }
        // With a port name present, the port-area name replaces it when non-blank. For example,
        // portName "P", portAreaName "Q" and wharfName "W" yield "Q-W"; with portAreaName null the
        // result is "P-W".
        if (TextUtils.isEmpty(portAreaName)) {
            // wharfName is not checked, so string concatenation appends a null wharf name as the
            // text "null", giving for example "P-null".
            return portName + "-" + wharfName;
        }
        return portAreaName + "-" + wharfName;
    }

    public String getArrivalPortTime() {
        return arrivalPortTime;
    }

    public String getCargoCompanyId() {
        return cargoCompanyId;
    }

    public String getCargoCompanyName() {
        return cargoCompanyName;
    }

    public String getCargoPhone() {
        return cargoPhone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDraft() {
        return draft;
    }

    public String getFollowPhone() {
        return followPhone;
    }

    public String getGenerationTime() {
        return generationTime;
    }

    public String getGoodId() {
        return goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getMmsi() {
        return mmsi;
    }

    public String getShipId() {
        return shipId;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public String getPortAreaId() {
        return portAreaId;
    }

    public String getPortAreaIdS() {
        return portAreaIdS;
    }

    public String getPortAreaName() {
        return portAreaName;
    }

    public String getPortAreaNameS() {
        return portAreaNameS;
    }

    public String getPortId() {
        return portId;
    }

    public String getPortIdS() {
        return portIdS;
    }

    public String getPortName() {
        return portName;
    }

    public String getPortNameS() {
        return portNameS;
    }

    public String getPortNum() {
        return portNum;
    }

    public String getPortType() {
        return portType;
    }

    public String getPortTypeName() {
        return portTypeName;
    }

    public String getShipAgentCompanyName() {
        return shipAgentCompanyName;
    }

    public String getShipAgentUserPhone() {
        return shipAgentUserPhone;
    }

    public String getShipCompanyId() {
        return shipCompanyId;
    }

    public String getShipCompanyName() {
        return shipCompanyName;
    }

    public String getShipContactUserName() {
        return shipContactUserName;
    }

    public String getShipContactUserPhone() {
        return shipContactUserPhone;
    }

    public String getShipName() {
        return shipName;
    }

    public String getShipagentCompanyId() {
        return shipagentCompanyId;
    }

    public String getShipagentOrderNo() {
        return shipagentOrderNo;
    }

    public String getShipagentOrderId() {
        return shipagentOrderId;
    }

    public String getSignTotal() {
        return signTotal;
    }

    public String getSignTotalRange() {
        return signTotalRange;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTrdOrderNo() {
        return trdOrderNo;
    }

    public String getVoyageNo() {
        return voyageNo;
    }

    public String getWharfId() {
        return wharfId;
    }

    public String getWharfName() {
        return wharfName;
    }

    public boolean isWaybillTaskComplete() {
        return isWaybillTaskComplete;
    }

    public String getShipOrderingUserId() {
        return shipOrderingUserId;
    }

    /**
     * Declared after its getter, which Java allows since field position does not matter. It is not
     * among the fields isEmpty checks.
     */
    private String shipOrderingUserId;

    public List<ShipDataUrlBean> getShipDataUrl() {
        return shipDataUrl;
    }

    public String getServiceContentStr() {
        return serviceContentStr;
    }

    /**
     * Setters store their argument as given, with no trimming or null check, so blank input stays
     * blank for isEmpty.
     */
    public void setArrivalPortTime(String arrivalPortTime) {
        this.arrivalPortTime = arrivalPortTime;
    }

    public void setCargoCompanyId(String cargoCompanyId) {
        this.cargoCompanyId = cargoCompanyId;
    }

    public void setCargoCompanyName(String cargoCompanyName) {
        this.cargoCompanyName = cargoCompanyName;
    }

    public void setCargoPhone(String cargoPhone) {
        this.cargoPhone = cargoPhone;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public void setFollowPhone(String followPhone) {
        this.followPhone = followPhone;
    }

    public void setGenerationTime(String generationTime) {
        this.generationTime = generationTime;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public void setPortAreaId(String portAreaId) {
        this.portAreaId = portAreaId;
    }

    public void setPortAreaIdS(String portAreaIdS) {
        this.portAreaIdS = portAreaIdS;
    }

    public void setPortAreaName(String portAreaName) {
        this.portAreaName = portAreaName;
    }

    public void setPortAreaNameS(String portAreaNameS) {
        this.portAreaNameS = portAreaNameS;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public void setPortIdS(String portIdS) {
        this.portIdS = portIdS;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setPortNameS(String portNameS) {
        this.portNameS = portNameS;
    }

    public void setPortNum(String portNum) {
        this.portNum = portNum;
    }

    public void setPortType(String portType) {
        this.portType = portType;
    }

    public void setPortTypeName(String portTypeName) {
        this.portTypeName = portTypeName;
    }

    public void setServiceContentStr(String serviceContentStr) {
        this.serviceContentStr = serviceContentStr;
    }

    public void setShipAgentCompanyName(String shipAgentCompanyName) {
        this.shipAgentCompanyName = shipAgentCompanyName;
    }

    public void setShipAgentUserPhone(String shipAgentUserPhone) {
        this.shipAgentUserPhone = shipAgentUserPhone;
    }

    public void setShipCompanyId(String shipCompanyId) {
        this.shipCompanyId = shipCompanyId;
    }

    public void setShipCompanyName(String shipCompanyName) {
        this.shipCompanyName = shipCompanyName;
    }

    public void setShipContactUserName(String shipContactUserName) {
        this.shipContactUserName = shipContactUserName;
    }

    public void setShipContactUserPhone(String shipContactUserPhone) {
        this.shipContactUserPhone = shipContactUserPhone;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipOrderingUserId(String shipOrderingUserId) {
        this.shipOrderingUserId = shipOrderingUserId;
    }

    public void setShipagentCompanyId(String shipagentCompanyId) {
        this.shipagentCompanyId = shipagentCompanyId;
    }

    public void setShipagentOrderNo(String shipagentOrderNo) {
        this.shipagentOrderNo = shipagentOrderNo;
    }

    public void setShipagentOrderId(String shipagentOrderId) {
        this.shipagentOrderId = shipagentOrderId;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTrdOrderNo(String trdOrderNo) {
        this.trdOrderNo = trdOrderNo;
    }

    public void setVoyageNo(String voyageNo) {
        this.voyageNo = voyageNo;
    }

    public void setWaybillTaskComplete(boolean waybillTaskComplete) {
        isWaybillTaskComplete = waybillTaskComplete;
    }

    public void setWharfId(String wharfId) {
        this.wharfId = wharfId;
    }

    public void setWharfName(String wharfName) {
        this.wharfName = wharfName;
    }

    /**
     * Stores the given list reference without copying. Null is accepted, and isEmpty treats it as
     * having no attachments.
     */
    public void setShipDataUrl(List<ShipDataUrlBean> shipDataUrl) {
        this.shipDataUrl = shipDataUrl;
    }

    /**
     * One attached file, described by three independent strings. Nothing requires any of them to
     * be set, and a bean with all three null still counts as a list element, so it makes isEmpty
     * return false.
     */
    public static class ShipDataUrlBean implements java.io.Serializable {

        private String fileKey;
        private String fileName;
        private String fileUrl;

        public String getFileKey() {
            return fileKey;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileKey(String fileKey) {
            this.fileKey = fileKey;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
