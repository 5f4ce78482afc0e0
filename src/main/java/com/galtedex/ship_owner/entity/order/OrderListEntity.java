/*
 * Response of one page of trade orders: rows holds one RowsBean per order with its company, ship,
 * cargo category, from-port name and three to-port names, all as text except shipLevel. status is
 * the only RowsBean value with a setter, so it can be updated in place while every other value
 * stays as parsed.
 */
package com.galtedex.ship_owner.entity.order;

import com.galtedex.commonbusiness.entity.BaseEntity;
import java.io.Serializable;
import java.util.List;

/**
 * One page of my trade orders.
 */
public class OrderListEntity extends BaseEntity {

    /**
     * Null until something fills it.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One order row. status is set again when an order status event arrives.
     */
    public static class RowsBean implements Serializable {

        private String orderId;
        private String createTime;
        private String cargoCompanyName;
        private String shipName;
        /**
         * A float, unlike the other values: missing from the response it reads 0.0, not null.
         */
        private float shipLevel;
        private String materialCategoryName;
        private String fromPortName;
        private String toPortNameF;
        private String toPortNameS;
        private String toPortNameT;
        private String status;

        public String getOrderId() {
            return orderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCargoCompanyName() {
            return cargoCompanyName;
        }

        public String getShipName() {
            return shipName;
        }

        public float getShipLevel() {
            return shipLevel;
        }

        public String getMaterialCategoryName() {
            return materialCategoryName;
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

        public String getStatus() {
            return status;
        }

        /**
         * Changes only this row's status text; the other values stay as parsed.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
