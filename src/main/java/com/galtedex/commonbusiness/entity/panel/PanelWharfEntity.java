/*
 * Models a response whose rows array lists wharves, each a WharfBean that names its port, an
 * optional port area and the wharf itself. The Gson annotation maps the JSON key rows onto
 * wharfBeanList. getDisplayName joins those names into one label.
 */
package com.galtedex.commonbusiness.entity.panel;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 大面板-首页-港口码头 码头实体
 */

public class PanelWharfEntity extends BaseEntity {

    private static final long serialVersionUID = 5499301644353050496L;
    /**
     * Unlike the sibling responses, which read the key data, this one reads the JSON key rows.
     */
    @SerializedName(value = "rows")
    private List<WharfBean> wharfBeanList;


    public List<WharfBean> getWharfBeanList() {
        return wharfBeanList;
    }

    public void setWharfBeanList(List<WharfBean> wharfBeanList) {
        this.wharfBeanList = wharfBeanList;
    }

    public static class WharfBean implements Serializable {

        /**
         * The bean carries its own version id, since it implements Serializable separately from
         * the outer entity.
         */
        private static final long serialVersionUID = -7496606233393616288L;
        private String id;
        private String name;
        private String portAreaId;
        private String portAreaName;
        private String portId;
        private String portName;

        /**
         * Builds a label joined by space-hyphen-space. For example, portName A, portAreaName B and
         * name C give A - B - C. When portAreaName is null or empty the middle part is dropped,
         * giving A - C. A null portName or name appears as the text null, as Java string
         * concatenation does.
         */
        public String getDisplayName() {

            if(TextUtils.isEmpty(this.portAreaName)){
                return this.portName +" - "+ this.name;
            }else{
                return this.portName +" - "+this.portAreaName +" - "+ this.name;
            }
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPortAreaId() {
            return portAreaId;
        }

        public String getPortAreaName() {
            return portAreaName;
        }

        public String getPortId() {
            return portId;
        }

        public String getPortName() {
            return portName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPortAreaId(String portAreaId) {
            this.portAreaId = portAreaId;
        }

        public void setPortAreaName(String portAreaName) {
            this.portAreaName = portAreaName;
        }

        public void setPortId(String portId) {
            this.portId = portId;
        }

        public void setPortName(String portName) {
            this.portName = portName;
        }
    }
}
