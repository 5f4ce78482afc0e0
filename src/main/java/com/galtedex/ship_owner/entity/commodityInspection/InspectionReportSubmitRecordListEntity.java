/*
 * Maps a list of submission records: Gson fills submitRecordInfoList from the JSON array named
 * "rows", each element becoming a RecordInfo whose operator name, node name and creation time are
 * plain strings.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class InspectionReportSubmitRecordListEntity extends BaseEntity {

    /**
     * 子类实体类
     */
    public static class RecordInfo {
        private String optUserName;
        private String nodeName;
        private String createTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getNodeName() {
            return nodeName;
        }

        public String getOptUserName() {
            return optUserName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public void setOptUserName(String optUserName) {
            this.optUserName = optUserName;
        }
    }

    /**
     * Without this annotation Gson's default naming would look for the key "submitRecordInfoList";
     * if "rows" is absent from the response the list stays null, not empty.
     */
    @SerializedName("rows")
    private List<RecordInfo> submitRecordInfoList;

    public List<RecordInfo> getSubmitRecordInfoList() {
        return submitRecordInfoList;
    }

    public void setSubmitRecordInfoList(List<RecordInfo> submitRecordInfoList) {
        this.submitRecordInfoList = submitRecordInfoList;
    }
}
