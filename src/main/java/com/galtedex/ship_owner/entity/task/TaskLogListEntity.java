/*
 * Holds a list of task log records read from the JSON key data. Each TaskLogInfo is a flat record
 * of who assigned, created, updated and completed a log, its node and port, its times, exception
 * codes, a free-text remark, an optional voice clip and lists of picture URLs. eventInfo arrives
 * as JSON text and is stored as one string, and nothing in this class parses it. hasDownload does
 * not appear in the sample JSON and is changed only through setHasDownload.
 */
package com.galtedex.ship_owner.entity.task;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskLogListEntity extends BaseEntity {

    private static final long serialVersionUID = 4452197561970343173L;

    /**
     * data : [{"assignRoleName":"调度人","assignUserName":"","assignUserPhone":"","syncOpt":1,"completedName":"","createName":"系","createTime":"20160713195427","createUser":"1224353556727230248","eventInfo":"{\"leavePortType\":\"1\",\"mccDepartTime\":\"201607151727\",\"desc\":\"状态由待签收改为已签收\",\"flowDepartId\":5558723001,\"flowDepartType\":0,\"changeTime\":\"1468412793434\",\"desc2\":\"nihaoda\"}\n in:","excepType":0,"exceptStatus":0,"incomeFlag":0,"inspOrderId":4502,"isAuto":1,"level":"1","logId":1216961180118421001,"logType":1155,"nodeName":"签收","nodePortName":"","portId":1234,"remark":"","taskName":"任务描述：","taskTime":"","updateTime":"20160714010442","updateUser":"1224353556727230248","userName":"","voiceTime":0,"voiceUrl":""},{"assignRoleName":"","assignUserName":"","assignUserPhone":"","syncOpt":0,"completedName":"","createName":"","createTime":"","createUser":"","eventInfo":"","excepType":0,"exceptStatus":0,"incomeFlag":0,"inspOrderId":4502,"isAuto":1,"level":"","logId":1216961180118421001,"logType":1155,"nodeName":"","nodePortName":"","portId":1219,"remark":"直接完成","taskName":"","taskTime":"","updateTime":"","updateUser":"","userName":"","voiceTime":0,"voiceUrl":""},{"assignRoleName":"","assignUserName":"","assignUserPhone":"","syncOpt":0,"completedName":"","createName":"","createTime":"","createUser":"","eventInfo":"","excepType":0,"exceptStatus":0,"incomeFlag":0,"inspOrderId":4502,"isAuto":1,"level":"","logId":1216961180118421001,"logType":1155,"nodeName":"","nodePortName":"","portId":1219,"remark":"测试","taskName":"","taskTime":"","updateTime":"","updateUser":"","userName":"","voiceTime":0,"voiceUrl":""},{"assignRoleName":"","assignUserName":"","assignUserPhone":"","syncOpt":0,"completedName":"","createName":"","createTime":"","createUser":"","eventInfo":"","excepType":0,"exceptStatus":0,"incomeFlag":0,"inspOrderId":4502,"isAuto":1,"level":"","logId":1216961180118421001,"logType":1155,"nodeName":"","nodePortName":"","portId":1234,"remark":"","taskName":"","taskTime":"","updateTime":"","updateUser":"","userName":"","voiceTime":0,"voiceUrl":""}]
     */

    @SerializedName("data")
    private List<TaskLogInfo> taskLogInfoList;

    /**
     * Returns the list filled from the key data. It is null when the response lacks that key and
     * empty when the JSON array is empty.
     */
    public List<TaskLogInfo> getTaskLogInfoList() {
        return taskLogInfoList;
    }

    public void setTaskLogInfoList(List<TaskLogInfo> taskLogInfoList) {
        this.taskLogInfoList = taskLogInfoList;
    }

    /**
     * One log row. In the JSON sample several rows share one logId, so logId alone does not pick
     * out a row in this list.
     */
    public static class TaskLogInfo implements Serializable {
        /**
         * assignRoleName : 调度人
         * assignUserName :
         * assignUserPhone :
         * syncOpt : 1
         * completedName :
         * createName : 系
         * createTime : 20160713195427
         * createUser : 1224353556727230248
         * eventInfo : {"leavePortType":"1","mccDepartTime":"201607151727","desc":"状态由待签收改为已签收","flowDepartId":5558723001,"flowDepartType":0,"changeTime":"1468412793434","desc2":"nihaoda"}
         * in:
         * excepType : 0
         * exceptStatus : 0
         * incomeFlag : 0
         * inspOrderId : 4502
         * isAuto : 1
         * level : 1
         * logId : 1216961180118421001
         * logType : 1155
         * nodeName : 签收
         * nodePortName :
         * portId : 1234
         * remark :
         * taskName : 任务描述：
         * taskTime :
         * updateTime : 20160714010442
         * updateUser : 1224353556727230248
         * userName :
         * voiceTime : 0
         * voiceUrl :
         */

        private static final long serialVersionUID = -6433166751430915561L;
        /**
         * assignRoleName, assignUserName and assignUserPhone describe the assignee as plain
         * strings. The sample sends empty strings, which Gson stores as "" rather than null, so an
         * emptiness check must cover both.
         */
        private String assignRoleName;
        private String assignUserName;
        private String assignUserPhone;
        /**
         * autoCompleted and completeType are not in the sample JSON. Absent keys leave them 0, the
         * same as an explicit 0.
         */
        private int autoCompleted;
        private int completeType;
        private String completedName;
        private String createName;
        private String createTime;
        /**
         * createUser and updateUser hold ids as strings. The sample value 1224353556727230248
         * would fit in a long but is kept as text, so no numeric conversion happens.
         */
        private String createUser;
        /**
         * Holds JSON text, such as the sample's object with leavePortType and desc keys, as one
         * string. Parse it separately before reading its values.
         */
        private String eventInfo;
        /**
         * excepType and exceptStatus are int codes, and the sample sends 0 for both in every row.
         */
        private int excepType;
        private int exceptStatus;
        /**
         * extendParams is raw text that the sample does not contain, so it is null unless the JSON
         * sends it.
         */
        private String extendParams;
        /**
         * This field is declared as ArrayList rather than List, so Gson builds an ArrayList and
         * setImgThumUrl accepts only an ArrayList.
         */
        private ArrayList<String> imgThumUrl;

        /**
         * imgUrl holds full picture URLs as plain strings, unlike NodeLogInfo.imgUrls, which pairs
         * each URL with a name.
         */
        private ArrayList<String> imgUrl;
        /**
         * inspOrderId is a long. The sample value 4502 would fit in an int, but the type leaves
         * room for larger ids.
         */
        private long inspOrderId;
        /**
         * isAuto is 1 in every sample row, and an omitted key reads as 0.
         */
        private int isAuto;
        /**
         * lat and lon are doubles that the sample does not contain. A row without them reads 0.0
         * for both, which cannot be told apart from a real 0.0 coordinate.
         */
        private double lat;
        /**
         * level is a string; the sample sends "1" in the first row and "" in the rest.
         */
        private String level;
        /**
         * logId is a long because the sample value 1216961180118421001 is far above
         * Integer.MAX_VALUE (2147483647) while still below Long.MAX_VALUE, which is about 9.22e18.
         */
        private long logId;
        /**
         * logType is an int code. All sample rows carry 1155, and nothing here interprets it.
         */
        private int logType;
        private double lon;
        private String nodeName;
        private String nodePortName;
        /**
         * portId is an int here, whereas PortTaskEntity.portId is a long; the sample values 1234
         * and 1219 fit either type.
         */
        private int portId;
        private String remark;
        /**
         * seqNum is not in the sample JSON, so it defaults to 0.
         */
        private int seqNum;
        private String taskName;
        /**
         * taskTime, createTime and updateTime are strings. createTime in the sample is a 14-digit
         * string and is kept unparsed.
         */
        private String taskTime;
        private String updateTime;
        private String updateUser;
        private String userName;
        /**
         * voiceTime and voiceUrl come together in the sample as 0 and "", but nothing here keeps
         * them consistent.
         */
        private int voiceTime;
        private String voiceUrl;

        /**
         * 照片是否下载，保存本地使用
         */
        private int hasDownload;

        public String getAssignRoleName() {
            return assignRoleName;
        }

        public String getAssignUserName() {
            return assignUserName;
        }

        public String getAssignUserPhone() {
            return assignUserPhone;
        }

        public int getAutoCompleted() {
            return autoCompleted;
        }

        public int getCompleteType() {
            return completeType;
        }

        public String getCompletedName() {
            return completedName;
        }

        public String getCreateName() {
            return createName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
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

        public String getExtendParams() {
            return extendParams;
        }

        public int getHasDownload() {
            return hasDownload;
        }

        /**
         * Returns the stored ArrayList itself, so adding to it changes this record's list.
         */
        public ArrayList<String> getImgThumUrl() {
            return imgThumUrl;
        }

        public ArrayList<String> getImgUrl() {
            return imgUrl;
        }

        public long getInspOrderId() {
            return inspOrderId;
        }

        public int getIsAuto() {
            return isAuto;
        }

        public double getLat() {
            return lat;
        }

        public String getLevel() {
            return level;
        }

        public long getLogId() {
            return logId;
        }

        public int getLogType() {
            return logType;
        }

        public double getLon() {
            return lon;
        }

        public String getNodeName() {
            return nodeName;
        }

        public String getNodePortName() {
            return nodePortName;
        }

        public int getPortId() {
            return portId;
        }

        public String getRemark() {
            return remark;
        }

        public int getSeqNum() {
            return seqNum;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTaskTime() {
            return taskTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getUserName() {
            return userName;
        }

        public int getVoiceTime() {
            return voiceTime;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public void setAssignRoleName(String assignRoleName) {
            this.assignRoleName = assignRoleName;
        }

        public void setAssignUserName(String assignUserName) {
            this.assignUserName = assignUserName;
        }

        public void setAssignUserPhone(String assignUserPhone) {
            this.assignUserPhone = assignUserPhone;
        }

        public void setAutoCompleted(int autoCompleted) {
            this.autoCompleted = autoCompleted;
        }

        public void setCompleteType(int completeType) {
            this.completeType = completeType;
        }

        public void setCompletedName(String completedName) {
            this.completedName = completedName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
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

        public void setExtendParams(String extendParams) {
            this.extendParams = extendParams;
        }

        /**
         * This setter is the only way hasDownload changes after parsing. Gson would also fill the
         * field if a response carried a hasDownload key.
         */
        public void setHasDownload(int hasDownload) {
            this.hasDownload = hasDownload;
        }

        public void setImgThumUrl(ArrayList<String> imgThumUrl) {
            this.imgThumUrl = imgThumUrl;
        }

        public void setImgUrl(ArrayList<String> imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setInspOrderId(long inspOrderId) {
            this.inspOrderId = inspOrderId;
        }

        public void setIsAuto(int isAuto) {
            this.isAuto = isAuto;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLogId(long logId) {
            this.logId = logId;
        }

        public void setLogType(int logType) {
            this.logType = logType;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public void setNodePortName(String nodePortName) {
            this.nodePortName = nodePortName;
        }

        public void setPortId(int portId) {
            this.portId = portId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSeqNum(int seqNum) {
            this.seqNum = seqNum;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskTime(String taskTime) {
            this.taskTime = taskTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVoiceTime(int voiceTime) {
            this.voiceTime = voiceTime;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

    }
}
