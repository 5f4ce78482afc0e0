/*
 * Holds a node log response: lastInfo is read from the JSON key nodeLogInfo and nodeItems from
 * nodeBaseInfo. nodeItems reuses the NodeItem type from NoteProgressDetailsEntity, so node fields
 * parse the same way in both responses. NodeLogInfo carries one log record with its creator,
 * times, coordinates, remark, voice clip and pictures. Pictures come both as thumbnail URL strings
 * in imgThumUrl and as PicInfo name and url pairs in imgUrls. Nothing here relates the two picture
 * lists, so their lengths and order are whatever the JSON gives.
 */
package com.galtedex.ship_owner.entity.task;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 运单节点日志
 */

public class NodeLogInfoEntity extends BaseEntity {

    private static final long serialVersionUID = 2782703553974712232L;
    /**
     * imgRequired images
     */
    private String imgRequired;
    /**
     * The field name lastInfo differs from the JSON key nodeLogInfo. The annotation is what lets
     * Gson fill the field, so keep it if the field is renamed.
     */
    @SerializedName("nodeLogInfo")
    private NodeLogInfo lastInfo;
    /**
     * nodeBaseInfo holds NoteProgressDetailsEntity.NodeItem objects, so any change to that class
     * changes what this response parses.
     */
    @SerializedName("nodeBaseInfo")
    private List<NoteProgressDetailsEntity.NodeItem> nodeItems;

    /**
     * imgRequired is kept as raw text, and no method here turns it into a flag.
     */
    public String getImgRequired() {
        return imgRequired;
    }

    public NodeLogInfo getLastInfo() {
        return lastInfo;
    }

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
     * Holds the name and url of one full picture. Both fields are public and are also reachable
     * through the accessors, so a write through either path changes the same value.
     */
    public static class PicInfo implements Serializable {

        /**
         * name : string
         * url : string
         */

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

    /**
     * One log record of a node. Fields absent from the JSON stay null for strings and lists and 0
     * for numbers.
     */
    public static class NodeLogInfo implements Serializable {

        /**
         * autoCompleted : 1
         * createName : admin
         * createTime : 201609191117345
         * extendParams :
         * imgThumUrl :
         * imgUrls :
         * lat : string
         * logId : health_point,school
         * logType : 1
         * lon : string
         * nodeName : string
         * remark : string
         * updateTime : 201609191117345
         * voiceTime : 1
         * voiceUrl : string
         * voiceUrlName : string
         */

        private static final long serialVersionUID = -641916653214388724L;
        private int autoCompleted;
        private String createName;
        /**
         * createTime and updateTime are digit strings in the sample and are kept unparsed; no date
         * conversion happens in this class.
         */
        private String createTime;
        private String extendParams;
        private List<String> imgThumUrl;
        private List<PicInfo> imgUrls;
        /**
         * lat and lon are strings here, unlike TaskLogInfo, which holds them as doubles, so
         * callers must parse them before doing arithmetic.
         */
        private String lat;
        private long logId;
        private int logType;
        private String lon;
        private String nodeName;
        private String remark;
        private String updateTime;
        /**
         * voiceTime is an int kept alongside voiceUrl and voiceUrlName, and no method here checks
         * that the three are set together.
         */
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
}
