/*
 * Carries the data for submitting a commodity inspection: ship, port, goods, owner-contact and
 * order fields as strings, plus report lists and two email lists. Most name-like getters replace a
 * null or empty value with "-", so callers can show the result directly. Order numbers, port
 * number and type, report descriptions and the email flag come back exactly as stored and may be
 * null. Setters store values unchanged, so the substitution happens only on read. List getters
 * return the stored list itself, so changes made through them alter this entity.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import android.text.TextUtils;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 商检-提交商检
 */
@Deprecated
public class SubmitInspectionEntity extends BaseEntity {

    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -6919133898887995109L;

    private String contactIdentity;
    private String countReportDesc;
    private String endTime;
    private String goodName;
    private String inspectionCompanyName;
    private String inspectionOrderNo;
    private String isSendEmail;
    private String portName;
    private String portNum;
    private String portTypeName;
    private String qualityReportDesc;
    private String shipName;
    private String shipOwnerName;
    private String shipOwnerPhone;
    private String signGood;
    private String storeAreaName;
    private String trdOrderNo;

    /**
     * pzReports and tjReports hold plain strings, while reportInfo holds structured
     * ReportInfoEntity items.
     */
    private List<String> pzReports;
    /**
     * recipientArr and receiverArr are declared as ArrayList rather than List, so their setters
     * accept only ArrayList instances.
     */
    private ArrayList<ChooseEmailEntity.EmailBean> recipientArr;
    private ArrayList<ChooseEmailEntity.EmailBean> receiverArr;
    private List<InspectionEntrustDetailEntity.ReportInfoEntity> reportInfo;
    private List<String> tjReports;

    public String getContactIdentity() {
        // TextUtils.isEmpty treats both null and "" as empty, so an unset or blank value reads as
        // "-"; a single space is not empty and is returned as is.
        return TextUtils.isEmpty(contactIdentity) ? "-" : contactIdentity;
    }

    public String getCountReportDesc() {
        // No placeholder here: an unset description returns null, so callers must check before
        // display.
        return countReportDesc;
    }

    public String getEndTime() {
        return TextUtils.isEmpty(endTime) ? "-" : endTime;
    }

    public String getGoodName() {
        return TextUtils.isEmpty(goodName) ? "-" : goodName;
    }

    public String getInspectionCompanyName() {
        return TextUtils.isEmpty(inspectionCompanyName) ? "-" : inspectionCompanyName;
    }

    public String getInspectionOrderNo() {
        // Returned raw, unlike the name fields, so null comes back when no order number was set.
        return inspectionOrderNo;
    }

    /**
     * Held as a String, not a boolean; any reading of its text is left to the caller.
     */
    public String getIsSendEmail() {
        return isSendEmail;
    }

    public String getPortName() {
        return TextUtils.isEmpty(portName) ? "-" : portName;
    }

    public String getPortNum() {
        return portNum;
    }

    public String getPortTypeName() {
        return portTypeName;
    }

    public List<String> getPzReports() {
        return pzReports;
    }

    public String getQualityReportDesc() {
        return qualityReportDesc;
    }

    public ArrayList<ChooseEmailEntity.EmailBean> getReceiverArr() {
        return receiverArr;
    }

    public ArrayList<ChooseEmailEntity.EmailBean> getRecipientArr() {
        return recipientArr;
    }

    public List<InspectionEntrustDetailEntity.ReportInfoEntity> getReportInfo() {
        return reportInfo;
    }

    public String getShipName() {
        return TextUtils.isEmpty(shipName) ? "-" : shipName;
    }

    public String getShipOwnerName() {
        return TextUtils.isEmpty(shipOwnerName) ? "-" : shipOwnerName;
    }

    public String getShipOwnerPhone() {
        return TextUtils.isEmpty(shipOwnerPhone) ? "-" : shipOwnerPhone;
    }

    public String getSignGood() {
        return TextUtils.isEmpty(signGood) ? "-" : signGood;
    }

    public String getStoreAreaName() {
        return TextUtils.isEmpty(storeAreaName) ? "-" : storeAreaName;
    }

    public List<String> getTjReports() {
        return tjReports;
    }

    public String getTrdOrderNo() {
        return trdOrderNo;
    }

    /**
     * Setters do no trimming or defaulting, so setting "" and then calling the matching display
     * getter yields "-", not "".
     */
    public void setContactIdentity(String contactIdentity) {
        this.contactIdentity = contactIdentity;
    }

    public void setCountReportDesc(String countReportDesc) {
        this.countReportDesc = countReportDesc;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setInspectionCompanyName(String inspectionCompanyName) {
        this.inspectionCompanyName = inspectionCompanyName;
    }

    public void setInspectionOrderNo(String inspectionOrderNo) {
        this.inspectionOrderNo = inspectionOrderNo;
    }

    public void setIsSendEmail(String isSendEmail) {
        this.isSendEmail = isSendEmail;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setPortNum(String portNum) {
        this.portNum = portNum;
    }

    public void setPortTypeName(String portTypeName) {
        this.portTypeName = portTypeName;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getPzReports.
     */
    public void setPzReports(List<String> pzReports) {
        this.pzReports = pzReports;
    }

    public void setQualityReportDesc(String qualityReportDesc) {
        this.qualityReportDesc = qualityReportDesc;
    }

    public void setReceiverArr(ArrayList<ChooseEmailEntity.EmailBean> receiverArr) {
        this.receiverArr = receiverArr;
    }

    public void setRecipientArr(ArrayList<ChooseEmailEntity.EmailBean> recipientArr) {
        this.recipientArr = recipientArr;
    }

    public void setReportInfo(List<InspectionEntrustDetailEntity.ReportInfoEntity> reportInfo) {
        this.reportInfo = reportInfo;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipOwnerName(String shipOwnerName) {
        this.shipOwnerName = shipOwnerName;
    }

    public void setShipOwnerPhone(String shipOwnerPhone) {
        this.shipOwnerPhone = shipOwnerPhone;
    }

    public void setSignGood(String signGood) {
        this.signGood = signGood;
    }

    public void setStoreAreaName(String storeAreaName) {
        this.storeAreaName = storeAreaName;
    }

    public void setTjReports(List<String> tjReports) {
        this.tjReports = tjReports;
    }

    public void setTrdOrderNo(String trdOrderNo) {
        this.trdOrderNo = trdOrderNo;
    }
}
