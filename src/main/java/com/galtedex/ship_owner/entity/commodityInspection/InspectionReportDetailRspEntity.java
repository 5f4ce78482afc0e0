/*
 * Holds the details of one commodity inspection report as plain data. The outer object carries one
 * InspInfoEntity with document-level attributes, a list of ReportInfoEntity rows with the
 * specification results, and the path of the analysis certificate. Every field is set and read
 * through plain accessors, and no validation or cross-field rule applies. Only some InspInfoEntity
 * getters swap a null or empty string for "-"; every other getter returns the stored value
 * unchanged. The nested classes implement Serializable, so serializing them also needs each
 * FileEntity in their lists to be serializable.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import android.text.TextUtils;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.ship_owner.entity.FileEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 商检报告详情响应体
 */
@Deprecated
public class InspectionReportDetailRspEntity extends BaseEntity {


    /**
     * Fixed serialization version; changing it makes data saved under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7568318271100351402L;
    /**
     * 商检报告属性和单据信息
     */
    private InspInfoEntity inspInfo;

    /**
     * 商检报告规格信息
     */
    private List<ReportInfoEntity> reportInfo;

    /**
     * 分析证书的路径
     */
    private String analysisUrl;

    /**
     * Returns the stored path with no "-" placeholder, so callers must handle null when the
     * response has no certificate.
     */
    public String getAnalysisUrl() {
        return analysisUrl;
    }

    public InspInfoEntity getInspInfo() {
        return inspInfo;
    }

    /**
     * Returns the held list itself rather than a copy, so changes made by callers show up in this
     * object; it may be null.
     */
    public List<ReportInfoEntity> getReportInfo() {
        return reportInfo;
    }

    public void setAnalysisUrl(String analysisUrl) {
        this.analysisUrl = analysisUrl;
    }

    public void setInspInfo(InspInfoEntity inspInfo) {
        this.inspInfo = inspInfo;
    }

    public void setReportInfo(List<ReportInfoEntity> reportInfo) {
        this.reportInfo = reportInfo;
    }

    /**
     * Document-level attributes. The text getters meant for display fall back to "-", while
     * identifiers, types, results, the password and the file lists come back raw.
     */
    public static class InspInfoEntity implements Serializable {

        /**
         * Fixed serialization version for this nested class; it is separate from the outer class's
         * value.
         */
        private static final long serialVersionUID = -683140956321322633L;
        /**
         * 加盖商检专用章扫描件
         */
        private List<FileEntity> zjReports;
        /**
         * 物流交接单扫描件
         */
        private List<FileEntity> ljReports;
        /**
         * 联系人身份信息
         */
        private String contactIdentity;
        /**
         * 船主公司名称
         */
        private String shipOwnerName;
        /**
         * 船主手机号码
         */
        private String shipOwnerPhone;
        /**
         * 商检机构名称
         */
        private String portTypeName;
        /**
         * 商检机构
         */
        private String portType;
        /**
         * 商检点
         */
        private String portName;

        /**
         * Has no doc comment of its own; its getter applies the "-" fallback.
         */
        private String kbRealTime;
        /**
         * 商检清单
         */
        private String countReportResult;
        /**
         * 质量报告结果
         */
        private String qualityReportResult;
        /**
         * Has no doc comment of its own; its getter also falls back to "-".
         */
        private String signOrder;
        /**
         * 物料名称
         */
        private String goodName;
        /**
         * 船名
         */
        private String shipName;
        /**
         * 仓库和单据类型
         */
        private String storeAreaName;
        /**
         * id
         */
        private long id;
        /**
         * 单据状态
         */
        private int status;
        /**
         * 商检单号
         */
        private String inspOrderNo;
        /**
         * 查询单据密码
         */
        private String reportPwd;

        /**
         * TextUtils.isEmpty is true for null or length zero, so null and "" both give "-", but " "
         * is returned as is because nothing is trimmed.
         */
        public String getContactIdentity() {
            return TextUtils.isEmpty(contactIdentity) ? "-" : contactIdentity;
        }

        /**
         * No fallback here, so an absent result stays null.
         */
        public String getCountReportResult() {
            return countReportResult;
        }

        public String getGoodName() {
            return TextUtils.isEmpty(goodName) ? "-" : goodName;
        }

        /**
         * A primitive, so a response without an id leaves it at 0 rather than null.
         */
        public long getId() {
            return id;
        }

        public String getInspOrderNo() {
            return inspOrderNo;
        }

        /**
         * Gives "-" when the value is null or empty; any other value is returned unformatted.
         */
        public String getKbRealTime() {
            return TextUtils.isEmpty(kbRealTime) ? "-" : kbRealTime;
        }

        public List<FileEntity> getLjReports() {
            return ljReports;
        }

        public String getPortName() {
            return TextUtils.isEmpty(portName) ? "-" : portName;
        }

        /**
         * Returned raw, unlike portName, so a null type reaches the caller as null.
         */
        public String getPortType() {
            return portType;
        }

        public String getPortTypeName() {
            return portTypeName;
        }

        public String getQualityReportResult() {
            return qualityReportResult;
        }

        /**
         * Returned raw with no masking or fallback, and it may be null.
         */
        public String getReportPwd() {
            return reportPwd;
        }

        /**
         * For example, shipName null gives "-" and shipName "A1" gives "A1"; the field itself is
         * never changed by reading it.
         */
        public String getShipName() {
            return TextUtils.isEmpty(shipName) ? "-" : shipName;
        }

        public String getShipOwnerName() {
            return TextUtils.isEmpty(shipOwnerName) ? "-" : shipOwnerName;
        }

        public String getShipOwnerPhone() {
            return TextUtils.isEmpty(shipOwnerPhone) ? "-" : shipOwnerPhone;
        }

        public String getSignOrder() {
            return TextUtils.isEmpty(signOrder) ? "-" : signOrder;
        }

        /**
         * Defaults to 0 when never set; nothing in this class defines what the status values mean.
         */
        public int getStatus() {
            return status;
        }

        public String getStoreAreaName() {
            return TextUtils.isEmpty(storeAreaName) ? "-" : storeAreaName;
        }

        /**
         * Returns the stored list reference, which may be null; there is no empty-list fallback.
         */
        public List<FileEntity> getZjReports() {
            return zjReports;
        }

        /**
         * Setters store input as given, so reading a null field and writing it back stores "-"
         * instead of null.
         */
        public void setContactIdentity(String contactIdentity) {
            this.contactIdentity = contactIdentity;
        }

        public void setCountReportResult(String countReportResult) {
            this.countReportResult = countReportResult;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setInspOrderNo(String inspOrderNo) {
            this.inspOrderNo = inspOrderNo;
        }

        public void setKbRealTime(String kbRealTime) {
            this.kbRealTime = kbRealTime;
        }

        public void setLjReports(List<FileEntity> ljReports) {
            this.ljReports = ljReports;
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

        public void setQualityReportResult(String qualityReportResult) {
            this.qualityReportResult = qualityReportResult;
        }

        public void setReportPwd(String reportPwd) {
            this.reportPwd = reportPwd;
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

        public void setSignOrder(String signOrder) {
            this.signOrder = signOrder;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStoreAreaName(String storeAreaName) {
            this.storeAreaName = storeAreaName;
        }

        public void setZjReports(List<FileEntity> zjReports) {
            this.zjReports = zjReports;
        }
    }

    /**
     * One specification row of the report. Every getter returns the stored value raw, and the
     * checked flag is plain mutable state with no link to the other fields.
     */
    public static class ReportInfoEntity implements Serializable{

        /**
         * Fixed serialization version for this row class.
         */
        private static final long serialVersionUID = -5079605401947676358L;
        /**
         * id
         */
        private long id;
        /**
         * 分类
         */
        private String typeName;

        /**
         * 是否勾选
         */
        private boolean checked;
        /**
         * 项目名称
         */
        private String itemName;
        /**
         * 项目子名称
         */
        private String itemChildName;
        /**
         * 报告结果
         */
        private String reportResult;
        /**
         * 报告详情id
         */
        private long reportDetailId;
        /**
         * 报告明细附件
         */
        private List<FileEntity> reportFiles;
        /**
         * 报告项取值
         */
        private int reportItemValue;
        /**
         * 排布类型
         */
        private int styleType;
        /**
         * 汇总
         */
        private String total;

        /**
         * A primitive that defaults to 0 when the response does not set it.
         */
        public long getId() {
            return id;
        }

        public String getItemChildName() {
            return itemChildName;
        }

        public String getItemName() {
            return itemName;
        }

        /**
         * A primitive as well, so a missing detail id reads as 0, which cannot be told apart from
         * a real 0.
         */
        public long getReportDetailId() {
            return reportDetailId;
        }

        /**
         * Returns the held list reference, which may be null when the row has no attachments.
         */
        public List<FileEntity> getReportFiles() {
            return reportFiles;
        }

        /**
         * Defaults to 0 when unset; the meaning of its values is not defined here.
         */
        public int getReportItemValue() {
            return reportItemValue;
        }

        public String getReportResult() {
            return reportResult;
        }

        /**
         * Defaults to 0; how each value is laid out is not decided in this class.
         */
        public int getStyleType() {
            return styleType;
        }

        /**
         * Kept as a String, so it is returned exactly as received with no number parsing.
         */
        public String getTotal() {
            return total;
        }

        public String getTypeName() {
            return typeName;
        }

        /**
         * Uses the boolean "is" getter naming and is false until setChecked(true) is called.
         */
        public boolean isChecked() {
            return checked;
        }

        /**
         * Only changes this row; other rows and the parent response are left as they are.
         */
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

        /**
         * Stores the summary text unchanged, including null.
         */
        public void setTotal(String total) {
            this.total = total;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
