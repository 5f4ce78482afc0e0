/*
 * Models a task list result: a list of TaskInfo rows plus a total count, with Gson filling
 * taskInfoList from the JSON key rows. Each TaskInfo summarizes one task for a list view,
 * combining task, order, waybill, port, ship, read-state and group-chat fields. Nothing here
 * computes or validates; accessors return and replace fields directly, and the outer total is not
 * tied to the list's size.
 */
package com.galtedex.ship_owner.entity.task;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class TaskListEntity extends BaseEntity {


    private static final long serialVersionUID = 5880837658809446334L;

    /**
     * Gson reads and writes this list under the key rows rather than the field name; the other
     * fields use their own names under Gson's default naming.
     */
    @SerializedName("rows")
    private List<TaskInfo> taskInfoList;

    /**
     * Set on its own, so it can differ from taskInfoList.size(), and it reads 0 when absent.
     */
    private int total;

    /**
     * Returns the stored list itself, which may be null if no rows key was present.
     */
    public List<TaskInfo> getTaskInfoList() {
        return taskInfoList;
    }

    public int getTotal() {
        return total;
    }

    public void setTaskInfoList(List<TaskInfo> taskInfoList) {
        this.taskInfoList = taskInfoList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested, so rows can be built and serialized without an outer TaskListEntity.
     */
    public static class TaskInfo implements Serializable {
        private String endLoadTime; //卸货地最晚待装卸时间
        private String fromPortName;//始发港口
        /**
         * Loss and signTotal are text here, whereas TaskDetailsEntity holds them as ints, so
         * moving values between the two needs parsing.
         */
        private String loss;//亏吨率
        private String materialCategoryName; //货种名称
        private long orderId; //订单id
        /**
         * Port and ship ids are strings in this row, unlike the int ids in TaskDetailsEntity.
         */
        private String portId; //港口id
        private String portName; //港口名称
        /**
         * Selects whether portId and portName describe the loading or the unloading port; any
         * other int is stored unchecked.
         */
        private int portType;  //1:装货地 , 2:卸货地
        private String shipId;  //船舶id
        private String shipName; //船名
        private String signTotal;//签署量
        private String signTotalRange;//签署量范围
        private String startLoadTime; //运输周期
        /**
         * Uses a different code set from TaskIsFinishEntity.status despite the shared name, so
         * codes are not comparable across the two.
         */
        private int status; //任务状态:(0:未投放,1:未结束,2:已完成,3:申请延迟,4:申请取消)
        private long taskId; //任务id
        private String toPortName;//目的港口
        /**
         * Waybill and sub-waybill ids are longs and read 0 when absent.
         */
        private long wayBillId; //被查看的运单ID
        private long wayBillLineId; //被查看的子运单ID
        /**
         * Kept apart from status, so a row carries both a task state and a waybill signing state.
         */
        private int waybillStatus; //当前任务状态(0:未投放, 1:未签署, 2:货主已签署（船东未签署）,3:船东已签署（货主未签署）,4:双方完成签署 (正式投放), 5:过期)
        private String chatGroupId;
        /**
         * Three states; an unset value reads 0, the unread code.
         */
        private int hadRead; //0:未读 1：已读 2：消息接收失败
        /**
         * An unset flag reads 0, the closed-chat code, independent of whether chatGroupId is set.
         */
        private int chatFlag; //0:关闭群聊 1：开启群聊
        /**
         * Both lay-day values are raw strings, stored without any date parsing.
         */
        private String laydaysRange; //指定装货日期
        private String laydays; //实际装货日期

        public int getChatFlag() {
            return chatFlag;
        }

        public String getChatGroupId() {
            return chatGroupId;
        }

        public String getEndLoadTime() {
            return endLoadTime;
        }

        public String getFromPortName() {
            return fromPortName;
        }

        public int getHadRead() {
            return hadRead;
        }

        public String getLaydays() {
            return laydays;
        }

        public String getLaydaysRange() {
            return laydaysRange;
        }

        public String getLoss() {
            return loss;
        }

        public String getMaterialCategoryName() {
            return materialCategoryName;
        }

        public long getOrderId() {
            return orderId;
        }

        public String getPortId() {
            return portId;
        }

        public String getPortName() {
            return portName;
        }

        public int getPortType() {
            return portType;
        }

        public String getShipId() {
            return shipId;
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

        public String getStartLoadTime() {
            return startLoadTime;
        }

        public int getStatus() {
            return status;
        }

        public long getTaskId() {
            return taskId;
        }

        public String getToPortName() {
            return toPortName;
        }

        public long getWayBillId() {
            return wayBillId;
        }

        public long getWayBillLineId() {
            return wayBillLineId;
        }

        public int getWaybillStatus() {
            return waybillStatus;
        }

        public void setChatFlag(int chatFlag) {
            this.chatFlag = chatFlag;
        }

        public void setChatGroupId(String chatGroupId) {
            this.chatGroupId = chatGroupId;
        }

        public void setEndLoadTime(String endLoadTime) {
            this.endLoadTime = endLoadTime;
        }

        public void setFromPortName(String fromPortName) {
            this.fromPortName = fromPortName;
        }

        public void setHadRead(int hadRead) {
            this.hadRead = hadRead;
        }

        public void setLaydays(String laydays) {
            this.laydays = laydays;
        }

        public void setLaydaysRange(String laydaysRange) {
            this.laydaysRange = laydaysRange;
        }

        public void setLoss(String loss) {
            this.loss = loss;
        }

        public void setMaterialCategoryName(String materialCategoryName) {
            this.materialCategoryName = materialCategoryName;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public void setPortId(String portId) {
            this.portId = portId;
        }

        public void setPortName(String portName) {
            this.portName = portName;
        }

        public void setPortType(int portType) {
            this.portType = portType;
        }

        public void setShipId(String shipId) {
            this.shipId = shipId;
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

        public void setStartLoadTime(String startLoadTime) {
            this.startLoadTime = startLoadTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }

        public void setToPortName(String toPortName) {
            this.toPortName = toPortName;
        }

        public void setWayBillId(long wayBillId) {
            this.wayBillId = wayBillId;
        }

        public void setWayBillLineId(long wayBillLineId) {
            this.wayBillLineId = wayBillLineId;
        }

        /**
         * Stores any int; values outside 0 to 5 are kept unchanged.
         */
        public void setWaybillStatus(int waybillStatus) {
            this.waybillStatus = waybillStatus;
        }
    }
}
