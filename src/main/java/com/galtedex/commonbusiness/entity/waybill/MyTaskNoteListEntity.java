/*
 * Models a list of port tasks that Gson fills from the JSON array under the key data. Each
 * PortTaskEntity ties a waybill id, line, port and ship name together and carries its own list of
 * NodeInfosEntity steps. Each step has an id, name, status, sequence number, descFlag and
 * waybillLineTaskId. Data nests one way: outer list, then each port task, then its nodes. None of
 * the classes holds logic beyond accessors.
 */
package com.galtedex.commonbusiness.entity.waybill;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MyTaskNoteListEntity extends BaseEntity {

    private static final long serialVersionUID = -1591283512126176136L;

    public List<PortTaskEntity> getPortTaskEntityList() {
        return portTaskEntityList;
    }

    public void setPortTaskEntityList(List<PortTaskEntity> portTaskEntityList) {
        this.portTaskEntityList = portTaskEntityList;
    }

    /**
     * This field is bound to the JSON key data by the annotation, so the Java name
     * portTaskEntityList never appears in the payload. The list stays null if the key is absent.
     */
    @SerializedName("data")
    private List<PortTaskEntity> portTaskEntityList;


    /**
     * This class is Serializable with its own serialVersionUID, so its fields, including
     * nodeInfos, are written too. That requires whatever List implementation is stored there to be
     * serializable as well.
     */
    public static class PortTaskEntity implements Serializable {

        private static final long serialVersionUID = -4319224525843874918L;

        /**
         * lineId, portId and waybillId are primitive longs, so each reads 0 when never set, and
         * such a 0 cannot be told apart from a real id of 0.
         */
        private long lineId;

        private String lineName;

        /**
         * This is the node list for this port. It is null when unset, and its order is whatever
         * list was given, since nothing here sorts it by seqNum.
         */
        private List<NodeInfosEntity> nodeInfos;

        private long portId;

        private String portName;

        /**
         * portNum is an int held alongside portId and portName, and no code here derives it from
         * either.
         */
        private int portNum;

        private String shipName;

        private long waybillId;

        public long getLineId() {
            return lineId;
        }

        public String getLineName() {
            return lineName;
        }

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

        public static class NodeInfosEntity implements Serializable {

            private static final long serialVersionUID = 7611730480114242693L;

            /**
             * descFlag is a String, so comparing it with the constants below needs equals. ==
             * compares references and need not match for values read from JSON.
             */
            private String descFlag;

            /**
             * These two values are static, so they belong to the class and are skipped by Gson and
             * by Java serialization. Nothing checks that descFlag holds one of them.
             */
            public static String DESC_FLAG_NORMAL = "0";
            public static String DESC_FLAG_MANUAL = "1";

            /**
             * nodeId is a long here, while AllocationTaskNodeEntity.TaskNode keeps its nodeId as a
             * String. Matching nodes across the two needs a conversion such as Long.parseLong or
             * String.valueOf.
             */
            private long nodeId;

            private String nodeName;

            private int nodeStatus;

            private int seqNum;

            /**
             * waybillLineTaskId is a String, even though the sibling ids lineId and waybillId are
             * longs.
             */
            private String waybillLineTaskId;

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

            public String getWaybillLineTaskId() {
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

            public void setWaybillLineTaskId(String waybillLineTaskId) {
                this.waybillLineTaskId = waybillLineTaskId;
            }
        }
    }
}
