/*
 * Gathers everything one inspection-report submission carries into a single nested bean:
 * identifiers and status strings at the top, then separate parts for mooring time, check address,
 * quality checks for load, unload and other goods, a cabin check, report deadlines, uploaded
 * report files and four kinds of sampling. Each part is its own static nested class, so callers
 * build the parts first and attach them through the outer setters. No method validates, converts
 * or defaults anything; getters return exactly what was set, and any part never set stays null.
 * Quantities, times and ids are all strings, so their format is whatever the caller supplies.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import com.galtedex.ship_owner.entity.FileEntity;

import java.util.List;

public class InspectionReportSubmitEntity {

    /**
     * 报告备注
     */
    private String reportRemark;
    /**
     * ciOrderNo, nodeId, sampl, qualityInspStatus and orderPortId are kept as opaque strings;
     * nothing in this class parses, trims or checks them, so an empty string and null stay
     * distinct.
     */
    private String ciOrderNo;
    private String nodeId;
    private String sampl;
    private String qualityInspStatus;
    private String orderPortId;
    /**
     * Mooring, address, cabin check and sampling parts are one object each, while quality checks,
     * report times, uploads and other checks are lists, so one submission can carry many entries
     * of those kinds.
     */
    private ShipMooredEntity shipMoored;
    /**
     * The unload list uses its own element type, which adds an arrival cabin volume and an unload
     * volume, whereas the load list below uses QuanlityChecksEntity with a ship volume in their
     * place.
     */
    private List<UnLoadQuanlityChecksEntity> uloadQuanlityChecks;
    private List<QuanlityChecksEntity> loadQuanlityChecks;
    private CheckAddressEntity checkAddress;
    private List<NodeReportTimeEntity> nodeReportTimes;
    private List<UploadReportsEntity> uploadReports;
    private List<OtherQuanlityChecksEntity> otherQuanlityChecks;
    /**
     * The cabin, loading and pipeline sampling parts share the shape of an item list plus a file
     * list but use different item classes, so items cannot be moved from one to another without
     * building new objects.
     */
    private CabinSamplingEntity cabinSampling;
    private LoadingSamplingEntity loadingSampling;
    private PipelingSamplingEntity pipelingSampling;
    private OtherSamplingsEntity otherSamplings;

    /**
     * These accessors sit above the cabinCheck field; Java allows a field to be declared after the
     * methods that use it, so moving the declaration changes nothing.
     */
    public CabinCheckEntity getCabinCheck() {
        return cabinCheck;
    }

    public void setCabinCheck(CabinCheckEntity cabinCheck) {
        this.cabinCheck = cabinCheck;
    }

    /**
     * Declared apart from the other fields but behaves like them: null until setCabinCheck is
     * called.
     */
    private CabinCheckEntity cabinCheck;

    public CabinSamplingEntity getCabinSampling() {
        return cabinSampling;
    }

    /**
     * Each setter stores the passed reference as is; a part object or list changed by the caller
     * after the call changes this submission too.
     */
    public void setCabinSampling(CabinSamplingEntity cabinSampling) {
        this.cabinSampling = cabinSampling;
    }

    public CheckAddressEntity getCheckAddress() {
        return checkAddress;
    }

    public void setCheckAddress(CheckAddressEntity checkAddress) {
        this.checkAddress = checkAddress;
    }

    public String getCiOrderNo() {
        return ciOrderNo;
    }

    public void setCiOrderNo(String ciOrderNo) {
        this.ciOrderNo = ciOrderNo;
    }

    public List<QuanlityChecksEntity> getLoadQuanlityChecks() {
        return loadQuanlityChecks;
    }

    public void setLoadQuanlityChecks(List<QuanlityChecksEntity> loadQuanlityChecks) {
        this.loadQuanlityChecks = loadQuanlityChecks;
    }

    public LoadingSamplingEntity getLoadingSampling() {
        return loadingSampling;
    }

    public void setLoadingSampling(LoadingSamplingEntity loadingSampling) {
        this.loadingSampling = loadingSampling;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public List<NodeReportTimeEntity> getNodeReportTimes() {
        return nodeReportTimes;
    }

    public void setNodeReportTimes(List<NodeReportTimeEntity> nodeReportTimes) {
        this.nodeReportTimes = nodeReportTimes;
    }

    public String getOrderPortId() {
        return orderPortId;
    }

    public void setOrderPortId(String orderPortId) {
        this.orderPortId = orderPortId;
    }

    public List<OtherQuanlityChecksEntity> getOtherQuanlityChecks() {
        return otherQuanlityChecks;
    }

    public void setOtherQuanlityChecks(List<OtherQuanlityChecksEntity> otherQuanlityChecks) {
        this.otherQuanlityChecks = otherQuanlityChecks;
    }

    public OtherSamplingsEntity getOtherSamplings() {
        return otherSamplings;
    }

    public void setOtherSamplings(OtherSamplingsEntity otherSamplings) {
        this.otherSamplings = otherSamplings;
    }

    public PipelingSamplingEntity getPipelingSampling() {
        return pipelingSampling;
    }

    public void setPipelingSampling(PipelingSamplingEntity pipelingSampling) {
        this.pipelingSampling = pipelingSampling;
    }

    public String getQualityInspStatus() {
        return qualityInspStatus;
    }

    public void setQualityInspStatus(String qualityInspStatus) {
        this.qualityInspStatus = qualityInspStatus;
    }

    public String getReportRemark() {
        return reportRemark;
    }

    public void setReportRemark(String reportRemark) {
        this.reportRemark = reportRemark;
    }

    public String getSampl() {
        return sampl;
    }

    public void setSampl(String sampl) {
        this.sampl = sampl;
    }

    public ShipMooredEntity getShipMoored() {
        return shipMoored;
    }

    public void setShipMoored(ShipMooredEntity shipMoored) {
        this.shipMoored = shipMoored;
    }

    public List<UnLoadQuanlityChecksEntity> getUloadQuanlityChecks() {
        return uloadQuanlityChecks;
    }

    public void setUloadQuanlityChecks(List<UnLoadQuanlityChecksEntity> uloadQuanlityChecks) {
        this.uloadQuanlityChecks = uloadQuanlityChecks;
    }

    public List<UploadReportsEntity> getUploadReports() {
        return uploadReports;
    }

    public void setUploadReports(List<UploadReportsEntity> uploadReports) {
        this.uploadReports = uploadReports;
    }


    /**
     * One goods line of an unload quality check: before, after and arrival cabin volumes, the bill
     * and received volumes, the unloaded volume, a description and the goods id. All eight values
     * are strings with no arithmetic here, so any difference between readings has to be worked out
     * by the caller.
     */
    public static class UnLoadQuanlityChecksEntity {
        private String afterCabinVolume;
        private String ariveCabinVolume;
        private String beforeCabinVolume;
        private String billVolume;
        private String describe;
        private String goodId;
        private String receivingVolume;
        private String uloadVolumet;

        public String getAfterCabinVolume() {
            return afterCabinVolume;
        }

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

        public String getReceivingVolume() {
            return receivingVolume;
        }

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

        public void setReceivingVolume(String receivingVolume) {
            this.receivingVolume = receivingVolume;
        }

        public void setUloadVolumet(String uloadVolumet) {
            this.uloadVolumet = uloadVolumet;
        }
    }

    /**
     * Load-side counterpart of UnLoadQuanlityChecksEntity with the same before and after cabin,
     * bill and received volumes, description and goods id, but a ship volume instead of the
     * arrival and unload volumes. The two classes share no supertype, so code handling both has to
     * treat them separately.
     */
    public static class QuanlityChecksEntity {
        private String afterCabinVolume;
        private String beforeCabinVolume;
        private String billVolume;
        private String describe;
        private String goodId;
        private String receivingVolume;
        private String shipVolumet;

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

        public String getReceivingVolume() {
            return receivingVolume;
        }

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

        public void setReceivingVolume(String receivingVolume) {
            this.receivingVolume = receivingVolume;
        }

        public void setShipVolumet(String shipVolumet) {
            this.shipVolumet = shipVolumet;
        }
    }

    /**
     * Holds only a time string for the mooring step; realTime is stored without parsing, so its
     * format is set by whoever fills it.
     */
    public static class ShipMooredEntity {

        private String realTime;

        public String getRealTime() {
            return realTime;
        }

        public void setRealTime(String realTime) {
            this.realTime = realTime;
        }
    }


    /**
     * Pairs the check address with its own time string; the two are independent and either may be
     * left null.
     */
    public static class CheckAddressEntity {
        private String address;
        private String realTime;

        public String getAddress() {
            return address;
        }

        public String getRealTime() {
            return realTime;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setRealTime(String realTime) {
            this.realTime = realTime;
        }
    }

    /**
     * Names one uploaded report by its key and file name. Because a two-argument constructor is
     * declared, Java gives this class no no-argument constructor, so every instance is created
     * with both values, though the setters can change them later.
     */
    public static class UploadReportsEntity {
        /**
         * Both parameters are Strings, so passing the name before the key compiles without error
         * and silently swaps them.
         */
        public UploadReportsEntity(String fileKey, String fileName) {
            this.fileKey = fileKey;
            this.fileName = fileName;
        }

        private String fileKey;
        private String fileName;

        public String getFileKey() {
            return fileKey;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileKey(String fileKey) {
            this.fileKey = fileKey;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }

    /**
     * One deadline entry per report type; since only the two-argument constructor exists, every
     * instance starts with both values supplied by the caller.
     */
    public static class NodeReportTimeEntity {
        private String endTime;
        private String reportType;

        /**
         * Parameters run type first, then end time, the reverse of the field order above; as both
         * are Strings a swapped call still compiles. For example new NodeReportTimeEntity(t, e)
         * makes getReportType() return t and getEndTime() return e.
         */
        public NodeReportTimeEntity(String reportType, String endTime) {
            this.reportType = reportType;
            this.endTime = endTime;
        }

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
     * A quality check kept outside the load and unload lists: a check object id, goods id,
     * description and a list of check contents whose element type is taken from
     * InspectionNodeDetailsEntity instead of being declared here.
     */
    public static class OtherQuanlityChecksEntity {

        /**
         * The full qualified name is required because inside this file the simple name
         * OtherQuanlityChecksEntity resolves to this nested class, which declares no
         * CheckContentsEntity.
         */
        private List<InspectionNodeDetailsEntity.OtherQuanlityChecksEntity.CheckContentsEntity> checkContents;
        private String checkObjectId;
        private String describe;
        private String goodId;

        public List<InspectionNodeDetailsEntity.OtherQuanlityChecksEntity.CheckContentsEntity> getCheckContents() {
            return checkContents;
        }

        public String getCheckObjectId() {
            return checkObjectId;
        }

        public String getDescribe() {
            return describe;
        }

        public String getGoodId() {
            return goodId;
        }

        public void setCheckContents(List<InspectionNodeDetailsEntity.OtherQuanlityChecksEntity.CheckContentsEntity> checkContents) {
            this.checkContents = checkContents;
        }

        public void setCheckObjectId(String checkObjectId) {
            this.checkObjectId = checkObjectId;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }
    }

    /**
     * One cabin check with cabin, report, result and description strings plus the goods recorded
     * for it; the outer class holds a single such object in cabinCheck, not a list.
     */
    public static class CabinCheckEntity {
        private String cabin;
        private String cabinReport;
        private String checkResult;
        private String describe;
        /**
         * Each entry names one goods item by id and name with its quantity; an empty or null list
         * is stored as given.
         */
        private List<GoodEntity> good;

        public String getCabin() {
            return cabin;
        }

        public String getCabinReport() {
            return cabinReport;
        }

        public String getCheckResult() {
            return checkResult;
        }

        public String getDescribe() {
            return describe;
        }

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
         * goodNum is text, so nothing here checks that the quantity is numeric or non-negative.
         */
        public static class GoodEntity {
            private String goodId;
            private String goodName;
            private String goodNum;

            public String getGoodId() {
                return goodId;
            }

            public String getGoodName() {
                return goodName;
            }

            public String getGoodNum() {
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
     * Cabin sampling: a list of sampled cabin rows plus a list of FileEntity attachments. The two
     * lists are independent, so items and files are not linked by index or id in this class.
     */
    public static class CabinSamplingEntity {
        private List<CabinItemsEntity> items;
        private List<FileEntity>     files;

        public List<FileEntity> getFiles() {
            return files;
        }

        public List<CabinItemsEntity> getItems() {
            return items;
        }

        public void setFiles(List<FileEntity> files) {
            this.files = files;
        }

        public void setItems(List<CabinItemsEntity> items) {
            this.items = items;
        }

        /**
         * One sampled cabin row; only the five-argument constructor exists, so each row is created
         * with all its values at once.
         */
        public static class CabinItemsEntity {
            private String cabinNum;
            private String capacityId;
            private String containerId;
            private String fraction;
            private String samplingId;

            /**
             * Argument order is samplingId, cabinNum, fraction, capacityId, containerId; all are
             * Strings, so the compiler cannot catch a reordering. For example new
             * CabinItemsEntity("s1", "3", "f", "c", "k") gives getCabinNum() "3" and
             * getContainerId() "k".
             */
            public CabinItemsEntity(String samplingId, String cabinNum, String fraction, String capacityId, String  containerId) {
                this.samplingId = samplingId;
                this.cabinNum = cabinNum;
                this.fraction = fraction;
                this.capacityId = capacityId;
                this.containerId = containerId;
            }

            public String getCabinNum() {
                return cabinNum;
            }

            public String getCapacityId() {
                return capacityId;
            }

            public String getContainerId() {
                return containerId;
            }

            public String getFraction() {
                return fraction;
            }

            public String getSamplingId() {
                return samplingId;
            }

            public void setCabinNum(String cabinNum) {
                this.cabinNum = cabinNum;
            }

            public void setCapacityId(String capacityId) {
                this.capacityId = capacityId;
            }

            public void setContainerId(String containerId) {
                this.containerId = containerId;
            }

            public void setFraction(String fraction) {
                this.fraction = fraction;
            }

            public void setSamplingId(String samplingId) {
                this.samplingId = samplingId;
            }
        }
    }

    /**
     * Same shape as CabinSamplingEntity, but its rows carry loadingNum in place of cabinNum.
     */
    public static class LoadingSamplingEntity {
        private List<TankItemsEntity> items;
        private List<FileEntity>      files;

        public List<FileEntity> getFiles() {
            return files;
        }

        public List<TankItemsEntity> getItems() {
            return items;
        }

        public void setFiles(List<FileEntity> files) {
            this.files = files;
        }

        public void setItems(List<TankItemsEntity> items) {
            this.items = items;
        }

        public static class TankItemsEntity {
            private String capacityId;
            private String containerId;
            private String fraction;
            private String loadingNum;
            private String samplingId;

            /**
             * Same argument order as CabinItemsEntity with loadingNum in the second slot, so code
             * filling both kinds of row can pass values in the same positions.
             */
            public TankItemsEntity(String samplingId, String loadingNum, String fraction, String capacityId, String  containerId) {
                this.samplingId = samplingId;
                this.loadingNum = loadingNum;
                this.fraction = fraction;
                this.capacityId = capacityId;
                this.containerId = containerId;
            }

            public String getCapacityId() {
                return capacityId;
            }

            public String getContainerId() {
                return containerId;
            }

            public String getFraction() {
                return fraction;
            }

            public String getLoadingNum() {
                return loadingNum;
            }

            public String getSamplingId() {
                return samplingId;
            }

            public void setCapacityId(String capacityId) {
                this.capacityId = capacityId;
            }

            public void setContainerId(String containerId) {
                this.containerId = containerId;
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
     * Third sampling variant: its rows have no number field at all, only sampling id, fraction,
     * capacity id and container id.
     */
    public static class PipelingSamplingEntity {
        private List<PipeItemsEntity> items;
        private List<FileEntity>      files;

        public List<FileEntity> getFiles() {
            return files;
        }

        public List<PipeItemsEntity> getItems() {
            return items;
        }

        public void setFiles(List<FileEntity> files) {
            this.files = files;
        }

        public void setItems(List<PipeItemsEntity> items) {
            this.items = items;
        }

        public static class PipeItemsEntity {
            private String capacityId;
            private String containerId;
            private String fraction;
            private String samplingId;

            /**
             * Four arguments with fraction second, whereas in the cabin and loading rows the
             * second slot is the number and fraction is third, so values must be re-positioned
             * when adapting those calls, and a misplaced String still compiles.
             */
            public PipeItemsEntity(String samplingId, String fraction, String capacityId, String  containerId) {
                this.samplingId = samplingId;
                this.fraction = fraction;
                this.capacityId = capacityId;
                this.containerId = containerId;
            }

            public String getCapacityId() {
                return capacityId;
            }

            public String getContainerId() {
                return containerId;
            }

            public String getFraction() {
                return fraction;
            }

            public String getSamplingId() {
                return samplingId;
            }

            public void setCapacityId(String capacityId) {
                this.capacityId = capacityId;
            }

            public void setContainerId(String containerId) {
                this.containerId = containerId;
            }

            public void setFraction(String fraction) {
                this.fraction = fraction;
            }

            public void setSamplingId(String samplingId) {
                this.samplingId = samplingId;
            }
        }
    }

    /**
     * Catch-all sampling part holding only a free-text description and attached files; unlike the
     * three sampling parts above it has no item rows.
     */
    public static class OtherSamplingsEntity {
        private String describe;
        private List<FileEntity> files;

        public String getDescribe() {
            return describe;
        }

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

}
