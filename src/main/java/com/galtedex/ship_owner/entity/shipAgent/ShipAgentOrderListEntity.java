/*
 * Holds a response of agency orders: a total count and the order rows read from the "rows" key.
 * Each row is an OrderBean carrying ship, cargo, contact, signing and port details, mostly as
 * strings. Gson fills the fields directly, and getShipVoyage is the only getter that changes what
 * it returns, turning a missing voyage into an empty string.
 */
package com.galtedex.ship_owner.entity.shipAgent;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.ship_owner.entity.commodityInspection.UnbindWaybillEntity;

import java.io.Serializable;
import java.util.List;

public class ShipAgentOrderListEntity extends BaseEntity {

    /**
     * Read from the JSON key "total" by Gson's default name matching. It is stored apart from
     * orderBeanList and is never checked against the list's size.
     */
    private int total;
    /**
     * Order rows from the key "rows"; this stays null when the key is missing, so callers must
     * check before iterating.
     */
    @SerializedName("rows")
    private List<OrderBean> orderBeanList;

    public List<OrderBean> getOrderBeanList() {
        return orderBeanList;
    }

    public int getTotal() {
        return total;
    }

    public void setOrderBeanList(List<OrderBean> orderBeanList) {
        this.orderBeanList = orderBeanList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One order row. Every getter except getShipVoyage returns the field exactly as Gson set it,
     * so those values may be null.
     */
    public static class OrderBean implements Serializable {

        private String cargoVoyage;
        private String goodId;
        private String goodName;
        private String mmsi;
        private String shipContactUserName;
        private String shipContactUserPhone;
        private String shipId;
        private String shipName;
        private String shipVoyage;
        private String signTotal;
        private String signTotalStr;
        private String signTotalRange;
        private String trdOrderNo;
        /**
         * Port entries reuse PortInfosBean from the waybill entity, so order rows and waybills
         * parse port objects with the same fields.
         */
        private List<UnbindWaybillEntity.waybillBean.PortInfosBean> ports;

        public String getCargoVoyage() {
            return cargoVoyage;
        }

        public String getGoodId() {
            return goodId;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getMmsi() {
            return mmsi;
        }

        public List<UnbindWaybillEntity.waybillBean.PortInfosBean> getPorts() {
            return ports;
        }

        public String getShipContactUserName() {
            return shipContactUserName;
        }

        public String getShipContactUserPhone() {
            return shipContactUserPhone;
        }

        public String getShipId() {
            return shipId;
        }

        public String getShipName() {
            return shipName;
        }

        /**
         * Treats null and "" alike: null gives "", and "V01" gives "V01". Text built by
         * concatenating the result therefore never shows the word null.
         */
        public String getShipVoyage() {
            if (TextUtils.isEmpty(shipVoyage)) {
                return "";
            }
            return shipVoyage;
        }

        public String getSignTotal() {
            return signTotal;
        }

        public String getSignTotalRange() {
            return signTotalRange;
        }

        public String getSignTotalStr() {
            return signTotalStr;
        }

        public String getTrdOrderNo() {
            return trdOrderNo;
        }

        public void setCargoVoyage(String cargoVoyage) {
            this.cargoVoyage = cargoVoyage;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }

        public void setPorts(List<UnbindWaybillEntity.waybillBean.PortInfosBean> ports) {
            this.ports = ports;
        }

        public void setShipContactUserName(String shipContactUserName) {
            this.shipContactUserName = shipContactUserName;
        }

        public void setShipContactUserPhone(String shipContactUserPhone) {
            this.shipContactUserPhone = shipContactUserPhone;
        }

        public void setShipId(String shipId) {
            this.shipId = shipId;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        /**
         * Stores the value as given, including null; the empty-string substitution happens only
         * when the value is read.
         */
        public void setShipVoyage(String shipVoyage) {
            this.shipVoyage = shipVoyage;
        }

        public void setSignTotal(String signTotal) {
            this.signTotal = signTotal;
        }

        public void setSignTotalRange(String signTotalRange) {
            this.signTotalRange = signTotalRange;
        }

        public void setSignTotalStr(String signTotalStr) {
            this.signTotalStr = signTotalStr;
        }

        public void setTrdOrderNo(String trdOrderNo) {
            this.trdOrderNo = trdOrderNo;
        }
    }
}
