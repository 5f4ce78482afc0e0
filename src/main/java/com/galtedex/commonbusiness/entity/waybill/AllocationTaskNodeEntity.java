/*
 * Holds a list of task nodes, each a serializable record with an id, name, status, required value,
 * sequence number, user name, visibility and two boolean markers. The outer object only wraps the
 * list: callers read or replace the whole list through getData and setData, and change each node
 * field by field through its own accessors.
 */
package com.galtedex.commonbusiness.entity.waybill;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class AllocationTaskNodeEntity extends BaseEntity {
    private static final long serialVersionUID = -1656665060452349536L;
    /**
     * The list is held by reference: setData stores the caller's list and getData returns that
     * same list, so edits made through either side show up here. It is null until set.
     */
    private List<TaskNode> data;

    public List<TaskNode> getData() {
        return data;
    }

    public void setData(List<TaskNode> data) {
        this.data = data;
    }

    /**
     * isAdd and needDelete are independent booleans, both false on a new node, and nothing here
     * stops a node being marked both ways at once.
     */
    public static class TaskNode implements Serializable {
        /**
         * Java serialization checks this value against the stream being read, so changing it makes
         * previously serialized TaskNode objects fail to load with InvalidClassException.
         */
        private static final long serialVersionUID = -8017807270940008617L;
        /**
         * The field isAdd pairs with the accessors isAdd() and setAdd(), so bean-style
         * introspection names the property add, while field-based mapping uses isAdd.
         */
        private boolean isAdd;
        private boolean needDelete; // 用于判断节点是否需要删除
        private String nodeId;
        private String nodeName;
        /**
         * nodeStatus, required and seqNum are primitives, so a node whose values were never set
         * reports 0 for each, which cannot be told apart from an explicit 0.
         */
        private int nodeStatus;
        private int required;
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

        public void setAdd(boolean add) {
            isAdd = add;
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
