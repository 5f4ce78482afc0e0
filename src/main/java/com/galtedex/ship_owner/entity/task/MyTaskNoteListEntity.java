/*
 * Models a list of port tasks read from the JSON key data. Each PortTaskEntity names a line, a
 * port, a ship and a waybill and carries nodeInfos, the steps of that port task. Each
 * NodeInfosEntity ties a node to its waybillLineTaskId, its position seqNum, a status code and a
 * descFlag string. The classes only hold values: no ordering, validation or lookup happens here,
 * so the node order is the order the JSON gives.
 */
package com.galtedex.ship_owner.entity.task;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MyTaskNoteListEntity extends BaseEntity {

    private static final long serialVersionUID = -1591283512126176136L;
    /**
     * Gson fills this list from the JSON key data rather than from the field name.
     */
    @SerializedName("data")
    private List<PortTaskEntity> portTaskEntityList;

    public List<PortTaskEntity> getPortTaskEntityList() {
        return portTaskEntityList;
    }

    public void setPortTaskEntityList(List<PortTaskEntity> portTaskEntityList) {
        this.portTaskEntityList = portTaskEntityList;
    }

    public static class PortTaskEntity implements Serializable {

        private static final long serialVersionUID = -4319224525843874918L;

        /**
         * lineId : 3047
         * lineName :
         * nodeInfos : [{"nodeId":1170,"nodeName":"调度(签收)","seqNum":1,"waybillLineTaskId":5979557299,"nodeStatus": 2,"descFlag": "0 空 ，1 是系统描述"},{"nodeId":1172,"nodeName":"装卸","seqNum":2,"waybillLineTaskId":5979557300,"nodeStatus":0,"descFlag": "0 空 ，1 是系统描述"},{"nodeId":1174,"nodeName":"航行","seqNum":3,"waybillLineTaskId":5979557302,"nodeStatus":0,"descFlag": "0 空 ，1 是系统描述"},{"nodeId":1176,"nodeName":"交付","seqNum":4,"waybillLineTaskId":5979557305,"nodeStatus":0,"descFlag": "0 空 ，1 是系统描述"}]
         * portId : 2620
         * portName :
         * portNum : undefined
         * shipName :
         * waybillId : 5979557298
         */

        private long lineId;
        private String lineName;
        private long portId;
        private String portName;
        private int portNum;
        private String shipName;
        /**
         * waybillId is a long because the sample value 5979557298 is above Integer.MAX_VALUE
         * (2147483647), so an int field could not hold it.
         */
        private long waybillId;
        /**
         * nodeId : 1170
         * nodeName : 调度(签收)
         * seqNum : 1
         * waybillLineTaskId : 5979557299
         * nodeStatus : 2
         * descFlag : 0 空 ，1 是系统描述
         */

        private List<NodeInfosEntity> nodeInfos;

        public long getLineId() {
            return lineId;
        }

        public String getLineName() {
            return lineName;
        }

        /**
         * Returns the list as parsed, which is null when the JSON has no nodeInfos key. Callers
         * get the same list object, so changes made through it show up here.
         */
        public List<NodeInfosEntity> getNodeInfos() {
            return nodeInfos;
        }

        public long getPortId() {
            return portId;
        }

        public String getPortName() {
            return portName;
        }

        public int getPortNum() {
            return portNum;
        }

        public String getShipName() {
            return shipName;
        }

        public long getWaybillId() {
            return waybillId;
        }

        public void setLineId(long lineId) {
            this.lineId = lineId;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public void setNodeInfos(List<NodeInfosEntity> nodeInfos) {
            this.nodeInfos = nodeInfos;
        }

        public void setPortId(long portId) {
            this.portId = portId;
        }

        public void setPortName(String portName) {
            this.portName = portName;
        }

        public void setPortNum(int portNum) {
            this.portNum = portNum;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public void setWaybillId(long waybillId) {
            this.waybillId = waybillId;
        }

        /**
         * One step in a port task. The sample shows four steps with seqNum 1 to 4, and nothing
         * here checks that seqNum is unique or contiguous.
         */
        public static class NodeInfosEntity implements Serializable {
            private static final long serialVersionUID = 7611730480114242693L;

            public static String DESC_FLAG_NORMAL ="0";
            /**
             * descFlag is a String, so compare it with these constants using equals, not ==.
             */
            public static String DESC_FLAG_MANUAL ="1";

            private long nodeId;
            private String nodeName;
            private int seqNum;
            /**
             * waybillLineTaskId is a long for the same reason as waybillId: sample values such as
             * 5979557299 do not fit in an int.
             */
            private long waybillLineTaskId;
            /**
             * nodeStatus is an int code. A missing key leaves it 0, which is the same as an
             * explicit 0 in the sample.
             */
            private int nodeStatus;
            private String descFlag;

            public String getDescFlag() {
                return descFlag;
            }

            public long getNodeId() {
                return nodeId;
            }

            public String getNodeName() {
                return nodeName;
            }

            public int getNodeStatus() {
                return nodeStatus;
            }

            public int getSeqNum() {
                return seqNum;
            }

            public long getWaybillLineTaskId() {
                return waybillLineTaskId;
            }

            public void setDescFlag(String descFlag) {
                this.descFlag = descFlag;
            }

            public void setNodeId(long nodeId) {
                this.nodeId = nodeId;
            }

            public void setNodeName(String nodeName) {
                this.nodeName = nodeName;
            }

            public void setNodeStatus(int nodeStatus) {
                this.nodeStatus = nodeStatus;
            }

            public void setSeqNum(int seqNum) {
                this.seqNum = seqNum;
            }

            public void setWaybillLineTaskId(long waybillLineTaskId) {
                this.waybillLineTaskId = waybillLineTaskId;
            }
        }
    }
}
