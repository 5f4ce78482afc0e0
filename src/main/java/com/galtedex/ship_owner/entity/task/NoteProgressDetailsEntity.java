/*
 * Describes the fields a node expects: the JSON key data fills a list of NodeItem. Each NodeItem
 * may carry a list of SubItemEntity children, such as the lat, lon and isArrived entries in the
 * sample. NodeItem also holds required, status and selectedValue, which the sample does not
 * contain, so they stay at their defaults until code sets them. NodeLogInfoEntity reuses NodeItem
 * for its nodeBaseInfo list, so both responses parse node definitions through this one class.
 */
package com.galtedex.ship_owner.entity.task;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class NoteProgressDetailsEntity extends BaseEntity {


    private static final long serialVersionUID = -3777105255137108178L;
    /**
     * data : [{"nodeId":42,"groupId":"0","itemKey":"status","itemName":"状态","dataType":"1","subItem":[{"id":4,"itemKey":"lat","itemName":"纬度","requiredFlag":"1," "},{"id":3,"itemKey":"lon","itemName":"经度","requiredFlag":"1," "},{"id":2,"itemKey":"isArrived","itemName":"是否到达","requiredFlag":"1," "}]}]
     */

    @SerializedName("data")
    private List<NodeItem> nodeItems;

    /**
     * Returns the parsed list itself, which is null if the JSON has no data key.
     */
    public List<NodeItem> getNodeItems() {
        return nodeItems;
    }

    public void setNodeItems(List<NodeItem> nodeItems) {
        this.nodeItems = nodeItems;
    }

    /**
     * nodeId : 42
     * groupId : 0
     * itemKey : status
     * itemName : 状态
     * dataType : 1
     * subItem : [{"id":4,"itemKey":"lat","itemName":"纬度","requiredFlag":"1," "},{"id":3,"itemKey":"lon","itemName":"经度","requiredFlag":"1," "},{"id":2,"itemKey":"isArrived","itemName":"是否到达","requiredFlag":"1," "}]
     */

    public static class NodeItem implements Serializable {

        private static final long serialVersionUID = -7959702518167643480L;
        /**
         * nodeId is an int here, while NodeInfosEntity in MyTaskNoteListEntity holds nodeId as a
         * long, so converting from that one to this needs a cast.
         */
        private int nodeId;
        /**
         * groupId is a string even though the sample value is 0, so compare it with equals.
         */
        private String groupId;
        private String itemKey;
        private String itemName;
        //1其他的状态
        private int dataType;
        //1 ，非必填项; 0 ，必填项,本地必填字段，非接口字段
        private int required;

        /**
         * Children of this item. The sample key requiredFlag has no matching field in
         * SubItemEntity, so Gson skips it and leaves that child's required field at 0.
         */
        private List<SubItemEntity> subItem;
        //判断节点的
        private String status;
        //       选中可改变的值，因为有的可以改  有的不可以改
        private String selectedValue;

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

        /**
         * The sample has no JSON key named required, so this reads 0 until setRequired is called,
         * and the field's note gives 0 the mandatory meaning.
         */
        public int getRequired() {
            return required;
        }

        /**
         * selectedValue is not in the sample JSON, so it starts null and changes only through
         * setSelectedValue.
         */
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
         * One child entry of a NodeItem. It carries its own nodeId and both parent and parentId,
         * and nothing here checks them against the NodeItem that holds it.
         */
        public static class SubItemEntity implements Serializable {
            /**
             * id : 4
             * itemKey : lat
             * itemName : 纬度
             * requiredFlag : 1,
             */

            private static final long serialVersionUID = 3787052992719615865L;
            private int dataType;
            private int id;
            private String itemKey;
            private String itemName;
            private int nodeId;
            private int parent;
            private int parentId;
            /**
             * 0 标识必填项 ，1非必填
             */
            private int required;
            /**
             * seqNum is kept as given. The list is not sorted by it here, and the sample lists the
             * ids 4, 3 and 2 in that order.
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

            /**
             * A child whose JSON omits this key reads as 0, which its field note treats as
             * mandatory.
             */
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
