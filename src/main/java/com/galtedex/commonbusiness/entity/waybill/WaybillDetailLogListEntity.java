/*
 * Wraps a list of log entries. Gson fills LogInfoList from the JSON key "data", and each LogInfo
 * element carries one entry's text, timing, exception codes, media links and related order ids.
 * All members are plain accessors, so nothing depends on call order, and lists are stored and
 * handed out by reference. If the key is missing, the list stays null.
 */
package com.galtedex.commonbusiness.entity.waybill;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class WaybillDetailLogListEntity extends BaseEntity {
    private static final long       serialVersionUID = 1435959162364382492L;
    /**
     * Binds the JSON key "data" to this field for Gson, so renaming the field leaves the mapping
     * unchanged while changing the annotation breaks it.
     */
    @SerializedName("data")
    private              List<LogInfo> LogInfoList;


    public List<LogInfo> getLogInfoList() {
        // Returns the list itself or null; callers must handle null before iterating.
        return LogInfoList;
    }

    public void setLogInfoList(List<LogInfo> logInfoList) {
        // Assigns without "this." because the parameter differs from the field only in the case of
        // its first letter.
        LogInfoList = logInfoList;
    }

    /**
     * Implements Serializable directly rather than extending BaseEntity, with its own fixed
     * serialization version.
     */
    public static class LogInfo implements Serializable {
        private static final long serialVersionUID = -2380610108648545769L;
        private String       completedCompanyName;
        private String       completedName;
        private String       eventInfo;
        /**
         * Both exception fields are primitive ints, so an entry without them reports 0.
         */
        private int          excepType;
        private int          exceptStatus;
        /**
         * Kept as text; nothing here parses it as a time.
         */
        private String       exceptTime;
        private String       extendParams;
        private int          hasDownload;
        /**
         * Two separate lists; no code pairs thumbnails with full images by index or checks that
         * their sizes match.
         */
        private List<String> imgThumUrl;
        private List<String> imgUrl;
        private String       inspOrderId;
        /**
         * A primitive long that reads as 0 when absent.
         */
        private long         logId;
        private String       nodeName;
        private String       optType;
        /**
         * A long here, while PortInfo in WaybillDetailBean holds its port id as a String, so
         * matching the two needs a conversion.
         */
        private long         portId;
        private String       remark;
        /**
         * Plain int; nothing in this class sorts or compares entries by it.
         */
        private int          seqNum;
        private String       shipagentOrderId;
        private String       taskName;
        private String       taskTime;
        /**
         * Primitive int, 0 when no voice length was given.
         */
        private int          voiceTime;
        private String       voiceUrl;

        public String getCompletedCompanyName() {
            return completedCompanyName;
        }

        public String getCompletedName() {
            return completedName;
        }

        public String getEventInfo() {
            return eventInfo;
        }

        public int getExcepType() {
            return excepType;
        }

        public int getExceptStatus() {
            return exceptStatus;
        }

        public String getExceptTime() {
            return exceptTime;
        }

        public String getExtendParams() {
            return extendParams;
        }

        public int getHasDownload() {
            return hasDownload;
        }

        public List<String> getImgThumUrl() {
            // Returns the stored list reference, so edits by the caller change this entry.
            return imgThumUrl;
        }

        public List<String> getImgUrl() {
            return imgUrl;
        }

        public String getInspOrderId() {
            return inspOrderId;
        }

        public long getLogId() {
            return logId;
        }

        public String getNodeName() {
            return nodeName;
        }

        public String getOptType() {
            return optType;
        }

        public long getPortId() {
            return portId;
        }

        public String getRemark() {
            return remark;
        }

        public int getSeqNum() {
            return seqNum;
        }

        public String getShipagentOrderId() {
            return shipagentOrderId;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTaskTime() {
            return taskTime;
        }

        public int getVoiceTime() {
            return voiceTime;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public void setCompletedCompanyName(String completedCompanyName) {
            this.completedCompanyName = completedCompanyName;
        }

        public void setCompletedName(String completedName) {
            this.completedName = completedName;
        }

        public void setEventInfo(String eventInfo) {
            this.eventInfo = eventInfo;
        }

        public void setExcepType(int excepType) {
            this.excepType = excepType;
        }

        public void setExceptStatus(int exceptStatus) {
            this.exceptStatus = exceptStatus;
        }

        public void setExceptTime(String exceptTime) {
            this.exceptTime = exceptTime;
        }

        public void setExtendParams(String extendParams) {
            this.extendParams = extendParams;
        }

        public void setHasDownload(int hasDownload) {
            this.hasDownload = hasDownload;
        }

        public void setImgThumUrl(List<String> imgThumUrl) {
            // Keeps the passed list as-is, including null.
            this.imgThumUrl = imgThumUrl;
        }

        public void setImgUrl(List<String> imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setInspOrderId(String inspOrderId) {
            this.inspOrderId = inspOrderId;
        }

        public void setLogId(long logId) {
            this.logId = logId;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public void setOptType(String optType) {
            this.optType = optType;
        }

        public void setPortId(long portId) {
            // Stores the long id with no range check.
            this.portId = portId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSeqNum(int seqNum) {
            this.seqNum = seqNum;
        }

        public void setShipagentOrderId(String shipagentOrderId) {
            this.shipagentOrderId = shipagentOrderId;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskTime(String taskTime) {
            this.taskTime = taskTime;
        }

        public void setVoiceTime(int voiceTime) {
            this.voiceTime = voiceTime;
        }

        public void setVoiceUrl(String voiceUrl) {
            // Last setter; stores the text unchanged, with no check of its format.
            this.voiceUrl = voiceUrl;
        }
    }


}
