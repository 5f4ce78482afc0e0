/*
 * Holds one page of waybills, read from the answer's "rows" key into a list of WaybillEntity. Each
 * row carries id, number, ship, voyage, port, cargo, loading-date and status fields, all
 * read-only. statusClose and source are strings, matched against the String constants declared on
 * WaybillEntity rather than against ints.
 */
package com.galtedex.ship_owner.entity.waybill;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * One page of waybills (current or history).
 */
public class WaybillRspEntity extends BaseEntity {

    /**
     * Gson fills this from the "rows" key; it is null if the key is absent.
     */
    @SerializedName("rows")
    private List<WaybillEntity> waybillEntityList;

    public List<WaybillEntity> getWaybillEntityList() {
        return waybillEntityList;
    }

    /**
     * One waybill row.
     */
    public static class WaybillEntity implements Serializable {

        /** 堆场运单, as WaybillDetailBean.SOURCE_STORAGE */
        public static final String SOURCE_STORAGE = "3";
        /** 未结束 */
        public static final String STATUS_CLOSE_NOT_ENDED = "1";

        private long waybillId;
        private String waybillNo;
        private String createTime;
        private String shipName;
        /**
         * A float, not an int, so a fractional level in the answer is kept as is.
         */
        private float shipLevel;
        private String shipVoyage;
        private String mmsi;
        private String fromPortName;
        /**
         * Three separate destination port names; each is null when the answer leaves it out.
         */
        private String toPortNameF;
        private String toPortNameS;
        private String toPortNameT;
        private String materialCategoryName;
        /**
         * signTotal and signTotalRange are strings, so they are shown as sent and not summed or
         * parsed here.
         */
        private String signTotal;
        private String signTotalRange;
        private String loadDateStart;
        private String loadDateEnd;
        /**
         * An int code, unlike statusClose below, which is a String.
         */
        private int status;
        /**
         * Compare with STATUS_CLOSE_NOT_ENDED using equals, since both are strings; calling equals
         * on the constant also copes with a null here.
         */
        private String statusClose;
        /**
         * Compare with SOURCE_STORAGE using equals; "3" is a string here, not the int 3.
         */
        private String source;
        /**
         * isAllInsp, isAllShipagent and optStatus are int codes, not booleans, unlike assignMe and
         * the two flags below.
         */
        private int isAllInsp;
        private int isAllShipagent;
        private int optStatus;
        private String judgedFlag;
        private String chatGroupId;
        private boolean assignMe;
        private boolean hasTodoTask;
        private boolean owener;

        public long getWaybillId() {
            return waybillId;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getShipName() {
            return shipName;
        }

        public float getShipLevel() {
            return shipLevel;
        }

        public String getShipVoyage() {
            return shipVoyage;
        }

        public String getMmsi() {
            return mmsi;
        }

        public String getFromPortName() {
            return fromPortName;
        }

        public String getToPortNameF() {
            return toPortNameF;
        }

        public String getToPortNameS() {
            return toPortNameS;
        }

        public String getToPortNameT() {
            return toPortNameT;
        }

        public String getMaterialCategoryName() {
            return materialCategoryName;
        }

        public String getSignTotal() {
            return signTotal;
        }

        public String getSignTotalRange() {
            return signTotalRange;
        }

        public String getLoadDateStart() {
            return loadDateStart;
        }

        public String getLoadDateEnd() {
            return loadDateEnd;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusClose() {
            return statusClose;
        }

        public String getSource() {
            return source;
        }

        public int getIsAllInsp() {
            return isAllInsp;
        }

        public int getIsAllShipagent() {
            return isAllShipagent;
        }

        public int getOptStatus() {
            return optStatus;
        }

        public String getJudgedFlag() {
            return judgedFlag;
        }

        public String getChatGroupId() {
            return chatGroupId;
        }

        public boolean isAssignMe() {
            return assignMe;
        }

        public boolean isHasTodoTask() {
            return hasTodoTask;
        }

        public boolean isOwener() {
            return owener;
        }
    }
}
