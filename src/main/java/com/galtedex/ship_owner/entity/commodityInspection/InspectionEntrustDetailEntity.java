/*
 * Holds the detail of one inspection entrustment as a serializable value tree: one InspInfoEntity
 * with the order's header data, a list of ReportInfoEntity items with per-item report fields and
 * attached files, and EmailEntity entries for the recipient and copied-address lists. Every setter
 * assigns its argument unchanged, so no call order is required and nothing is validated on the way
 * in. Display formatting happens only in some getters: several InspInfoEntity string getters
 * substitute "-" for null or empty values, and EmailEntity turns its status code into a label. So
 * what a getter returns can differ from what was set.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import android.text.TextUtils;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.ship_owner.entity.FileEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level wrapper whose two fields start null and stay null until set, so anything reading
 * getInspInfo or getReportInfo must handle null.
 */
public class InspectionEntrustDetailEntity extends BaseEntity {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 6499414107105675093L;

    /**
     * 报检信息
     */
    private InspInfoEntity inspInfo;
    /**
     * 报告信息
     */
    private List<ReportInfoEntity> reportInfo;


    /**
     * Returns null if the entity was built without inspection info; no default object is created
     * here.
     */
    public InspInfoEntity getInspInfo() {
        return inspInfo;
    }

    /**
     * Returns the held list itself, not a copy, so a change made through it, such as toggling
     * checked on an item, is seen by every other holder of this entity.
     */
    public List<ReportInfoEntity> getReportInfo() {
        return reportInfo;
    }

    public void setInspInfo(InspInfoEntity inspInfo) {
        this.inspInfo = inspInfo;
    }

    public void setReportInfo(List<ReportInfoEntity> reportInfo) {
        this.reportInfo = reportInfo;
    }

    /**
     * One report line item: a parent and child item name, the value entered for it, the files
     * uploaded for it and a selection flag. Primitive fields default to 0 or false when never set,
     * so a missing styleType reads as 0 (no text box) and a missing reportItemValue reads as 0,
     * which its field comment defines as mandatory.
     */
    public static class ReportInfoEntity implements Serializable {

        private static final long serialVersionUID = -5079605401947676358L;
        /**
         * ID
         */
        private long id;
        /**
         * 报告明细ID
         */
        private long reportDetailId;
        /**
         * 报告明细的父级名称
         */
        private String itemName;
        /**
         * 报告明细的子级名称
         */
        private String itemChildName;
        /**
         * 0:不显示文本框,1:显示文本框
         */
        private int styleType;
        /**
         * 表单填入项
         */
        private String reportResult;
        /**
         * 是否强制填写：0.强制,1:不强制
         */
        private int reportItemValue;
        /**
         * 型号名称
         */
        private String typeName;
        /**
         * 上传图片数组
         */
        private List<FileEntity> reportFiles;
        /**
         * 是否已选中
         */
        private boolean checked;

        public long getId() {
            return id;
        }

        public String getItemChildName() {
            return itemChildName;
        }

        public String getItemName() {
            return itemName;
        }

        public long getReportDetailId() {
            return reportDetailId;
        }

        public List<FileEntity> getReportFiles() {
            return reportFiles;
        }

        /**
         * The sense is inverted from what the name suggests: 0 means the item must be filled and 1
         * means it is optional, so a test such as value == 1 checks for optional, not required.
         */
        public int getReportItemValue() {
            return reportItemValue;
        }

        /**
         * Raw entered value; unlike the InspInfoEntity name getters, no "-" substitution happens
         * here, so null and empty strings pass through as they are.
         */
        public String getReportResult() {
            return reportResult;
        }

        public int getStyleType() {
            return styleType;
        }

        public String getTypeName() {
            return typeName;
        }

        /**
         * Only holds the flag; within this class nothing but setChecked changes it.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setItemChildName(String itemChildName) {
            this.itemChildName = itemChildName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setReportDetailId(long reportDetailId) {
            this.reportDetailId = reportDetailId;
        }

        public void setReportFiles(List<FileEntity> reportFiles) {
            this.reportFiles = reportFiles;
        }

        public void setReportItemValue(int reportItemValue) {
            this.reportItemValue = reportItemValue;
        }

        public void setReportResult(String reportResult) {
            this.reportResult = reportResult;
        }

        public void setStyleType(int styleType) {
            this.styleType = styleType;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

    /**
     * Header data of the entrustment: order numbers, cargo, port, ship and owner, store area, the
     * parties involved, cancel details, report descriptions and files, and email contacts.
     * portType keeps the string code described on the field, and status is an int whose display
     * text travels separately in statusName.
     */
    public static class InspInfoEntity implements Serializable {
        private static final long serialVersionUID = -4840827680442785525L;
        /**
         * 合同号
         */
        private String contactIdentity;
        /**
         * 结束时间
         */
        private String endTime;
        /**
         * 货物id
         */
        private long goodId;
        /**
         * 货物名称
         */
        private String goodName;
        /**
         * 报检公司名称
         */
        private String inspCompany;
        /**
         * 报检公司电话
         */
        private String inspCompanyPhone;
        /**
         * 报检编号
         */
        private String inspOrderNo;
        /**
         * 是否已发送
         */
        private String isSendEmail;
        /**
         * 港口ID
         */
        private long portId;
        /**
         * 港口名称
         */
        private String portName;
        /**
         * 0:装货港 1:卸货港
         */
        private String portType;
        /**
         * 港口类型名称
         */
        private String portTypeName;
        /**
         * 单证报告
         */
        private List<FileEntity> pzReports;
        /**
         * 品质证书
         */
        private List<FileEntity> tjReports;
        /**
         * 品质描述
         */
        private String qualityReportDesc;
        /**
         * 单证描述
         */
        private String countReportDesc;
        /**
         * 收件人
         */
        private List<EmailEntity> recipients;
        /**
         * 抄送人
         */
        private List<EmailEntity> receivers;
        /**
         * 船舶ID
         */
        private long shipId;
        /**
         * 船名
         */
        private String shipName;
        /**
         * 船东名称
         */
        private String shipOwnerName;
        /**
         * 船东电话
         */
        private String shipOwnerPhone;
        /**
         * 签收货量
         */
        private String signGood;
        /**
         * 订单状态
         */
        private int status;
        /**
         * 状态名称
         */
        private String statusName;
        /**
         * 库区ID
         */
        private long storeAreaId;
        /**
         * 库区名称
         */
        private String storeAreaName;
        /**
         * 委托人
         */
        private String entrustUserName;
        /**
         * 委托人手机
         */
        private String entrustUserPhone;
        /**
         * 委托公司名称
         */
        private String entrustCompany;
        /**
         * 接单人
         */
        private String acceptUserName;
        /**
         * 业务聊天接单人
         */
        private String businessChatUserName;
        /**
         * 业务聊天委托人
         */
        private String entrustChatUserName;
        /**
         * 取消描述
         */
        private String cancelDesc;
        /**
         * 取消类型
         */
        private String cancelTypeName;
        /**
         * 委托单号
         */
        private String trdOrderNo;

        /**
         * Returns "-" when the stored name is null or empty, because TextUtils.isEmpty treats both
         * as empty; otherwise it returns the value as stored. The contract number, end time,
         * entrust company and user name, goods name, port name, ship name, ship owner name and
         * phone, and store area name getters use the same rule; the other getters return the raw
         * field, which may be null. A whitespace-only value such as " " is not empty and comes
         * back unchanged.
         */
        public String getAcceptUserName() {
            return TextUtils.isEmpty(acceptUserName)?"-":acceptUserName;
        }

        public String getBusinessChatUserName() {
            return businessChatUserName;
        }

        public String getCancelDesc() {
            return cancelDesc;
        }

        public String getCancelTypeName() {
            return cancelTypeName;
        }

        public String getContactIdentity() {
            return TextUtils.isEmpty(contactIdentity)?"-":contactIdentity;
        }

        public String getCountReportDesc() {
            return countReportDesc;
        }

        /**
         * The time is kept as a plain string; no parsing or formatting happens here, only the "-"
         * fallback.
         */
        public String getEndTime() {
            return TextUtils.isEmpty(endTime)?"-":endTime;
        }

        public String getEntrustChatUserName() {
            return entrustChatUserName;
        }

        public String getEntrustCompany() {
            return TextUtils.isEmpty(entrustCompany)?"-":entrustCompany;
        }

        public String getEntrustUserName() {
            return TextUtils.isEmpty(entrustUserName)?"-":entrustUserName;
        }

        /**
         * Unlike getEntrustUserName, this returns the raw value, so an absent phone comes back as
         * null rather than "-".
         */
        public String getEntrustUserPhone() {
            return entrustUserPhone;
        }

        public long getGoodId() {
            return goodId;
        }

        public String getGoodName() {
            return TextUtils.isEmpty(goodName)?"-":goodName;
        }

        public String getInspCompany() {
            return inspCompany;
        }

        public String getInspCompanyPhone() {
            return inspCompanyPhone;
        }

        public String getInspOrderNo() {
            return inspOrderNo;
        }

        /**
         * Returned as the stored string; no conversion to a boolean is done.
         */
        public String getIsSendEmail() {
            return isSendEmail;
        }

        public long getPortId() {
            return portId;
        }

        public String getPortName() {
            return TextUtils.isEmpty(portName)?"-":portName;
        }

        /**
         * The raw code ("0" or "1" per the field comment), not a label; portTypeName carries the
         * display text separately.
         */
        public String getPortType() {
            return portType;
        }

        public String getPortTypeName() {
            return portTypeName;
        }

        /**
         * Both report file lists are returned as held, uncopied, and may be null.
         */
        public List<FileEntity> getPzReports() {
            return pzReports;
        }

        public String getQualityReportDesc() {
            return qualityReportDesc;
        }

        /**
         * Copied addresses per the field comment, kept apart from getRecipients; the two names are
         * close, so they are easy to swap by mistake.
         */
        public List<EmailEntity> getReceivers() {
            return receivers;
        }

        public List<EmailEntity> getRecipients() {
            return recipients;
        }

        public long getShipId() {
            return shipId;
        }

        public String getShipName() {
            return TextUtils.isEmpty(shipName)?"-":shipName;
        }

        public String getShipOwnerName() {
            return TextUtils.isEmpty(shipOwnerName)?"-":shipOwnerName;
        }

        public String getShipOwnerPhone() {
            return TextUtils.isEmpty(shipOwnerPhone)?"-":shipOwnerPhone;
        }

        public String getSignGood() {
            return signGood;
        }

        /**
         * Int code only; no mapping to text happens here, and statusName holds the label.
         */
        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public long getStoreAreaId() {
            return storeAreaId;
        }

        public String getStoreAreaName() {
            return TextUtils.isEmpty(storeAreaName)?"-":storeAreaName;
        }

        public List<FileEntity> getTjReports() {
            return tjReports;
        }

        public String getTrdOrderNo() {
            return trdOrderNo;
        }

        /**
         * Setters store values unchanged, including null and empty strings; the "-" fallback is
         * applied only on read, so setting "" and then reading returns "-".
         */
        public void setAcceptUserName(String acceptUserName) {
            this.acceptUserName = acceptUserName;
        }

        public void setBusinessChatUserName(String businessChatUserName) {
            this.businessChatUserName = businessChatUserName;
        }

        public void setCancelDesc(String cancelDesc) {
            this.cancelDesc = cancelDesc;
        }

        public void setCancelTypeName(String cancelTypeName) {
            this.cancelTypeName = cancelTypeName;
        }

        public void setContactIdentity(String contactIdentity) {
            this.contactIdentity = contactIdentity;
        }

        public void setCountReportDesc(String countReportDesc) {
            this.countReportDesc = countReportDesc;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setEntrustChatUserName(String entrustChatUserName) {
            this.entrustChatUserName = entrustChatUserName;
        }

        public void setEntrustCompany(String entrustCompany) {
            this.entrustCompany = entrustCompany;
        }

        public void setEntrustUserName(String entrustUserName) {
            this.entrustUserName = entrustUserName;
        }

        public void setEntrustUserPhone(String entrustUserPhone) {
            this.entrustUserPhone = entrustUserPhone;
        }

        public void setGoodId(long goodId) {
            this.goodId = goodId;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public void setInspCompany(String inspCompany) {
            this.inspCompany = inspCompany;
        }

        public void setInspCompanyPhone(String inspCompanyPhone) {
            this.inspCompanyPhone = inspCompanyPhone;
        }

        public void setInspOrderNo(String inspOrderNo) {
            this.inspOrderNo = inspOrderNo;
        }

        public void setIsSendEmail(String isSendEmail) {
            this.isSendEmail = isSendEmail;
        }

        public void setPortId(long portId) {
            this.portId = portId;
        }

        public void setPortName(String portName) {
            this.portName = portName;
        }

        public void setPortType(String portType) {
            this.portType = portType;
        }

        public void setPortTypeName(String portTypeName) {
            this.portTypeName = portTypeName;
        }

        public void setPzReports(List<FileEntity> pzReports) {
            this.pzReports = pzReports;
        }

        public void setQualityReportDesc(String qualityReportDesc) {
            this.qualityReportDesc = qualityReportDesc;
        }

        public void setReceivers(List<EmailEntity> receivers) {
            this.receivers = receivers;
        }

        public void setRecipients(List<EmailEntity> recipients) {
            this.recipients = recipients;
        }

        public void setShipId(long shipId) {
            this.shipId = shipId;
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

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setStoreAreaId(long storeAreaId) {
            this.storeAreaId = storeAreaId;
        }

        public void setStoreAreaName(String storeAreaName) {
            this.storeAreaName = storeAreaName;
        }

        public void setTjReports(List<FileEntity> tjReports) {
            this.tjReports = tjReports;
        }

        public void setTrdOrderNo(String trdOrderNo) {
            this.trdOrderNo = trdOrderNo;
        }
    }

    /**
     * One email contact with its send state, stored as a code string and translated only on read
     * by getStatus.
     */
    public static class EmailEntity implements Serializable{
        private static final long serialVersionUID = 6829963002607948042L;
        private String contactName;

        private String emailAddress;
        /**
         * 0:待发送,1:已发送,2:发送失败
         */
        private String status;

        /**
         * Name and address are returned as stored, with no placeholder, unlike the InspInfoEntity
         * name getters.
         */
        public String getContactName() {
            return contactName;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        /**
         * Translates the stored code into its display label, so get and set are not symmetric:
         * setStatus takes "0", "1" or "2" and getStatus returns the label. Any other code, or none,
         * yields "".
         */
        public String getStatus() {
            // The null check is needed because a switch on a null String throws
            // NullPointerException; mapping null to "" sends it to the default branch.
            switch (status == null ? "" : status) {
                case "0":
                    return "待发送";
                case "1":
                    return "已发送";
                case "2":
                    return "发送失败";
                default:
                    return "";
            }
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        /**
         * Takes the code, not the label: storing a value read back from getStatus, for example
         * "已发送", leaves a string that later maps to "".
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }


}
