/*
 * Holds the full record of one inspection node as plain mutable data. A top-level node object
 * points to nested static types for cabin checks, cabin, loading and pipeline sampling, inspection
 * and berthing locations, load and unload weight checks, other quality checks, report times and
 * attached files. No method here computes or validates anything: every getter returns the field
 * reference as stored and every setter replaces it, so lists passed in or read out are shared with
 * the caller rather than copied. Quantities, times and statuses are all kept as Strings, so
 * parsing, units and range checks fall to the code that reads them. Fields stay null until set,
 * and the setters can be called in any order.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.ship_owner.entity.FileEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseEntity, so instances also carry whatever that base type defines; the nested types
 * below are static, so each can be created and passed around without an outer node instance.
 */
public class InspectionNodeDetailsEntity extends BaseEntity{
    /**
     * Fixed value; when instances go through Java serialization, a stream whose stored value
     * differs is rejected, so changing it stops objects written earlier from being read.
     */
    private static final long serialVersionUID = -9134889273756870702L;
    /**
     * A single object rather than a list, so a node holds at most one cabin-check block; the
     * per-good detail lives in that block's own goods list.
     */
    private CabinCheckEntity cabinCheck;//仓口检查信息
    /**
     * Also a single block; its files and sampling rows are two separate lists inside it.
     */
    private CabinSamplingEntity cabinSampling;//仓口采样信息
    private CheckAddressEntity checkAddress;//检验地点信息
    /**
     * Stored independently of nodeId; nothing in this class ties a node to its order number, so
     * code building a node must set both.
     */
    private String ciOrderNo;//检验委托单编号
    /**
     * Null until set: unlike InspectionReportCheckItemEntity.getItemValues, the getter here does
     * not fall back to an empty list, so callers must check for null before iterating this or any
     * other list field.
     */
    private List<LoadQuanlityChecksEntity> loadQuanlityChecks;//装货重量检验信息
    /**
     * A single block holding files and tank rows, parallel in shape to cabinSampling.
     */
    private LoadingSamplingEntity loadingSampling;//装货过程采样信息
    private String nodeId;//检验节点id
    /**
     * May hold several entries, including repeats of the same report type, since nothing here
     * filters or orders them.
     */
    private List<NodeReportTimeEntity> nodeReportTimes;//申报次数信息
    /**
     * Each entry carries its own nested list of check contents, so walking it needs a null check
     * at both levels.
     */
    private List<OtherQuanlityChecksEntity> otherQuanlityChecks;//其它货物质量检验信息
    private OtherSamplingsEntity otherSamplings;//其它货物采样信息
    /**
     * Single block; its rows carry no cabin or loading number.
     */
    private PipelingSamplingEntity pipelingSampling;//管道采样信息
    /**
     * Plain String; no set of allowed status values is enforced, so comparisons depend on the
     * exact text the producer sends.
     */
    private String qualityInspStatus;//质检报告提交状态
    private String reportRemark;//节点备注
    /**
     * Plain String with no format or uniqueness check.
     */
    private String sampl;//节点采样批次编号
    /**
     * Holds the port by id and name plus a time string, independent of checkAddress, which keeps
     * its own time.
     */
    private ShipMooredEntity shipMoored;//靠泊地点信息
    /**
     * A separate type from the loadQuanlityChecks rows, so load and unload figures for the same
     * good sit in different lists with nothing linking them other than goodId.
     */
    private List<UloadQuanlityChecksEntity> uloadQuanlityChecks;//卸货重量检验信息
    /**
     * Uses the same FileEntity type as the files lists of the sampling blocks, so one list type
     * covers both.
     */
    private List<FileEntity> uploadReports;//节点上传的报告


    /**
     * Each getter returns the stored reference itself, so changing a returned list or nested
     * object changes this node directly.
     */
    public CabinCheckEntity getCabinCheck() {
        return cabinCheck;
    }

    public CabinSamplingEntity getCabinSampling() {
        return cabinSampling;
    }

    public CheckAddressEntity getCheckAddress() {
        return checkAddress;
    }

    public String getCiOrderNo() {
        return ciOrderNo;
    }

    public List<LoadQuanlityChecksEntity> getLoadQuanlityChecks() {
        return loadQuanlityChecks;
    }

    public LoadingSamplingEntity getLoadingSampling() {
        return loadingSampling;
    }

    public String getNodeId() {
        return nodeId;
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

    public PipelingSamplingEntity getPipelingSampling() {
        return pipelingSampling;
    }

    public String getQualityInspStatus() {
        return qualityInspStatus;
    }

    public String getReportRemark() {
        return reportRemark;
    }

    public String getSampl() {
        return sampl;
    }

    public ShipMooredEntity getShipMoored() {
        return shipMoored;
    }

    public List<UloadQuanlityChecksEntity> getUloadQuanlityChecks() {
        return uloadQuanlityChecks;
    }

    public List<FileEntity> getUploadReports() {
        return uploadReports;
    }

    /**
     * Each setter keeps the given reference without copying or checking it; passing null clears
     * the field, and the matching getter then returns null.
     */
    public void setCabinCheck(CabinCheckEntity cabinCheck) {
        this.cabinCheck = cabinCheck;
    }

    public void setCabinSampling(CabinSamplingEntity cabinSampling) {
        this.cabinSampling = cabinSampling;
    }

    public void setCheckAddress(CheckAddressEntity checkAddress) {
        this.checkAddress = checkAddress;
    }

    public void setCiOrderNo(String ciOrderNo) {
        this.ciOrderNo = ciOrderNo;
    }

    public void setLoadQuanlityChecks(List<LoadQuanlityChecksEntity> loadQuanlityChecks) {
        this.loadQuanlityChecks = loadQuanlityChecks;
    }

    public void setLoadingSampling(LoadingSamplingEntity loadingSampling) {
        this.loadingSampling = loadingSampling;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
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

    public void setPipelingSampling(PipelingSamplingEntity pipelingSampling) {
        this.pipelingSampling = pipelingSampling;
    }

    public void setQualityInspStatus(String qualityInspStatus) {
        this.qualityInspStatus = qualityInspStatus;
    }

    public void setReportRemark(String reportRemark) {
        this.reportRemark = reportRemark;
    }

    public void setSampl(String sampl) {
        this.sampl = sampl;
    }

    public void setShipMoored(ShipMooredEntity shipMoored) {
        this.shipMoored = shipMoored;
    }

    public void setUloadQuanlityChecks(List<UloadQuanlityChecksEntity> uloadQuanlityChecks) {
        this.uloadQuanlityChecks = uloadQuanlityChecks;
    }

    /**
     * Replaces the whole report list; earlier entries are dropped unless they are also in the new
     * list.
     */
    public void setUploadReports(List<FileEntity> uploadReports) {
        this.uploadReports = uploadReports;
    }

    /**
     * Groups one check result, its description and a report string with the goods involved;
     * checkResult and cabinReport are free text with no fixed values enforced.
     */
    public static class CabinCheckEntity implements Serializable {
        /**
         * Fixed serialVersionUID keeps serialized cabin-check objects readable across compatible
         * field changes; altering it makes earlier streams unreadable.
         */
        private static final long serialVersionUID = -3430788120785985820L;
        private String cabin;
        private String cabinReport;
        private String checkResult;
        private String describe;
        /**
         * Null until setGood is called; the list is stored as given, so the caller and this object
         * share it.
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
         * One good by id and name with its amount; nothing checks that the id and the name belong
         * together.
         */
        public static class GoodEntity implements Serializable {
            private static final long serialVersionUID = 6601336013443769668L;
            private String goodId;
            private String goodName;
            /**
             * Kept as text, so a count such as "12" must be parsed by the reader; empty or
             * non-numeric values are stored unchanged.
             */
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
     * Pairs attached files with per-cabin sampling rows; the two lists are independent, so nothing
     * links a file to a particular row.
     */
    public static class CabinSamplingEntity implements Serializable {
        private static final long serialVersionUID = -2988184227808254135L;
        /**
         * Null until setFiles is called.
         */
        private List<FileEntity> files;
        private List<CabinItemEntity> items;

        public List<FileEntity> getFiles() {
            return files;
        }

        public List<CabinItemEntity> getItems() {
            return items;
        }

        public void setFiles(List<FileEntity> files) {
            this.files = files;
        }

        public void setItems(List<CabinItemEntity> items) {
            this.items = items;
        }

        /**
         * Capacity, container and sampling are each stored as an id beside a display value, and
         * nothing checks that the two agree; cabinNum is the only field this row type has beyond
         * those of PipeItemEntity.
         */
        public static class CabinItemEntity implements Serializable {
            private static final long serialVersionUID = 1020489118446597284L;
            /**
             * Text, so a cabin number such as "03" keeps its leading zero; it is never parsed
             * here.
             */
            private String cabinNum;
            private String capacityId;
            private String capacityValue;
            private String containerId;
            private String containerValue;
            /**
             * Text, not a number; no range or format is checked here.
             */
            private String fraction;
            private String samplingId;
            private String samplingName;

            public String getCabinNum() {
                return cabinNum;
            }

            public String getCapacityId() {
                return capacityId;
            }

            public String getCapacityValue() {
                return capacityValue;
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

            public String getSamplingId() {
                return samplingId;
            }

            public String getSamplingName() {
                return samplingName;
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

            public void setSamplingId(String samplingId) {
                this.samplingId = samplingId;
            }

            public void setSamplingName(String samplingName) {
                this.samplingName = samplingName;
            }
        }
    }

    /**
     * realTime is a String in whatever format the producer used; no parsing or ordering is done
     * here.
     */
    public static class CheckAddressEntity implements Serializable {
        private static final long serialVersionUID = -2974539163197253615L;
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
     * One row per good, identified by goodId with goodName alongside; the before, after, bill,
     * receiving and shipVolumet figures are separate Strings, and no difference or sum between
     * them is computed in this type.
     */
    public static class LoadQuanlityChecksEntity implements Serializable {
        private static final long serialVersionUID = -1419414213145520418L;
        /**
         * Volumes are Strings, so units and decimal format are whatever the producer sent, and no
         * arithmetic happens here.
         */
        private String afterCabinVolume;
        private String beforeCabinVolume;
        private String billVolume;
        private String describe;
        private String goodId;
        private String goodName;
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

        public String getGoodName() {
            return goodName;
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
     * Same shape as the cabin and pipeline sampling blocks, a files list plus rows, but with
     * TankItemsEntity rows; the three row types share no common type, so code handling all of them
     * must treat each separately.
     */
    public static class LoadingSamplingEntity implements Serializable {
        private static final long serialVersionUID = 5842542890284573210L;
        private List<FileEntity> files;
        private List<TankItemsEntity> items;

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

        /**
         * loadingNum stands where cabinNum stands in CabinItemEntity; the other seven fields match
         * that row name for name.
         */
        public static class TankItemsEntity implements Serializable {
            private static final long serialVersionUID = 1635103459188551208L;
            private String capacityId;
            private String capacityValue;
            private String containerId;
            private String containerValue;
            private String fraction;
            /**
             * Text rather than a number; callers that sort or compare rows by it must parse it
             * first.
             */
            private String loadingNum;
            private String samplingId;
            private String samplingName;

            public String getCapacityId() {
                return capacityId;
            }

            public String getCapacityValue() {
                return capacityValue;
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

            public String getSamplingId() {
                return samplingId;
            }

            public String getSamplingName() {
                return samplingName;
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
     * Pairs a report type with an end time, both kept as text with no parsing.
     */
    public static class NodeReportTimeEntity implements Serializable {
        private static final long serialVersionUID = -1158077953030149856L;
        private String endTime;
        /**
         * No fixed set of types is enforced; matching on it depends on exact text.
         */
        private String reportType;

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
     * Names the checked object and the good, each by id and name, with content lines underneath;
     * the content list is null until setCheckContents is called.
     */
    public static class OtherQuanlityChecksEntity implements Serializable {
        private static final long serialVersionUID = -2083651510855500411L;
        /**
         * Each entry is one contentNum and contentVolume pair built through the two-argument
         * constructor.
         */
        private List<CheckContentsEntity> checkContents;
        private String checkObjectId;
        private String checkObjectName;
        private String describe;
        private String goodId;
        private String goodName;

        public List<CheckContentsEntity> getCheckContents() {
            return checkContents;
        }

        public String getCheckObjectId() {
            return checkObjectId;
        }

        public String getCheckObjectName() {
            return checkObjectName;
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

        /**
         * Replaces the whole list reference; to add one entry, callers must fetch the list, check
         * it is not null and add to it.
         */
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
         * Declares only the two-argument constructor, so Java supplies no no-argument one and
         * every instance must be built with both values.
         */
        public static class CheckContentsEntity implements Serializable {
            private static final long serialVersionUID = -3995681202159477683L;
            private String contentNum;
            private String contentVolume;

            /**
             * Arguments go in the order number then volume; swapping them still compiles since
             * both are Strings.
             */
            public CheckContentsEntity(String contentNum, String contentVolume) {
                this.contentNum = contentNum;
                this.contentVolume = contentVolume;
            }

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
     * Unlike the other sampling blocks it has no item rows, only a description and attached files.
     */
    public static class OtherSamplingsEntity implements Serializable {
        private static final long serialVersionUID = 8002924045607393962L;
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

    /**
     * Files plus pipeline sampling rows, structured like the cabin and loading blocks.
     */
    public static class PipelingSamplingEntity implements Serializable {
        private static final long serialVersionUID = 5082594708933428110L;
        private List<FileEntity> files;
        private List<PipeItemEntity> items;

        public List<FileEntity> getFiles() {
            return files;
        }

        public List<PipeItemEntity> getItems() {
            return items;
        }

        public void setFiles(List<FileEntity> files) {
            this.files = files;
        }

        public void setItems(List<PipeItemEntity> items) {
            this.items = items;
        }

        /**
         * Carries the seven fields shared with the cabin and loading rows and no position number
         * of its own.
         */
        public static class PipeItemEntity implements Serializable {
            private static final long serialVersionUID = -1143156469766973739L;
            private String capacityId;
            private String capacityValue;
            private String containerId;
            private String containerValue;
            private String fraction;
            private String samplingId;
            private String samplingName;

            public String getCapacityId() {
                return capacityId;
            }

            public String getCapacityValue() {
                return capacityValue;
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

            public String getSamplingId() {
                return samplingId;
            }

            public String getSamplingName() {
                return samplingName;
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

            public void setSamplingId(String samplingId) {
                this.samplingId = samplingId;
            }

            public void setSamplingName(String samplingName) {
                this.samplingName = samplingName;
            }
        }
    }

    /**
     * portId and portName are set separately, so changing the port means updating both.
     */
    public static class ShipMooredEntity implements Serializable {
        private static final long serialVersionUID = -1981169140851292416L;
        private String portId;
        private String portName;
        /**
         * Text time, kept apart from the realTime in CheckAddressEntity; the two are never
         * compared here.
         */
        private String realTime;

        public String getPortId() {
            return portId;
        }

        public String getPortName() {
            return portName;
        }

        public String getRealTime() {
            return realTime;
        }

        public void setPortId(String portId) {
            this.portId = portId;
        }

        public void setPortName(String portName) {
            this.portName = portName;
        }

        public void setRealTime(String realTime) {
            this.realTime = realTime;
        }
    }

    /**
     * Matches the loading check row plus ariveCabinVolume, with uloadVolumet in place of
     * shipVolumet; the two row types are unrelated classes, so converting one to the other means
     * copying fields one by one.
     */
    public static class UloadQuanlityChecksEntity implements Serializable {
        private static final long serialVersionUID = 1589225604140812512L;
        private String afterCabinVolume;
        /**
         * Only the unload row has this field; LoadQuanlityChecksEntity has no counterpart, so code
         * reading both row types cannot assume it is there.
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
}
