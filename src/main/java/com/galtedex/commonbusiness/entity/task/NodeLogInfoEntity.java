/*
 * Models a task node's log response: the most recent log entry, the node items of the current
 * node, and an image-required value. Gson fills lastInfo from the "nodeLogInfo" key and nodeItems
 * from "nodeBaseInfo". The items reuse NoteProgressDetailsEntity.NodeItem, so both responses share
 * one item type. A log entry carries its creator, times, coordinates, remark, voice recording and
 * two image lists: thumbnails as plain URL strings and pictures as PicInfo name and URL pairs.
 * Nothing here checks or converts values; every field holds what the payload or a setter supplied.
 */
package com.galtedex.commonbusiness.entity.task;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Desc: 节点日志实体；
 */

public class NodeLogInfoEntity extends BaseEntity {

    /**
     * Fixed stream version. Changing it makes previously serialized instances fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 2782703553974712232L;
    /**
     * 是否需要图片
     */
    private String imgRequired;

    /**
     * 最后一个节点日志信息
     */
    @SerializedName("nodeLogInfo")
    private NodeLogInfo lastInfo;

    /**
     * 当前节点信息
     */
    @SerializedName("nodeBaseInfo")
    private List<NoteProgressDetailsEntity.NodeItem> nodeItems;

    /**
     * Returned as the raw string with no conversion to a boolean, so any test must compare against
     * the exact text the payload carries.
     */
    public String getImgRequired() {
        return imgRequired;
    }

    public NodeLogInfo getLastInfo() {
        return lastInfo;
    }

    /**
     * Returns the stored list, not a copy. It is null when the payload had no "nodeBaseInfo" key
     * and no setter was called.
     */
    public List<NoteProgressDetailsEntity.NodeItem> getNodeItems() {
        return nodeItems;
    }

    public void setImgRequired(String imgRequired) {
        this.imgRequired = imgRequired;
    }

    public void setLastInfo(NodeLogInfo lastInfo) {
        this.lastInfo = lastInfo;
    }

    public void setNodeItems(List<NoteProgressDetailsEntity.NodeItem> nodeItems) {
        this.nodeItems = nodeItems;
    }

    /**
     * 日志信息
     */
    public static class NodeLogInfo implements Serializable {

        /**
         * Each Serializable class has its own stream version, so this id is independent of the
         * outer class's id.
         */
        private static final long serialVersionUID = -641916653214388724L;

        /**
         * The int fields (autoCompleted, logType, voiceTime) default to 0 when the payload omits
         * them, so a real 0 can't be told apart from a missing value.
         */
        private int autoCompleted;
        private String createName;
        private String createTime;
        private String extendParams;
        /**
         * Thumbnails are plain URL strings, while imgUrls holds PicInfo objects with a name and a
         * URL. Nothing here ties the two lists' sizes or order together.
         */
        private List<String> imgThumUrl;
        private List<PicInfo> imgUrls;
        /**
         * lat and lon stay strings exactly as received; no parsing or range check happens here.
         */
        private String lat;
        /**
         * logId is a long, while the other numeric fields in this class are int.
         */
        private long logId;
        private int logType;
        private String lon;
        private String nodeName;
        private String remark;
        private String updateTime;
        private int voiceTime;
        private String voiceUrl;
        private String voiceUrlName;

        public int getAutoCompleted() {
            return autoCompleted;
        }

        public String getCreateName() {
            return createName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExtendParams() {
            return extendParams;
        }

        public List<String> getImgThumUrl() {
            return imgThumUrl;
        }

        public List<PicInfo> getImgUrls() {
            return imgUrls;
        }

        public String getLat() {
            return lat;
        }

        public long getLogId() {
            return logId;
        }

        public int getLogType() {
            return logType;
        }

        public String getLon() {
            return lon;
        }

        public String getNodeName() {
            return nodeName;
        }

        public String getRemark() {
            return remark;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getVoiceTime() {
            return voiceTime;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public String getVoiceUrlName() {
            return voiceUrlName;
        }

        public void setAutoCompleted(int autoCompleted) {
            this.autoCompleted = autoCompleted;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExtendParams(String extendParams) {
            this.extendParams = extendParams;
        }

        public void setImgThumUrl(List<String> imgThumUrl) {
            this.imgThumUrl = imgThumUrl;
        }

        public void setImgUrls(List<PicInfo> imgUrls) {
            this.imgUrls = imgUrls;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLogId(long logId) {
            this.logId = logId;
        }

        public void setLogType(int logType) {
            this.logType = logType;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVoiceTime(int voiceTime) {
            this.voiceTime = voiceTime;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public void setVoiceUrlName(String voiceUrlName) {
            this.voiceUrlName = voiceUrlName;
        }
    }

    /**
     * The fields are public and also have accessors, so code can read or write name and url either
     * way with the same effect. It implements Serializable so that entries in NodeLogInfo.imgUrls
     * can be written out together with their log entry.
     */
    public static class PicInfo implements Serializable {
        public String name;
        public String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
