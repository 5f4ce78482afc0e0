/*
 * Models a list response of unbound waybills: total holds a count, and the JSON "rows" array is
 * read into waybillBean objects. Each waybillBean carries ship, route-node, loading-window and
 * cargo fields plus a list of PortInfosBean entries. A PortInfosBean describes one port and flags
 * whether inspection and ship-agent are bound for it, with constants 0 and 1 for the unbound and
 * bound states. Both nested types implement Serializable, so a waybill and its ports can go
 * through Java serialization together. Accessors are plain field reads and writes with no defaults
 * or copying.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 未绑定的运单集合
 */
public class UnbindWaybillEntity extends BaseEntity {
    /**
     * Pins the serialization version of this outer class; PortInfosBean declares its own, while
     * waybillBean relies on the computed default.
     */
    private static final long serialVersionUID = -5301607482529932806L;

    /**
     * Defaults to 0 when the response has no "total" key; nothing here keeps it equal to
     * waybillList.size().
     */
    private int total;
    /**
     * Gson fills this from the "rows" key, so the Java name can change without affecting parsing;
     * the list stays null if the key is absent.
     */
    @SerializedName("rows")
    private List<waybillBean> waybillList;

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list, possibly null, so callers must check before iterating.
     */
    public List<waybillBean> getWaybillList() {
        return waybillList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setWaybillList(List<waybillBean> waybillList) {
        this.waybillList = waybillList;
    }

    /**
     * UnBindWaybillPortInfo reaches PortInfosBean through this nested path, so changes to this
     * class's name or nesting affect that class too.
     */
    public static class waybillBean implements Serializable {

        private String createTime;
        /**
         * Node names and types come in last/next pairs; no link between the parts of a pair is
         * enforced here.
         */
        private String lastNodeName;
        private String lastNodeType;
        private String lineName;
        /**
         * The loading window is kept as two strings, and no check orders start before end.
         */
        private String loadDateEnd;
        private String loadDateStart;
        private String materialCategoryId;
        private String materialCategoryName;
        private String mmsi;
        private String nextNodeName;
        private String nextNodeType;
        private String shipBusinessUserPhone;
        private String shipCompanyName;
        private String shipId;
        private String shipLevel;
        private String shipName;
        /**
         * Counts are strings, so sorting or summing them needs numeric parsing; as text, "10"
         * sorts before "9".
         */
        private String signTotal;
        private String signTotalRange;
        private String status;
        private String statusName;
        private String waybillId;
        private String waybillNo;
        /**
         * Holds whatever list Gson or a setter supplied, so it may be null or empty.
         */
        private List<PortInfosBean> portInfos;

        public String getCreateTime() {
            return createTime;
        }

        public String getLastNodeName() {
            return lastNodeName;
        }

        public String getLastNodeType() {
            return lastNodeType;
        }

        public String getLineName() {
            return lineName;
        }

        public String getLoadDateEnd() {
            return loadDateEnd;
        }

        public String getLoadDateStart() {
            return loadDateStart;
        }

        public String getMaterialCategoryId() {
            return materialCategoryId;
        }

        public String getMaterialCategoryName() {
            return materialCategoryName;
        }

        public String getMmsi() {
            return mmsi;
        }

        public String getNextNodeName() {
            return nextNodeName;
        }

        public String getNextNodeType() {
            return nextNodeType;
        }

        public List<PortInfosBean> getPortInfos() {
            return portInfos;
        }

        public String getShipBusinessUserPhone() {
            return shipBusinessUserPhone;
        }

        public String getShipCompanyName() {
            return shipCompanyName;
        }

        public String getShipId() {
            return shipId;
        }

        public String getShipLevel() {
            return shipLevel;
        }

        public String getShipName() {
            return shipName;
        }

        public String getSignTotal() {
            return signTotal;
        }

        public String getSignTotalRange() {
            return signTotalRange;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getWaybillId() {
            return waybillId;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setLastNodeName(String lastNodeName) {
            this.lastNodeName = lastNodeName;
        }

        public void setLastNodeType(String lastNodeType) {
            this.lastNodeType = lastNodeType;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public void setLoadDateEnd(String loadDateEnd) {
            this.loadDateEnd = loadDateEnd;
        }

        public void setLoadDateStart(String loadDateStart) {
            this.loadDateStart = loadDateStart;
        }

        public void setMaterialCategoryId(String materialCategoryId) {
            this.materialCategoryId = materialCategoryId;
        }

        public void setMaterialCategoryName(String materialCategoryName) {
            this.materialCategoryName = materialCategoryName;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }

        public void setNextNodeName(String nextNodeName) {
            this.nextNodeName = nextNodeName;
        }

        public void setNextNodeType(String nextNodeType) {
            this.nextNodeType = nextNodeType;
        }

        public void setPortInfos(List<PortInfosBean> portInfos) {
            this.portInfos = portInfos;
        }

        public void setShipBusinessUserPhone(String shipBusinessUserPhone) {
            this.shipBusinessUserPhone = shipBusinessUserPhone;
        }

        public void setShipCompanyName(String shipCompanyName) {
            this.shipCompanyName = shipCompanyName;
        }

        public void setShipId(String shipId) {
            this.shipId = shipId;
        }

        public void setShipLevel(String shipLevel) {
            this.shipLevel = shipLevel;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public void setSignTotal(String signTotal) {
            this.signTotal = signTotal;
        }

        public void setSignTotalRange(String signTotalRange) {
            this.signTotalRange = signTotalRange;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }

        public static class PortInfosBean implements Serializable {

            /**
             * Pins the serialization version of port entries independently of the enclosing
             * classes.
             */
            private static final long serialVersionUID = -5947015681525024906L;
            /**
             * PORT_INSP_* describe portInsp, which is held as a String, so a comparison needs
             * conversion first, e.g. Integer.parseInt("1") == PORT_INSP_BIND.
             */
            public static final int PORT_INSP_UNBIND = 0;
            public static final int PORT_INSP_BIND = 1;
            /**
             * PORT_SHIPAGENT_* match the int portShipagent directly; because an int field starts
             * at 0, a port whose JSON lacks the field reads as PORT_SHIPAGENT_UNBIND.
             */
            public static final int PORT_SHIPAGENT_UNBIND = 0;
            public static final int PORT_SHIPAGENT_BIND = 1;

            private String portId;
            private String portName;
            private String portNum;
            private String portInsp;
            private int portShipagent;

            public String getPortId() {
                return portId;
            }

            public String getPortInsp() {
                return portInsp;
            }

            public String getPortName() {
                return portName;
            }

            public String getPortNum() {
                return portNum;
            }

            /**
             * Meant to be compared with the constants above, but any int that the JSON or a setter
             * holds passes through unchecked.
             */
            public int getPortShipagent() {
                return portShipagent;
            }

            public void setPortId(String portId) {
                this.portId = portId;
            }

            /**
             * Stores the text as given, with no check that it is "0" or "1".
             */
            public void setPortInsp(String portInsp) {
                this.portInsp = portInsp;
            }

            public void setPortName(String portName) {
                this.portName = portName;
            }

            public void setPortNum(String portNum) {
                this.portNum = portNum;
            }

            public void setPortShipagent(int portShipagent) {
                this.portShipagent = portShipagent;
            }
        }
    }
}
