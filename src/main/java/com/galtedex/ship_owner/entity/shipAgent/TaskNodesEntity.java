/*
 * Carries a task node payload: a flag saying whether nodes may be added, a list of node log
 * entries, and a list of node definitions with their completion status. All three fields are plain
 * stored values. The nested beans are Serializable data holders with getters and setters and no
 * logic. The string constants name the code values for the flag and for node status. Nothing here
 * links a log entry to its node definition, so any pairing, for instance by nodeId, happens
 * outside these classes.
 */
package com.galtedex.ship_owner.entity.shipAgent;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskNodesEntity extends BaseEntity {
    /**
     * Both codes are strings, so comparison goes through
     * CAN_ADD_TASK_NODE.equals(toAddNodesStatus), which returns false rather than throwing when
     * the status is null; a numeric 1 never matches.
     */
    public static String CAN_ADD_TASK_NODE = "1";
    public static String CAN_NOT_ADD_TASK_NODE = "0";
    private static final long serialVersionUID = -4025680294547097510L;

    private String toAddNodesStatus;
    /**
     * Either list may be null when never set. The getters and setters pass the same list object
     * through without copying.
     */
    private java.util.List<NodeLogsBean> nodeLogs;
    private java.util.List<NodeInfosBean> nodeInfos;

    public String getToAddNodesStatus() {
        return toAddNodesStatus;
    }

    public void setToAddNodesStatus(String toAddNodesStatus) {
        this.toAddNodesStatus = toAddNodesStatus;
    }

    public List<NodeLogsBean> getNodeLogs() {
        return nodeLogs;
    }

    public void setNodeLogs(List<NodeLogsBean> nodeLogs) {
        this.nodeLogs = nodeLogs;
    }

    public List<NodeInfosBean> getNodeInfos() {
        return nodeInfos;
    }

    public void setNodeInfos(List<NodeInfosBean> nodeInfos) {
        this.nodeInfos = nodeInfos;
    }

    /**
     * One logged event on a task node, recording the assignee, location, remarks and media links.
     * Every field is optional text except hasDownload and the two image lists.
     */
    public static class NodeLogsBean implements Serializable {
        /**
         * Java serialization compares this value when reading an instance back. Changing it makes
         * instances written with the old value fail with InvalidClassException.
         */
        private static final long serialVersionUID = -3799251198889080858L;
        /**
         * toAddNodesStatus : 1
         * nodeLogs : [{"nodeId":"20","nodeName":"等待任务","seqNum":"0","taskName":"任务进抵锚地","taskTime":"","assignUserName":"","assignRoleName":"","assignUserPhone":"","lat":"","lon":"","remark":"","imgUrl":[],"logId":"517405026563864","updateTime":"","autoCompleted":"","extendParams":"","imgThumUrl":[],"voiceUrl":"","voiceTime":"","hasDownload":0}]
         * nodeInfos : [{"nodeId":"20","nodeName":"等待任务","seqNum":"0","required":"0","nodeStatus":"0"}]
         */

        private String nodeId;
        private String nodeName;
        private String assignRoleName;
        private String assignUserName;
        private String assignUserPhone;
        /**
         * Latitude and longitude are kept as text and may be blank, so any numeric use has to
         * handle "" before parsing.
         */
        private String lat;
        private String lon;
        private String remark;
        private String logId;
        private String updateTime;
        private String autoCompleted;
        private String extendParams;
        private String voiceUrl;
        private String voiceTime;
        /**
         * Primitive int, defaulting to 0 when never set.
         */
        private int hasDownload;
        /**
         * Full-size and thumbnail image links sit in separate lists. Nothing keeps their sizes or
         * order matched, so index i in one is not guaranteed to describe index i in the other.
         */
        private ArrayList<String> imgUrl;
        private ArrayList<String> imgThumUrl;
        private String taskName;
        private String taskTime;
        /**
         * The sequence number is held as text, so comparing the strings orders "10" before "2";
         * numeric ordering needs parsing first.
         */
        private String seqNum;

        public String getAssignRoleName() {
            return assignRoleName;
        }

        public void setAssignRoleName(String assignRoleName) {
            this.assignRoleName = assignRoleName;
        }

        public String getAssignUserName() {
            return assignUserName;
        }

        public void setAssignUserName(String assignUserName) {
            this.assignUserName = assignUserName;
        }

        public String getAssignUserPhone() {
            return assignUserPhone;
        }

        public void setAssignUserPhone(String assignUserPhone) {
            this.assignUserPhone = assignUserPhone;
        }

        public String getAutoCompleted() {
            return autoCompleted;
        }

        public void setAutoCompleted(String autoCompleted) {
            this.autoCompleted = autoCompleted;
        }

        public String getExtendParams() {
            return extendParams;
        }

        public void setExtendParams(String extendParams) {
            this.extendParams = extendParams;
        }

        public int getHasDownload() {
            return hasDownload;
        }

        public void setHasDownload(int hasDownload) {
            this.hasDownload = hasDownload;
        }

        public ArrayList<String> getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(ArrayList<String> imgUrl) {
            this.imgUrl = imgUrl;
        }

        public ArrayList<String> getImgThumUrl() {
            return imgThumUrl;
        }

        public void setImgThumUrl(ArrayList<String> imgThumUrl) {
            this.imgThumUrl = imgThumUrl;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLogId() {
            return logId;
        }

        public void setLogId(String logId) {
            this.logId = logId;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getNodeId() {
            return nodeId;
        }

        public void setNodeId(String nodeId) {
            this.nodeId = nodeId;
        }

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSeqNum() {
            return seqNum;
        }

        public void setSeqNum(String seqNum) {
            this.seqNum = seqNum;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getTaskTime() {
            return taskTime;
        }

        public void setTaskTime(String taskTime) {
            this.taskTime = taskTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getVoiceTime() {
            return voiceTime;
        }

        public void setVoiceTime(String voiceTime) {
            this.voiceTime = voiceTime;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }
    }

    public static class NodeInfosBean implements Serializable {
        /**
         * COMPLETE and UNCOMPLETE are string codes for nodeStatus.
         * COMPLETE.equals(getNodeStatus()) is false for null, so an unset status reads as not
         * complete.
         */
        public static String COMPLETE = "1";
        public static String UNCOMPLETE = "0";

        /**
         * Identifies this bean's serialized form. As with the log bean, altering it stops
         * previously serialized instances from being read back.
         */
        private static final long serialVersionUID = -7003984906409931210L;
        /**
         * nodeId : 20
         * nodeName : 等待任务
         * seqNum : 0
         * required : 0
         * nodeStatus : 0     //完成状态-是否完成：0-否 1-是
         */

        private String nodeId;
        private String nodeName;
        private String required;//是否必填
        private String nodeStatus;
        /**
         * The same text-typed sequence number as in the log bean, so it has the same
         * string-ordering behaviour, where "10" sorts before "2".
         */
        private String seqNum;

        public String getNodeId() {
            return nodeId;
        }

        public void setNodeId(String nodeId) {
            this.nodeId = nodeId;
        }

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public String getRequired() {
            return required;
        }

        public void setRequired(String required) {
            this.required = required;
        }

        public String getNodeStatus() {
            return nodeStatus;
        }

        public void setNodeStatus(String nodeStatus) {
            this.nodeStatus = nodeStatus;
        }

        public String getSeqNum() {
            return seqNum;
        }

        public void setSeqNum(String seqNum) {
            this.seqNum = seqNum;
        }
    }
}
