/*
 * Response of one page of entrust orders: Gson fills inspectionEntrustBills from the JSON "data"
 * array, and each InspectionEntrustBillEntity holds one order's text values plus three lists,
 * signGoods, entrustUser and checkContents. setStatusName is the only setter in the file, so the
 * status text is the one value that changes after parsing; everything else stays as received.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of inspection entrust orders (sent by the owner or received by the inspection company).
 */
public class InspectionEntrustBillRspEntity extends BaseEntity {
    /**
     * The JSON key is "data", not the field name; changing the annotation changes which key is
     * read.
     */
    @SerializedName("data")
    private List<InspectionEntrustBillEntity> inspectionEntrustBills;

    public List<InspectionEntrustBillEntity> getInspectionEntrustBills() {
        return inspectionEntrustBills;
    }

    public static class InspectionEntrustBillEntity implements Serializable {
        /**
         * ciOrderNo, childId and inspOrderNo are three separate identifiers of the order, each
         * kept as text.
         */
        private String ciOrderNo;
        private String childId;
        private String inspOrderNo;
        private String createTime;
        private String statusName;
        private String shipName;
        private String entrustRemark;
        private String entrustCompanyName;
        private String ciCompanyName;
        /**
         * Each of the three lists is null when its key is missing, so iterate only after a null
         * check.
         */
        private List<SignGoodsBean> signGoods;
        private List<EntrustUserBean> entrustUser;
        private List<checkContentsBean> checkContents;

        public String getCiOrderNo() {
            return ciOrderNo;
        }

        public String getChildId() {
            return childId;
        }

        public String getInspOrderNo() {
            return inspOrderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatusName() {
            return statusName;
        }

        /**
         * Changes only statusName; the other values of the order stay as parsed.
         */
        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getShipName() {
            return shipName;
        }

        public String getEntrustRemark() {
            return entrustRemark;
        }

        public String getEntrustCompanyName() {
            return entrustCompanyName;
        }

        public String getCiCompanyName() {
            return ciCompanyName;
        }

        public List<SignGoodsBean> getSignGoods() {
            return signGoods;
        }

        public List<EntrustUserBean> getEntrustUser() {
            return entrustUser;
        }

        public List<checkContentsBean> getCheckContents() {
            return checkContents;
        }

        public static class SignGoodsBean implements Serializable {
            private String goodName;

            public String getGoodName() {
                return goodName;
            }
        }

        /**
         * One entrust user's name and phone; read-only, unlike the EntrustUserBean in
         * ChooseEntrustSingleEntity.
         */
        public static class EntrustUserBean implements Serializable {
            private String userName;
            private String userPhone;

            public String getUserName() {
                return userName;
            }

            public String getUserPhone() {
                return userPhone;
            }
        }

        /**
         * The lower-case class name stays as it is; portName, portType and content come from each
         * checkContents entry.
         */
        public static class checkContentsBean implements Serializable {
            private String portName;
            private String portType;
            private String content;

            public String getPortName() {
                return portName;
            }

            public String getPortType() {
                return portType;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
