/*
 * Holds a result of inquiry sheets: a list of InquirySheetBean rows plus a separate total count,
 * each with plain accessors. The list and the count are stored independently, so total need not
 * match the list size.
 */
package com.galtedex.ship_owner.entity.fuel;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class MyInquirySheetListEnity extends BaseEntity {
    /**
     * Gson reads the JSON key rows into this field. Because of the annotation, renaming the field
     * or its accessors does not change the key, whereas renaming total would change its key.
     */
    @SerializedName("rows")
    private List<InquirySheetBean> InquirySheetList;
    private long total;

    public List<InquirySheetBean> getInquirySheetList() {
        return InquirySheetList;
    }

    public long getTotal() {
        return total;
    }

    /**
     * The parameter has the same capitalized name as the field, so the this. prefix is what makes
     * the assignment reach the field.
     */
    public void setInquirySheetList(List<InquirySheetBean> InquirySheetList) {
        this.InquirySheetList = InquirySheetList;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * Static nested class, so rows can be built on their own. Every value in a row is a string,
     * including id and orderStatus.
     */
    public static class InquirySheetBean {
        /**
         * bookingDetail : 补给单信息
         * createTime : 创建时间
         * id : 记录Id
         * orderStatus : 状态
         * orderStatusName : 状态名称
         * shipName : 船名
         */

        private String bookingDetail;
        private String createTime;
        private String id;
        private String orderStatus;
        private String orderStatusName;
        private String shipName;

        public String getBookingDetail() {
            return bookingDetail;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public String getShipName() {
            return shipName;
        }

        public void setBookingDetail(String bookingDetail) {
            this.bookingDetail = bookingDetail;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderStatusName(String orderStatusName) {
            this.orderStatusName = orderStatusName;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }
    }
}
