/*
 * Models a list response of cooperation records: a total count plus a rows list whose field name
 * matches the JSON key directly, so no @SerializedName is needed. Each RowsBean holds a charge
 * company and user with their ids and a cooperRelieveTime string.
 */
package com.galtedex.ship_owner.entity.shipManagement;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class CooperateEntity extends BaseEntity {

    private int total;
    /**
     * Named exactly like the JSON key, so renaming this field would stop Gson from filling it.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String chargeCompanyName;
        private String chargeUserName;
        /**
         * Kept as a String, so any date parsing or comparison happens elsewhere.
         */
        private String cooperRelieveTime;
        private String recordId;
        /**
         * Both ids are int while recordId is a String, so code comparing them with String ids must
         * convert first.
         */
        private int chargeUserId;
        private int chargeCompanyId;

        public String getChargeCompanyName() {
            return chargeCompanyName;
        }

        public void setChargeCompanyName(String chargeCompanyName) {
            this.chargeCompanyName = chargeCompanyName;
        }

        public String getChargeUserName() {
            return chargeUserName;
        }

        public void setChargeUserName(String chargeUserName) {
            this.chargeUserName = chargeUserName;
        }

        public String getCooperRelieveTime() {
            return cooperRelieveTime;
        }

        public void setCooperRelieveTime(String cooperRelieveTime) {
            this.cooperRelieveTime = cooperRelieveTime;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public int getChargeUserId() {
            return chargeUserId;
        }

        public void setChargeUserId(int chargeUserId) {
            this.chargeUserId = chargeUserId;
        }

        public int getChargeCompanyId() {
            return chargeCompanyId;
        }

        public void setChargeCompanyId(int chargeCompanyId) {
            this.chargeCompanyId = chargeCompanyId;
        }
    }
}
