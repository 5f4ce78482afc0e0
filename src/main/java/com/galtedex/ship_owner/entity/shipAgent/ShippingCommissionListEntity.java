/*
 * Holds one page of commission list results: a count plus a list of summary beans, which Gson's
 * SerializedName annotation binds from the rows key. Each CommissionBean carries display strings
 * for one commission and a binding flag. Only getWharfName changes what it returns, turning null
 * into an empty string.
 */
package com.galtedex.ship_owner.entity.shipAgent;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ShippingCommissionListEntity extends BaseEntity {

    /**
     * Primitive int, so it reads 0 when never set. Nothing here ties it to the size of
     * commissionBeans, which may differ or be null.
     */
    private int total;
    /**
     * Gson reads and writes this list under the JSON key rows rather than the field name. Renaming
     * the field keeps binding intact, but changing the annotation value breaks it.
     */
    @SerializedName("rows")
    private List<CommissionBean> commissionBeans;



    public List<CommissionBean> getCommissionBeans() {
        return commissionBeans;
    }

    public int getTotal() {
        return total;
    }

    public void setCommissionBeans(List<CommissionBean> commissionBeans) {
        this.commissionBeans = commissionBeans;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class CommissionBean implements Serializable {
        private String shipName;
        private String shipagentOrderNo;
        private String generationTime;
        private String portAreaName;
        private String portName;
        private String companyName;//委托公司
        private String status;
        private String wharfName;
        private String shipContactUserName;
        private String shipContactUserPhone;
        private String statusName;
        /**
         * Gson names unannotated fields by their Java name, so this flag binds to the key
         * isBindingOrder, not bindingOrder. When that key is absent the flag stays false.
         */
        private boolean isBindingOrder;

        public String getShipName() {
            return shipName;
        }

        public String getShipagentOrderNo() {
            return shipagentOrderNo;
        }

        public String getStatus() {
            return status;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getGenerationTime() {
            return generationTime;
        }

        public String getPortAreaName() {
            return portAreaName;
        }

        public String getPortName() {
            return portName;
        }

        public String getShipContactUserName() {
            return shipContactUserName;
        }

        public String getShipContactUserPhone() {
            return shipContactUserPhone;
        }

        public String getStatusName() {
            return statusName;
        }

        public boolean isBindingOrder() {
            return isBindingOrder;
        }

        /**
         * Unlike the other getters, this maps a null wharf name to "" so callers can display it
         * directly. An empty string also comes back as "", and any other value, including " ", is
         * returned unchanged.
         */
        public String getWharfName() {
            if (TextUtils.isEmpty(wharfName)) {
                return "";
            }
            return wharfName;
        }

        public void setWharfName(String wharfName) {
            this.wharfName = wharfName;
        }

        public void setBindingOrder(boolean bindingOrder) {
            isBindingOrder = bindingOrder;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setGenerationTime(String generationTime) {
            this.generationTime = generationTime;
        }

        public void setPortAreaName(String portAreaName) {
            this.portAreaName = portAreaName;
        }

        public void setPortName(String portName) {
            this.portName = portName;
        }

        public void setShipContactUserName(String shipContactUserName) {
            this.shipContactUserName = shipContactUserName;
        }

        public void setShipContactUserPhone(String shipContactUserPhone) {
            this.shipContactUserPhone = shipContactUserPhone;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public void setShipagentOrderNo(String shipagentOrderNo) {
            this.shipagentOrderNo = shipagentOrderNo;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }
    }
}
