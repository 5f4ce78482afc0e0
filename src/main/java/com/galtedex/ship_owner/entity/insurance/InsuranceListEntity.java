/*
 * Response of insurance orders: Gson fills insuranceBeanList from the JSON "rows" array, and each
 * InsuranceBean holds nine text values with getters only, so every order stays as parsed.
 */
package com.galtedex.ship_owner.entity.insurance;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * My cargo insurance orders.
 */
public class InsuranceListEntity extends BaseEntity {

    /**
     * The key "rows", not the field name, decides what Gson reads; an absent key leaves the list
     * null.
     */
    @SerializedName("rows")
    private List<InsuranceBean> insuranceBeanList;

    public List<InsuranceBean> getInsuranceBeanList() {
        return insuranceBeanList;
    }

    /**
     * One insurance order.
     */
    public static class InsuranceBean implements Serializable {

        /**
         * insuranceOrderNo and orderNo are two separate numbers kept side by side.
         */
        private String insuranceOrderNo;
        private String orderNo;
        private String statusName;
        private String createTime;
        private String insuranceCompanyName;
        private String insuranceTypeName;
        private String insurantName;
        /**
         * startDate and loadDateEnd are text; comparing or formatting them needs parsing by the
         * caller.
         */
        private String startDate;
        private String loadDateEnd;

        public String getInsuranceOrderNo() {
            return insuranceOrderNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getInsuranceCompanyName() {
            return insuranceCompanyName;
        }

        public String getInsuranceTypeName() {
            return insuranceTypeName;
        }

        public String getInsurantName() {
            return insurantName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getLoadDateEnd() {
            return loadDateEnd;
        }
    }
}
