/*
 * Response of one page of entrust orders: Gson fills singleBeanList from "rows", and each
 * singleBean holds an order's text values, its goods in signGoods and its per-port check contents
 * in checkContents. Apart from setIsCommonUse, the order beans expose getters only, so their
 * values stay as parsed. EntrustUserBean sits inside singleBean with setters for all three of its
 * values.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of entrust orders to choose from.
 */
public class ChooseEntrustSingleEntity extends BaseEntity {

    /**
     * Gson reads the JSON key "rows" into this list; it is null when the key is absent.
     */
    @SerializedName("rows")
    private List<singleBean> singleBeanList;

    public List<singleBean> getSingleBeanList() {
        return singleBeanList;
    }

    public static class singleBean implements Serializable {
        private String ciOrderNo;
        private String createTime;
        private String statusName;
        private String shipName;
        private String entrustCompany;
        private String ciCompanyName;
        private String isCommonUse;
        /**
         * Filled from the JSON key signGoods by field name; each CargoBean carries only goodName.
         */
        private List<CargoBean> signGoods;
        /**
         * One CheckContextBean per entry, each with portType, portName and content as text; null
         * when the key is absent.
         */
        private List<CheckContextBean> checkContents;

        public String getCiOrderNo() {
            return ciOrderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getShipName() {
            return shipName;
        }

        public String getEntrustCompany() {
            return entrustCompany;
        }

        public String getCiCompanyName() {
            return ciCompanyName;
        }

        public String getIsCommonUse() {
            return isCommonUse;
        }

        /**
         * The only setter of singleBean, so isCommonUse is the one order value that can change
         * after parsing.
         */
        public void setIsCommonUse(String isCommonUse) {
            this.isCommonUse = isCommonUse;
        }

        public List<CargoBean> getSignGoods() {
            return signGoods;
        }

        public List<CheckContextBean> getCheckContents() {
            return checkContents;
        }

        public static class CargoBean implements Serializable {
            private String goodName;

            public String getGoodName() {
                return goodName;
            }
        }

        public static class CheckContextBean implements Serializable {
            /**
             * portType is a string, so any test against it is a text comparison.
             */
            private String portType;
            private String portName;
            private String content;

            public String getPortType() {
                return portType;
            }

            public String getPortName() {
                return portName;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * Unlike CargoBean and CheckContextBean, it can be filled by setters as well as by
         * parsing.
         */
        public static class EntrustUserBean implements Serializable {
            private String userName;
            private String userPhone;
            private String identityType;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }

            public String getIdentityType() {
                return identityType;
            }

            public void setIdentityType(String identityType) {
                this.identityType = identityType;
            }
        }
    }
}
