/*
 * Models the progress items of task nodes. Gson maps the payload's "data" array into nodeItems,
 * and each item holds its key, name, data type, status, selected value, group id and a list of
 * sub-items. Sub-items carry their own id, parent links, sequence number, required flag and status
 * as ints. NodeLogInfoEntity also uses NodeItem for its "nodeBaseInfo" list, so a change to
 * NodeItem's fields affects both responses. The classes only store values; nothing here sorts by
 * seqNum or groups by groupId or parentId.
 */
package com.galtedex.commonbusiness.entity.task;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class NoteProgressDetailsEntity extends BaseEntity {

    private static final long serialVersionUID = -3777105255137108178L;

    /**
     * The JSON key is "data", not "nodeItems". The field can be renamed without harm, but changing
     * this annotation breaks the mapping.
     */
    @SerializedName("data")
    private List<NodeItem> nodeItems;

    public List<NodeItem> getNodeItems() {
        return nodeItems;
    }

    public void setNodeItems(List<NodeItem> nodeItems) {
        this.nodeItems = nodeItems;
    }

    /**
     * Serializable so that the items can be written out with this entity and inside
     * NodeLogInfoEntity's lists.
     */
    public static class NodeItem implements Serializable {

        private static final long serialVersionUID = -7959702518167643480L;

        /**
         * dataType, nodeId and required are ints that default to 0 when absent. status here is a
         * String, while SubItemEntity's status is an int, so the two status fields can't be
         * compared directly.
         */
        private int dataType;
        private String groupId;
        private String itemKey;
        private String itemName;
        private int nodeId;
        private int required;
        /**
         * Kept as plain text; nothing here checks it against the subItem entries.
         */
        private String selectedValue;
        private String status;
        /**
         * Null when the payload omits the list, so it needs a null check before iteration.
         */
        private List<SubItemEntity> subItem;

        public int getDataType() {
            return dataType;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getItemKey() {
            return itemKey;
        }

        public String getItemName() {
            return itemName;
        }

        public int getNodeId() {
            return nodeId;
        }

        public int getRequired() {
            return required;
        }

        public String getSelectedValue() {
            return selectedValue;
        }

        public String getStatus() {
            return status;
        }

        public List<SubItemEntity> getSubItem() {
            return subItem;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setItemKey(String itemKey) {
            this.itemKey = itemKey;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setNodeId(int nodeId) {
            this.nodeId = nodeId;
        }

        public void setRequired(int required) {
            this.required = required;
        }

        public void setSelectedValue(String selectedValue) {
            this.selectedValue = selectedValue;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubItem(List<SubItemEntity> subItem) {
            this.subItem = subItem;
        }

        /**
         * Nested inside NodeItem, so outside code names it
         * NoteProgressDetailsEntity.NodeItem.SubItemEntity.
         */
        public static class SubItemEntity implements Serializable{

            private static final long serialVersionUID = 3787052992719615865L;

            private int dataType;
            /**
             * id, parent and parentId are separate ints. Nothing here links a sub-item's parentId
             * to another sub-item's id or to nodeId.
             */
            private int id;
            private String itemKey;
            private String itemName;
            private int nodeId;
            private int parent;
            private int parentId;
            private int required;
            /**
             * Stored only. The list keeps the order the payload gave it, and nothing here sorts by
             * this value.
             */
            private int seqNum;
            private int status;

            public int getDataType() {
                return dataType;
            }

            public int getId() {
                return id;
            }

            public String getItemKey() {
                return itemKey;
            }

            public String getItemName() {
                return itemName;
            }

            public int getNodeId() {
                return nodeId;
            }

            public int getParent() {
                return parent;
            }

            public int getParentId() {
                return parentId;
            }

            public int getRequired() {
                return required;
            }

            public int getSeqNum() {
                return seqNum;
            }

            public int getStatus() {
                return status;
            }

            public void setDataType(int dataType) {
                this.dataType = dataType;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setItemKey(String itemKey) {
                this.itemKey = itemKey;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setNodeId(int nodeId) {
                this.nodeId = nodeId;
            }

            public void setParent(int parent) {
                this.parent = parent;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public void setRequired(int required) {
                this.required = required;
            }

            public void setSeqNum(int seqNum) {
                this.seqNum = seqNum;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
