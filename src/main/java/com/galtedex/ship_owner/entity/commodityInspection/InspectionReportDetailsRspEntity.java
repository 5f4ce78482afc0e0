/*
 * Models the reply for an inspection report detail view as a tree of plain beans: the root holds
 * one base-info object and one report-info object, and report info fans out into port quality
 * checks, sampling groups with their items and files, cabin and mooring records, and report
 * deadlines. Values arrive and leave as Strings, booleans or Lists with no parsing or checks, so
 * numbers, times and statuses stay text. Some getters swap a null or empty String for "-" so the
 * result can be shown as is, while the rest return the stored value, null included. No call order
 * is needed, because every setter only stores its argument.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import android.text.TextUtils;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.ship_owner.entity.FileEntity;

import java.io.Serializable;
import java.util.List;

/**
 * className：InspectionReportDetailsRspEntity
 * package：com.galtedex.ship_owner.entity.commodityInspection
 * description：商检报告详情rsp
 */

public class InspectionReportDetailsRspEntity extends BaseEntity {

    /**
     * Root of the reply with two independent halves; nothing here links them, so either half can
     * be present while the other is null.
     */
    private static final long serialVersionUID = -5612153994016583000L;

    /**
     * Stays null until setBaseInfo runs, so a caller must check it before chaining into its
     * getters; the "-" defaults inside BaseInfoEntity only help once this object exists.
     */
    private BaseInfoEntity baseInfo;
    /**
     * Same null rule as baseInfo: getReportInfo().getPortName() throws NullPointerException if no
     * report info was ever stored.
     */
    private ReportInfoEntity reportInfo;

    /**
     * Hands back the stored object itself, not a copy, so changes made through it show up in this
     * root too.
     */
    public BaseInfoEntity getBaseInfo() {
        return baseInfo;
    }

    public ReportInfoEntity getReportInfo() {
        return reportInfo;
    }

    /**
     * Replaces the whole header object; passing null clears it, and later reads return null.
     */
    public void setBaseInfo(BaseInfoEntity baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setReportInfo(ReportInfoEntity reportInfo) {
        this.reportInfo = reportInfo;
    }

    /**
     * Header data for one report, mostly shown as labels; of its getters, only the
     * entrusting-company and ship-name getters substitute "-", and every other one returns the raw
     * field.
     */
    public static class BaseInfoEntity implements Serializable {

        /**
         * Fixed stream ID for Java serialization; while it stays the same, instances written by
         * one build can be read by another, and changing it makes reading earlier serialized data
         * fail with InvalidClassException.
         */
        private static final long serialVersionUID = -6973392972139745087L;

        /**
         * May be null or empty; entries are kept in the order the setter received them, and
         * duplicates are not removed.
         */
        private List<OrderPortsEntity> orderPorts;
        private String analysisUrl;
        private String ciCompanyName;
        private String ciOrderNo;
        private String ciUserName;
        private String ciUserPhone;
        private String entrustCompanyName;
        /**
         * Reuses the element type nested in InspectionDataRspEntity, so any change to that class
         * also changes what this list holds and how it serializes.
         */
        private List<InspectionDataRspEntity.EntrustUserEntity> entrustUser;
        /**
         * A primitive boolean that reads false until set, so a reply that omits it looks the same
         * as an explicit false.
         */
        private boolean hasLoadPort;
        /**
         * Same default as hasLoadPort: an unset value reads as false, never null.
         */
        private boolean hasUnloadPort;
        /**
         * Kept as free text; nothing here checks it against a fixed set of values.
         */
        private String orderStatus;
        private String portStatus;
        private String reportPwd;
        private String shipName;

        public String getAnalysisUrl() {
            return analysisUrl;
        }

        public String getCiCompanyName() {
            return ciCompanyName;
        }

        public String getCiOrderNo() {
            return ciOrderNo;
        }

        public String getCiUserName() {
            return ciUserName;
        }

        public String getCiUserPhone() {
            return ciUserPhone;
        }

        /**
         * Returns "-" when the field is null or has length zero, so a label bound to it is never
         * blank from missing data. Example: null gives "-", "" gives "-", but " " comes back as "
         * ", because TextUtils.isEmpty checks only null and zero length and does no trimming. A
         * stored "-" reads back the same as a missing name.
         */
        public String getEntrustCompanyName() {
            return TextUtils.isEmpty(entrustCompanyName) ? "-" : entrustCompanyName;
        }

        /**
         * Returned as stored, so null is possible here even though the company-name getter above
         * never returns null.
         */
        public List<InspectionDataRspEntity.EntrustUserEntity> getEntrustUser() {
            return entrustUser;
        }

        /**
         * Returns the live list; adding or removing through it changes this header's own ports.
         */
        public List<OrderPortsEntity> getOrderPorts() {
            return orderPorts;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getPortStatus() {
            return portStatus;
        }

        public String getReportPwd() {
            return reportPwd;
        }

        /**
         * Same masking as getEntrustCompanyName: setShipName(null) or setShipName("") reads back
         * as "-", while any non-empty text, even whitespace only, is returned unchanged.
         */
        public String getShipName() {
            return TextUtils.isEmpty(shipName) ? "-" : shipName;
        }

        /**
         * The "is" prefix follows the boolean field name, so the bean-style property is
         * hasLoadPort.
         */
        public boolean isHasLoadPort() {
            return hasLoadPort;
        }

        public boolean isHasUnloadPort() {
            return hasUnloadPort;
        }

        public void setAnalysisUrl(String analysisUrl) {
            this.analysisUrl = analysisUrl;
        }

        public void setCiCompanyName(String ciCompanyName) {
            this.ciCompanyName = ciCompanyName;
        }

        public void setCiOrderNo(String ciOrderNo) {
            this.ciOrderNo = ciOrderNo;
        }

        public void setCiUserName(String ciUserName) {
            this.ciUserName = ciUserName;
        }

        public void setCiUserPhone(String ciUserPhone) {
            this.ciUserPhone = ciUserPhone;
        }

        /**
         * Stores the argument as is, empty string included; the "-" substitution happens only on
         * read, so the field itself keeps what was passed.
         */
        public void setEntrustCompanyName(String entrustCompanyName) {
            this.entrustCompanyName = entrustCompanyName;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list are
         * visible here.
         */
        public void setEntrustUser(List<InspectionDataRspEntity.EntrustUserEntity> entrustUser) {
            this.entrustUser = entrustUser;
        }

        public void setHasLoadPort(boolean hasLoadPort) {
            this.hasLoadPort = hasLoadPort;
        }

        public void setHasUnloadPort(boolean hasUnloadPort) {
            this.hasUnloadPort = hasUnloadPort;
        }

        public void setOrderPorts(List<OrderPortsEntity> orderPorts) {
            this.orderPorts = orderPorts;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPortStatus(String portStatus) {
            this.portStatus = portStatus;
        }

        public void setReportPwd(String reportPwd) {
            this.reportPwd = reportPwd;
        }

        /**
         * No masking on write; getShipName applies the "-" rule each time it is read.
         */
        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        /**
         * One port entry as an id with a display name; it does not override equals, so two entries
         * with the same id are still distinct list elements.
         */
        public static class OrderPortsEntity implements Serializable {
            private static final long serialVersionUID = -5577199419231679786L;
            private String orderPortId;
            private String orderPortName;

            public String getOrderPortId() {
                return orderPortId;
            }

            /**
             * Unlike the header's masked getters, this returns null or empty text exactly as
             * stored.
             */
            public String getOrderPortName() {
                return orderPortName;
            }

            public void setOrderPortId(String orderPortId) {
                this.orderPortId = orderPortId;
            }

            public void setOrderPortName(String orderPortName) {
                this.orderPortName = orderPortName;
            }
        }
    }

    /**
     * Body of the report, holding the per-port check results, sampling records, mooring and cabin
     * data and the uploaded report files.
     */
    public static class ReportInfoEntity implements Serializable {

        private static final long serialVersionUID = -1382966154106800760L;

        /**
         * Single object rather than a list; null until set, and its own getters mask empty text
         * with "-" only after it exists.
         */
        private CabinCheckEntity cabinCheck;
        private CheckAddressEntity checkAddress;
        /**
         * One entry per good for the loading side; kept in the order received, and may be null.
         */
        private List<LoadQuanlityChecksEntity> loadQuanlityChecks;
        /**
         * Report deadline entries as raw text pairs; nothing orders or parses them here.
         */
        private List<NodeReportTimeEntity> nodeReportTimes;
        private List<OtherQuanlityChecksEntity> otherQuanlityChecks;
        /**
         * A single record, unlike samplings, which is a list of typed groups.
         */
        private OtherSamplingsEntity otherSamplings;
        /**
         * Raw port name with no "-" fallback, unlike ShipMooredEntity.getPortName, which masks
         * empty values.
         */
        private String portName;
        private String qualityInspStatus;
        private String reportNodeId;
        private String reportRemark;
        /**
         * Stored and returned without any check or transformation.
         */
        private String sampl;
        /**
         * Holds SamplingEntity groups, whose items mask empty display fields, not SamplingsEntity
         * groups, whose items do not.
         */
        private List<SamplingEntity> samplings;
        private ShipMooredEntity shipMoored;
        private String storeName;
        /**
         * Unloading-side counterpart of loadQuanlityChecks, with its own element type carrying one
         * extra volume field.
         */
        private List<UloadQuanlityChecksEntity> uloadQuanlityChecks;
        /**
         * File records for uploaded reports, passed through untouched; may be null.
         */
        private List<FileEntity> uploadReports;

        /**
         * Returns null when nothing was stored, so callers should test it before reading any
         * "-"-masked field inside.
         */
        public CabinCheckEntity getCabinCheck() {
            return cabinCheck;
        }

        /**
         * Same null caution as getCabinCheck; CheckAddressEntity masks only its own two Strings.
         */
        public CheckAddressEntity getCheckAddress() {
            return checkAddress;
        }

        /**
         * Returns the live list, so edits through it change this report.
         */
        public List<LoadQuanlityChecksEntity> getLoadQuanlityChecks() {
            return loadQuanlityChecks;
        }

        public List<NodeReportTimeEntity> getNodeReportTimes() {
            return nodeReportTimes;
        }

        public List<OtherQuanlityChecksEntity> getOtherQuanlityChecks() {
            return otherQuanlityChecks;
        }

        public OtherSamplingsEntity getOtherSamplings() {
            return otherSamplings;
        }

        /**
         * May return null or empty text, because no fallback is applied here.
         */
        public String getPortName() {
            return portName;
        }

        public String getQualityInspStatus() {
            return qualityInspStatus;
        }

        public String getReportNodeId() {
            return reportNodeId;
        }

        public String getReportRemark() {
            return reportRemark;
        }

        /**
         * Returned exactly as stored.
         */
        public String getSampl() {
            return sampl;
        }

        /**
         * Returns the stored list of SamplingEntity groups; null is passed through.
         */
        public List<SamplingEntity> getSamplings() {
            return samplings;
        }

        public ShipMooredEntity getShipMoored() {
            return shipMoored;
        }

        public String getStoreName() {
            return storeName;
        }

        public List<UloadQuanlityChecksEntity> getUloadQuanlityChecks() {
            return uloadQuanlityChecks;
        }

        /**
         * Hands back the stored list reference, not a copy.
         */
        public List<FileEntity> getUploadReports() {
            return uploadReports;
        }

        public void setCabinCheck(CabinCheckEntity cabinCheck) {
            this.cabinCheck = cabinCheck;
        }

        public void setCheckAddress(CheckAddressEntity checkAddress) {
            this.checkAddress = checkAddress;
        }

        /**
         * Stores the caller's list reference, not a copy.
         */
        public void setLoadQuanlityChecks(List<LoadQuanlityChecksEntity> loadQuanlityChecks) {
            this.loadQuanlityChecks = loadQuanlityChecks;
        }

        public void setNodeReportTimes(List<NodeReportTimeEntity> nodeReportTimes) {
            this.nodeReportTimes = nodeReportTimes;
        }

        public void setOtherQuanlityChecks(List<OtherQuanlityChecksEntity> otherQuanlityChecks) {
            this.otherQuanlityChecks = otherQuanlityChecks;
        }

        public void setOtherSamplings(OtherSamplingsEntity otherSamplings) {
            this.otherSamplings = otherSamplings;
        }

        public void setPortName(String portName) {
            this.portName = portName;
        }

        public void setQualityInspStatus(String qualityInspStatus) {
            this.qualityInspStatus = qualityInspStatus;
        }

        public void setReportNodeId(String reportNodeId) {
            this.reportNodeId = reportNodeId;
        }

        public void setReportRemark(String reportRemark) {
            this.reportRemark = reportRemark;
        }

        /**
         * Stores the value as is.
         */
        public void setSampl(String sampl) {
            this.sampl = sampl;
        }

        public void setSamplings(List<SamplingEntity> samplings) {
            this.samplings = samplings;
        }

        public void setShipMoored(ShipMooredEntity shipMoored) {
            this.shipMoored = shipMoored;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        /**
         * Keeps the given list; passing null clears the unloading checks.
         */
        public void setUloadQuanlityChecks(List<UloadQuanlityChecksEntity> uloadQuanlityChecks) {
            this.uloadQuanlityChecks = uloadQuanlityChecks;
        }

        public void setUploadReports(List<FileEntity> uploadReports) {
            this.uploadReports = uploadReports;
        }

        /**
         * One good's extra quality check: the checked object and good as id and name pairs, a
         * free-text description and a list of content rows.
         */
        public static class OtherQuanlityChecksEntity implements Serializable {

            private static final long serialVersionUID = -5564900086951564549L;

            private String checkObjectId;
            private String checkObjectName;
            private String describe;
            private String goodId;
            private String goodName;
            /**
             * Rows of number and volume text for this check; may be null or empty.
             */
            private List<CheckContentsEntity> checkContents;

            /**
             * Returns the live list, so callers that sort or filter it change this entity's data.
             */
            public List<CheckContentsEntity> getCheckContents() {
                return checkContents;
            }

            public String getCheckObjectId() {
                return checkObjectId;
            }

            public String getCheckObjectName() {
                return checkObjectName;
            }

            /**
             * Raw description, with no "-" fallback.
             */
            public String getDescribe() {
                return describe;
            }

            public String getGoodId() {
                return goodId;
            }

            public String getGoodName() {
                return goodName;
            }

            public void setCheckContents(List<CheckContentsEntity> checkContents) {
                this.checkContents = checkContents;
            }

            public void setCheckObjectId(String checkObjectId) {
                this.checkObjectId = checkObjectId;
            }

            public void setCheckObjectName(String checkObjectName) {
                this.checkObjectName = checkObjectName;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public void setGoodName(String goodName) {
                this.goodName = goodName;
            }

            /**
             * A number and volume pair kept as text; callers that do math must parse it and handle
             * null or non-numeric values themselves.
             */
            public static class CheckContentsEntity implements Serializable {
                private static final long serialVersionUID = -3406759413213568776L;

                private String contentNum;
                private String contentVolume;

                /**
                 * Returned as stored, without parsing.
                 */
                public String getContentNum() {
                    return contentNum;
                }

                public String getContentVolume() {
                    return contentVolume;
                }

                public void setContentNum(String contentNum) {
                    this.contentNum = contentNum;
                }

                public void setContentVolume(String contentVolume) {
                    this.contentVolume = contentVolume;
                }
            }
        }

        /**
         * One good's loading-side volumes, all held as Strings; this class does no arithmetic, so
         * comparing, for example, before and after cabin volumes needs the caller to parse both.
         */
        public static class LoadQuanlityChecksEntity implements Serializable {

            private static final long serialVersionUID = 2650359289296544888L;

            private String afterCabinVolume;
            private String beforeCabinVolume;
            private String billVolume;
            private String describe;
            private String goodId;
            private String goodName;
            private String receivingVolume;
            /**
             * Name kept exactly as the field is spelled; it is the loading-side volume where the
             * unloading class has uloadVolumet.
             */
            private String shipVolumet;

            /**
             * Raw text; a null here stays null, because this class has no display default.
             */
            public String getAfterCabinVolume() {
                return afterCabinVolume;
            }

            public String getBeforeCabinVolume() {
                return beforeCabinVolume;
            }

            public String getBillVolume() {
                return billVolume;
            }

            public String getDescribe() {
                return describe;
            }

            public String getGoodId() {
                return goodId;
            }

            public String getGoodName() {
                return goodName;
            }

            public String getReceivingVolume() {
                return receivingVolume;
            }

            /**
             * Returned as stored, null included.
             */
            public String getShipVolumet() {
                return shipVolumet;
            }

            public void setAfterCabinVolume(String afterCabinVolume) {
                this.afterCabinVolume = afterCabinVolume;
            }

            public void setBeforeCabinVolume(String beforeCabinVolume) {
                this.beforeCabinVolume = beforeCabinVolume;
            }

            public void setBillVolume(String billVolume) {
                this.billVolume = billVolume;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public void setGoodName(String goodName) {
                this.goodName = goodName;
            }

            public void setReceivingVolume(String receivingVolume) {
                this.receivingVolume = receivingVolume;
            }

            public void setShipVolumet(String shipVolumet) {
                this.shipVolumet = shipVolumet;
            }
        }

        /**
         * A named sampling group holding files and items; its item getters return raw values,
         * unlike SamplingEntity.SamplingItem, whose display getters mask empty text.
         */
        public static class SamplingsEntity implements Serializable {

            private static final long serialVersionUID = -7552716892545913743L;

            private String childName;
            /**
             * File records for this group, returned and stored by reference.
             */
            private List<FileEntity> files;
            /**
             * Items may be null or empty; kept in the order received.
             */
            private List<SampleItemsEntity> items;

            public String getChildName() {
                return childName;
            }

            public List<FileEntity> getFiles() {
                return files;
            }

            public List<SampleItemsEntity> getItems() {
                return items;
            }

            public void setChildName(String childName) {
                this.childName = childName;
            }

            public void setFiles(List<FileEntity> files) {
                this.files = files;
            }

            public void setItems(List<SampleItemsEntity> items) {
                this.items = items;
            }

            /**
             * One sampled entry identified by capacity, container and sampling ids with their
             * values; every getter returns the raw field.
             */
            public static class SampleItemsEntity implements Serializable {

                private static final long serialVersionUID = -7194119934418338170L;

                /**
                 * Unlike SamplingItem.getCabinNum, this field's getter gives back null or empty
                 * text unchanged.
                 */
                private String cabinNum;
                private String capacityId;
                private String capacityValue;
                private String childItemName;
                private String containerId;
                private String containerValue;
                private String fraction;
                private String loadingNum;
                private String samplingId;

                public String getCabinNum() {
                    return cabinNum;
                }

                public String getCapacityId() {
                    return capacityId;
                }

                /**
                 * Plain value with no fallback to "-".
                 */
                public String getCapacityValue() {
                    return capacityValue;
                }

                public String getChildItemName() {
                    return childItemName;
                }

                public String getContainerId() {
                    return containerId;
                }

                public String getContainerValue() {
                    return containerValue;
                }

                public String getFraction() {
                    return fraction;
                }

                public String getLoadingNum() {
                    return loadingNum;
                }

                /**
                 * Returned as stored.
                 */
                public String getSamplingId() {
                    return samplingId;
                }

                public void setCabinNum(String cabinNum) {
                    this.cabinNum = cabinNum;
                }

                public void setCapacityId(String capacityId) {
                    this.capacityId = capacityId;
                }

                public void setCapacityValue(String capacityValue) {
                    this.capacityValue = capacityValue;
                }

                public void setChildItemName(String childItemName) {
                    this.childItemName = childItemName;
                }

                public void setContainerId(String containerId) {
                    this.containerId = containerId;
                }

                public void setContainerValue(String containerValue) {
                    this.containerValue = containerValue;
                }

                public void setFraction(String fraction) {
                    this.fraction = fraction;
                }

                public void setLoadingNum(String loadingNum) {
                    this.loadingNum = loadingNum;
                }

                public void setSamplingId(String samplingId) {
                    this.samplingId = samplingId;
                }
            }
        }

        /**
         * A report type paired with an end time, both text; no date parsing or ordering happens
         * here.
         */
        public static class NodeReportTimeEntity implements Serializable {

            private static final long serialVersionUID = 8281994514328752095L;

            private String endTime;
            private String reportType;

            /**
             * Returned as stored, so the caller decides how to parse or show it.
             */
            public String getEndTime() {
                return endTime;
            }

            public String getReportType() {
                return reportType;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setReportType(String reportType) {
                this.reportType = reportType;
            }
        }

        /**
         * Where and when a check happened; both getters mask null or empty text with "-".
         */
        public static class CheckAddressEntity implements Serializable {
            private static final long serialVersionUID = 5252422971581143713L;

            private String address;
            private String realTime;

            public String getAddress() {
                // Example: an address of "" reads back as "-", while "Dock 3" comes back
                // unchanged.
                return TextUtils.isEmpty(address) ? "-" : address;
            }

            /**
             * Same masking as getAddress; the time stays unparsed text.
             */
            public String getRealTime() {
                return TextUtils.isEmpty(realTime) ? "-" : realTime;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setRealTime(String realTime) {
                this.realTime = realTime;
            }
        }

        /**
         * Unloading-side volumes for one good: the same fields as LoadQuanlityChecksEntity plus
         * ariveCabinVolume, with uloadVolumet where the loading class has shipVolumet.
         */
        public static class UloadQuanlityChecksEntity implements Serializable {

            private static final long serialVersionUID = 3317292274918497914L;

            private String afterCabinVolume;
            /**
             * Extra field with no loading-side match, kept as text under the name as spelled.
             */
            private String ariveCabinVolume;
            private String beforeCabinVolume;
            private String billVolume;
            private String describe;
            private String goodId;
            private String goodName;
            private String receivingVolume;
            private String uloadVolumet;

            public String getAfterCabinVolume() {
                return afterCabinVolume;
            }

            /**
             * Raw text; may be null.
             */
            public String getAriveCabinVolume() {
                return ariveCabinVolume;
            }

            public String getBeforeCabinVolume() {
                return beforeCabinVolume;
            }

            public String getBillVolume() {
                return billVolume;
            }

            public String getDescribe() {
                return describe;
            }

            public String getGoodId() {
                return goodId;
            }

            public String getGoodName() {
                return goodName;
            }

            public String getReceivingVolume() {
                return receivingVolume;
            }

            /**
             * Returned as stored, with no parsing.
             */
            public String getUloadVolumet() {
                return uloadVolumet;
            }

            public void setAfterCabinVolume(String afterCabinVolume) {
                this.afterCabinVolume = afterCabinVolume;
            }

            public void setAriveCabinVolume(String ariveCabinVolume) {
                this.ariveCabinVolume = ariveCabinVolume;
            }

            public void setBeforeCabinVolume(String beforeCabinVolume) {
                this.beforeCabinVolume = beforeCabinVolume;
            }

            public void setBillVolume(String billVolume) {
                this.billVolume = billVolume;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public void setGoodName(String goodName) {
                this.goodName = goodName;
            }

            public void setReceivingVolume(String receivingVolume) {
                this.receivingVolume = receivingVolume;
            }

            public void setUloadVolumet(String uloadVolumet) {
                this.uloadVolumet = uloadVolumet;
            }
        }

        /**
         * Free-form sampling notes with attached files; only the description is masked.
         */
        public static class OtherSamplingsEntity implements Serializable {

            private static final long serialVersionUID = -3950870101276811391L;

            private String describe;
            private List<FileEntity> files;

            /**
             * A null or empty description reads back as "-", so callers cannot tell it from a
             * stored "-".
             */
            public String getDescribe() {
                return TextUtils.isEmpty(describe) ? "-" : describe;
            }

            /**
             * Returned as stored, null included, with no empty-list default.
             */
            public List<FileEntity> getFiles() {
                return files;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setFiles(List<FileEntity> files) {
                this.files = files;
            }
        }

        /**
         * One sampling group as used by ReportInfoEntity.samplings: a type string, its items and
         * attached files.
         */
        public static class SamplingEntity implements Serializable {

            private static final long serialVersionUID = -3122375248109992947L;

            private String samplingType;
            /**
             * Items whose display getters already default to "-", so a list adapter can bind them
             * without null checks on those fields.
             */
            private List<SamplingItem> items;

            private List<FileEntity> files;

            public List<FileEntity> getFiles() {
                return files;
            }

            public List<SamplingItem> getItems() {
                return items;
            }

            /**
             * Returned as stored; nothing maps it to a label here.
             */
            public String getSamplingType() {
                return samplingType;
            }

            public void setFiles(List<FileEntity> files) {
                this.files = files;
            }

            public void setItems(List<SamplingItem> items) {
                this.items = items;
            }

            public void setSamplingType(String samplingType) {
                this.samplingType = samplingType;
            }

            /**
             * A sampled item whose six display getters mask null or empty text with "-", while its
             * three id getters return values as stored. An unset id therefore reads as null while
             * the matching value reads as "-", so ids can be tested for presence and values shown
             * directly.
             */
            public static class SamplingItem implements Serializable {

                private static final long serialVersionUID = -1905323648889256205L;

                private String cabinNum;
                private String capacityId;
                private String capacityValue;
                private String containerId;
                private String containerValue;
                private String fraction;
                private String loadingNum;
                private String samplingId;
                private String samplingName;

                public String getCabinNum() {
                    // Example: a cabin number of null reads as "-", and "2" reads as "2".
                    return TextUtils.isEmpty(cabinNum) ? "-" : cabinNum;
                }

                public String getCapacityId() {
                    // Raw id with no fallback, unlike getCapacityValue below.
                    return capacityId;
                }

                public String getCapacityValue() {
                    return TextUtils.isEmpty(capacityValue) ? "-" : capacityValue;
                }

                public String getContainerId() {
                    return containerId;
                }

                public String getContainerValue() {
                    return TextUtils.isEmpty(containerValue) ? "-" : containerValue;
                }

                public String getFraction() {
                    // Fraction is kept as text; "" gives "-", and anything non-empty comes back
                    // unchanged, without number parsing.
                    return TextUtils.isEmpty(fraction) ? "-" : fraction;
                }

                public String getLoadingNum() {
                    return TextUtils.isEmpty(loadingNum) ? "-" : loadingNum;
                }

                public String getSamplingId() {
                    // Returned as stored, null included.
                    return samplingId;
                }

                public String getSamplingName() {
                    // Same masking rule as the other display getters of this item.
                    return TextUtils.isEmpty(samplingName) ? "-" : samplingName;
                }

                public void setCabinNum(String cabinNum) {
                    this.cabinNum = cabinNum;
                }

                public void setCapacityId(String capacityId) {
                    this.capacityId = capacityId;
                }

                public void setCapacityValue(String capacityValue) {
                    this.capacityValue = capacityValue;
                }

                public void setContainerId(String containerId) {
                    this.containerId = containerId;
                }

                public void setContainerValue(String containerValue) {
                    this.containerValue = containerValue;
                }

                public void setFraction(String fraction) {
                    this.fraction = fraction;
                }

                public void setLoadingNum(String loadingNum) {
                    this.loadingNum = loadingNum;
                }

                public void setSamplingId(String samplingId) {
                    this.samplingId = samplingId;
                }

                public void setSamplingName(String samplingName) {
                    this.samplingName = samplingName;
                }
            }
        }

        /**
         * Cabin check result for the report; its four text getters mask null or empty values with
         * "-", while the list of goods is returned as stored.
         */
        public static class CabinCheckEntity implements Serializable {

            private static final long serialVersionUID = 1785830214562784300L;

            private String cabin;
            private String cabinReport;
            private String checkResult;
            private String describe;
            /**
             * Goods covered by the check; may be null, with no empty-list default.
             */
            private List<GoodEntity> good;

            public String getCabin() {
                return TextUtils.isEmpty(cabin) ? "-" : cabin;
            }

            public String getCabinReport() {
                return TextUtils.isEmpty(cabinReport) ? "-" : cabinReport;
            }

            public String getCheckResult() {
                // Example: a stored check result of null reads back as "-".
                return TextUtils.isEmpty(checkResult) ? "-" : checkResult;
            }

            public String getDescribe() {
                return TextUtils.isEmpty(describe) ? "-" : describe;
            }

            /**
             * Returns the live list or null.
             */
            public List<GoodEntity> getGood() {
                return good;
            }

            public void setCabin(String cabin) {
                this.cabin = cabin;
            }

            public void setCabinReport(String cabinReport) {
                this.cabinReport = cabinReport;
            }

            public void setCheckResult(String checkResult) {
                this.checkResult = checkResult;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setGood(List<GoodEntity> good) {
                this.good = good;
            }

            /**
             * A good inside a cabin check; only the name getter masks empty text, while the id and
             * count come back as stored.
             */
            public static class GoodEntity implements Serializable {

                private static final long serialVersionUID = 7035895718374136710L;

                private String goodId;
                private String goodName;
                private String goodNum;

                public String getGoodId() {
                    return goodId;
                }

                public String getGoodName() {
                    // Null or empty text reads back as "-"; whitespace-only names pass through
                    // unchanged.
                    return TextUtils.isEmpty(goodName) ? "-" : goodName;
                }

                public String getGoodNum() {
                    // Count kept as text with no fallback, so null may come back.
                    return goodNum;
                }

                public void setGoodId(String goodId) {
                    this.goodId = goodId;
                }

                public void setGoodName(String goodName) {
                    this.goodName = goodName;
                }

                public void setGoodNum(String goodNum) {
                    this.goodNum = goodNum;
                }
            }
        }

        /**
         * Mooring record whose three getters each mask null or empty text with "-".
         */
        public static class ShipMooredEntity implements Serializable {

            private static final long serialVersionUID = -6096419809553028461L;

            private String portName;
            private String realTime;
            private String storeAreaName;

            public String getPortName() {
                // Separate from ReportInfoEntity.portName: this copy masks empty values, while
                // that one returns null or "" as stored.
                return TextUtils.isEmpty(portName) ? "-" : portName;
            }

            public String getRealTime() {
                // Unparsed time text; "" reads back as "-".
                return TextUtils.isEmpty(realTime) ? "-" : realTime;
            }

            public String getStoreAreaName() {
                // Same masking as the other two getters here.
                return TextUtils.isEmpty(storeAreaName) ? "-" : storeAreaName;
            }

            public void setPortName(String portName) {
                this.portName = portName;
            }

            public void setRealTime(String realTime) {
                this.realTime = realTime;
            }

            public void setStoreAreaName(String storeAreaName) {
                this.storeAreaName = storeAreaName;
            }
        }
    }
}
