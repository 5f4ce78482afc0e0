/*
 * Receives one page of ship-agent listings. Gson fills shipGenerationBeans from the JSON key
 * "rows" through @SerializedName, and total is read alongside it. Each ShipGenerationBean
 * describes one agent company and carries its service contents and service ports twice: once as a
 * display string and once as a list of items. All getters return the stored values unchanged, so
 * any list may be null if it was absent.
 */
package com.galtedex.ship_owner.entity.shipAgent;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ShipAgentListEntity extends BaseEntity {

    /**
     * Set independently of the list; nothing here keeps it equal to the number of rows, so iterate
     * by the list's size.
     */
    private int total;

    /**
     * Gson matches fields by name unless annotated, so this binds the field to the key "rows".
     * Renaming the Java field leaves parsing unchanged, but changing the string here breaks the
     * mapping.
     */
    @SerializedName("rows")
    private List<ShipGenerationBean> shipGenerationBeans;

    public List<ShipGenerationBean> getShipGenerationBeans() {
        return shipGenerationBeans;
    }

    public int getTotal() {
        return total;
    }

    public void setShipGenerationBeans(List<ShipGenerationBean> shipGenerationBeans) {
        this.shipGenerationBeans = shipGenerationBeans;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * One agent company, with its identifier, introduction, phone, name and picture, plus its
     * service data in two forms.
     */
    public static class ShipGenerationBean implements Serializable {
        /**
         * companyId : 船代标识
         * companyIntroduc : 船代描述
         * serviceContentStr : 服务内容字符串
         * serviceContents : 服务内容
         * servicePortStr : 服务范围字符串
         * servicePorts : 服务范围
         * shipagenLinkPhone : 联系方式
         * shipagentCompanyName : 船代名称
         * shipagentCompanyPhoto : 船代列表头像
         */

        private String companyId;
        private String companyIntroduc;
        /**
         * These strings sit beside the serviceContents and servicePorts lists, and nothing here
         * builds one form from the other, so the two can disagree if only one is set.
         */
        private String serviceContentStr;
        private String servicePortStr;
        private String shipagenLinkPhone;
        private String shipagentCompanyName;
        private String shipagentCompanyPhoto;
        /**
         * Null when absent from the data. The getters return the same list objects, so changes
         * made through them affect this bean.
         */
        private List<ServiceContentsBean> serviceContents;
        private List<ServicePortsBean> servicePorts;

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyIntroduc() {
            return companyIntroduc;
        }

        public String getServiceContentStr() {
            return serviceContentStr;
        }

        public List<ServiceContentsBean> getServiceContents() {
            return serviceContents;
        }

        public String getServicePortStr() {
            return servicePortStr;
        }

        public List<ServicePortsBean> getServicePorts() {
            return servicePorts;
        }

        public String getShipagenLinkPhone() {
            return shipagenLinkPhone;
        }

        public String getShipagentCompanyName() {
            return shipagentCompanyName;
        }

        public String getShipagentCompanyPhoto() {
            return shipagentCompanyPhoto;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyIntroduc(String companyIntroduc) {
            this.companyIntroduc = companyIntroduc;
        }

        public void setServiceContentStr(String serviceContentStr) {
            this.serviceContentStr = serviceContentStr;
        }

        public void setServiceContents(List<ServiceContentsBean> serviceContents) {
            this.serviceContents = serviceContents;
        }

        public void setServicePortStr(String servicePortStr) {
            this.servicePortStr = servicePortStr;
        }

        public void setServicePorts(List<ServicePortsBean> servicePorts) {
            this.servicePorts = servicePorts;
        }

        public void setShipagenLinkPhone(String shipagenLinkPhone) {
            this.shipagenLinkPhone = shipagenLinkPhone;
        }

        public void setShipagentCompanyName(String shipagentCompanyName) {
            this.shipagentCompanyName = shipagentCompanyName;
        }

        public void setShipagentCompanyPhoto(String shipagentCompanyPhoto) {
            this.shipagentCompanyPhoto = shipagentCompanyPhoto;
        }

        /**
         * A name/value pair for one service item. itemValue is text even when it holds a number,
         * as the sample "1" shows.
         */
        public static class ServiceContentsBean implements Serializable {
            /**
             * itemName : 规格型号 服务内容名称
             * itemValue : 1  服务内容值
             */

            private String itemName;
            private String itemValue;

            public String getItemName() {
                return itemName;
            }

            public String getItemValue() {
                return itemValue;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setItemValue(String itemValue) {
                this.itemValue = itemValue;
            }
        }

        /**
         * One served port together with its city; the ids, names and portNum are all strings.
         */
        public static class ServicePortsBean implements Serializable {
            /**
             * cityId : 城市标识
             * cityName : 城市名称
             * portId : 口岸标识
             * portName : 口岸名称
             * portNum : 口岸值
             */

            private String cityId;
            private String cityName;
            private String portId;
            private String portName;
            /**
             * Held separately from portId; nothing here relates the two values.
             */
            private String portNum;

            public String getCityId() {
                return cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public String getPortId() {
                return portId;
            }

            public String getPortName() {
                return portName;
            }

            public String getPortNum() {
                return portNum;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setPortId(String portId) {
                this.portId = portId;
            }

            public void setPortName(String portName) {
                this.portName = portName;
            }

            public void setPortNum(String portNum) {
                this.portNum = portNum;
            }
        }
    }
}
