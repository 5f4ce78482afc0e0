/*
 * Wraps a list of task nodes under data, each TaskNode giving one step's id, name, status, order
 * and assigned user name. TaskNode also carries three booleans, isAdd, needDelete and visible,
 * beside those fields. Both classes fix a serialVersionUID.
 */
package com.galtedex.ship_owner.entity.waybill;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class AllocationTaskNodeEntity extends BaseEntity {
    private static final long serialVersionUID = -1656665060452349536L;
    private List<TaskNode> data;

    public List<TaskNode> getData() {
        return data;
    }

    public void setData(List<TaskNode> data) {
        this.data = data;
    }

    /**
     * Implements Serializable itself because it does not extend BaseEntity; without it,
     * Java-serializing a list of TaskNode would throw NotSerializableException.
     */
    public static class TaskNode implements Serializable {
        private static final long serialVersionUID = -8017807270940008617L;
        /**
         * The field is isAdd but its accessors are isAdd() and setAdd(), so a property-based
         * mapper sees the name add while a field-based one sees isAdd.
         */
        private boolean isAdd;
        private boolean needDelete;
        private String nodeId;
        private String nodeName;
        private int nodeStatus;
        /**
         * An int, not a boolean, so compare it as a number.
         */
        private int required;
        /**
         * Gives the node's place in order; nothing here re-sorts the data list by it.
         */
        private int seqNum;
        private String userName;
        private boolean visible;

        public String getNodeId() {
            return nodeId;
        }

        public String getNodeName() {
            return nodeName;
        }

        public int getNodeStatus() {
            return nodeStatus;
        }

        public int getRequired() {
            return required;
        }

        public int getSeqNum() {
            return seqNum;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isAdd() {
            return isAdd;
        }

        public boolean isNeedDelete() {
            return needDelete;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setAdd(boolean isAdd) {
            this.isAdd = isAdd;
        }

        public void setNeedDelete(boolean needDelete) {
            this.needDelete = needDelete;
        }

        public void setNodeId(String nodeId) {
            this.nodeId = nodeId;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public void setNodeStatus(int nodeStatus) {
            this.nodeStatus = nodeStatus;
        }

        public void setRequired(int required) {
            this.required = required;
        }

        public void setSeqNum(int seqNum) {
            this.seqNum = seqNum;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

    }
}
