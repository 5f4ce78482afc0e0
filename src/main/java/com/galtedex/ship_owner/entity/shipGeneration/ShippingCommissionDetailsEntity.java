/*
 * Holds the detail fields of one commission record as plain strings, plus a list of attached file
 * entries, each a ShipDataUrlBean with a name, a key and a URL. Every value passes through
 * unchanged: the accessors do no parsing, formatting or validation, so times, status codes and
 * totals stay in whatever text form they were set with. The list getter returns the stored list
 * itself, so changes made through it show up in this entity.
 */
package com.galtedex.ship_owner.entity.shipGeneration;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class ShippingCommissionDetailsEntity extends BaseEntity {

    private String shipAgentCompanyName;
    /**
     * The lowercase a in this name carries into getShipagentOrderNo and setShipagentOrderNo; any
     * name-based mapping sees this exact spelling.
     */
    private String shipagentOrderNo;
    /**
     * Compare generationTime and arrivalPortTime only after parsing; as strings their order
     * follows characters, not time.
     */
    private String generationTime;
    private String arrivalPortTime;
    /**
     * status and statusName are set independently; nothing here derives the name from the code, so
     * both must be updated together.
     */
    private String status;
    private String statusName;
    private String shipName;
    private String portName;
    private String serviceContentStr;
    private String portTypeName;
    private String shipContactUserName;
    private String shipContactUserPhone;
    private String companyName;
    private String goodName;
    /**
     * signTotal and signTotalRange are separate strings; neither is computed from the other.
     */
    private String signTotal;
    private String signTotalRange;
    /**
     * Null until set; no empty list is created by default.
     */
    private List<ShipDataUrlBean> shipDataUrl;

    public String getShipAgentCompanyName() {
        return shipAgentCompanyName;
    }

    public void setShipAgentCompanyName(String shipAgentCompanyName) {
        this.shipAgentCompanyName = shipAgentCompanyName;
    }

    public String getShipagentOrderNo() {
        return shipagentOrderNo;
    }

    public void setShipagentOrderNo(String shipagentOrderNo) {
        this.shipagentOrderNo = shipagentOrderNo;
    }

    public String getGenerationTime() {
        return generationTime;
    }

    public void setGenerationTime(String generationTime) {
        this.generationTime = generationTime;
    }

    public String getArrivalPortTime() {
        return arrivalPortTime;
    }

    public void setArrivalPortTime(String arrivalPortTime) {
        this.arrivalPortTime = arrivalPortTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getPortName() {
        return portName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public String getServiceContentStr() {
        return serviceContentStr;
    }

    public void setServiceContentStr(String serviceContentStr) {
        this.serviceContentStr = serviceContentStr;
    }

    public String getPortTypeName() {
        return portTypeName;
    }

    public void setPortTypeName(String portTypeName) {
        this.portTypeName = portTypeName;
    }

    public String getShipContactUserName() {
        return shipContactUserName;
    }

    public void setShipContactUserName(String shipContactUserName) {
        this.shipContactUserName = shipContactUserName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getSignTotal() {
        return signTotal;
    }

    public void setSignTotal(String signTotal) {
        this.signTotal = signTotal;
    }

    public String getSignTotalRange() {
        return signTotalRange;
    }

    public void setSignTotalRange(String signTotalRange) {
        this.signTotalRange = signTotalRange;
    }

    public String getShipContactUserPhone() {
        return shipContactUserPhone;
    }

    public void setShipContactUserPhone(String shipContactUserPhone) {
        this.shipContactUserPhone = shipContactUserPhone;
    }

    public List<ShipDataUrlBean> getShipDataUrl() {
        return shipDataUrl;
    }

    public void setShipDataUrl(List<ShipDataUrlBean> shipDataUrl) {
        this.shipDataUrl = shipDataUrl;
    }

    /**
     * Static nested, so it can be created without an enclosing ShippingCommissionDetailsEntity; it
     * is Serializable, so its field names form part of its serialized form, and renaming one drops
     * that value when reading older data.
     */
    public static class ShipDataUrlBean implements java.io.Serializable {

        private String fileName;
        /**
         * fileKey and fileUrl are held side by side; this class does not build one from the other.
         */
        private String fileKey;
        private String fileUrl;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileKey() {
            return fileKey;
        }

        public void setFileKey(String fileKey) {
            this.fileKey = fileKey;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
