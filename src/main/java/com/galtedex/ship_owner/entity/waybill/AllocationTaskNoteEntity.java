/*
 * Carries a list of task-node rows, each with identity, status, assignee, ordering and requirement
 * fields plus UI flags for showing a checkbox, selection, inclusion in a required set and pending
 * deletion. There are only plain getters and setters; no method checks or derives a value, so any
 * consistency between the flags is left to callers.
 */
package com.galtedex.ship_owner.entity.waybill;

import com.galtedex.ship_owner.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class AllocationTaskNoteEntity extends BaseEntity {

    /**
     * Null until setData is called; the getter returns this same field, so edits made through the
     * returned list change this entity.
     */
    private List<ATaskNote> data;

    public List<ATaskNote> getData() {
        return data;
    }

    public void setData(List<ATaskNote> data) {
        this.data = data;
    }

    public static class ATaskNote implements Serializable {
        private String assignName;
        private String nodeId;
        private String nodeName;
        private String nodeStatus;

        /**
         * Kept as an int rather than a boolean; the code here gives no meaning to particular
         * values.
         */
        private int required;
        private int seqNum;

        private boolean withCheckbox;

        /**
         * The "is" prefix on the field yields the accessors isChecked and setChecked; isNeedDel
         * follows the same pattern.
         */
        private boolean isChecked; //是否 被选择
        private boolean addToMust;
        private boolean isNeedDel;//是否需要删除
        public boolean isNeedDel() {
            return isNeedDel;
        }

        public void setNeedDel(boolean needDel) {
            isNeedDel = needDel;
        }
        public boolean isAddToMust() {
            return addToMust;
        }

        public void setAddToMust(boolean addToMust) {
            this.addToMust = addToMust;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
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

        public String getNodeStatus() {
            return nodeStatus;
        }

        public void setNodeStatus(String nodeStatus) {
            this.nodeStatus = nodeStatus;
        }

        public String getAssignName() {
            return assignName;
        }

        public void setAssignName(String assignName) {
            this.assignName = assignName;
        }

        public int getRequired() {
            return required;
        }

        public void setRequired(int required) {
            this.required = required;
        }

        public int getSeqNum() {
            return seqNum;
        }

        public void setSeqNum(int seqNum) {
            this.seqNum = seqNum;
        }

        public boolean isWithCheckbox() {
            return withCheckbox;
        }

        public void setWithCheckbox(boolean withCheckbox) {
            this.withCheckbox = withCheckbox;
        }
    }
}
