/*
 * Response entity whose data array lists ports as PortBean id and name pairs, and which can join
 * the port names into one display string.
 */
package com.galtedex.commonbusiness.entity.epidemic;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 疫情重点关注的防护点rsp
 */

public class KeyAreasRspEntity extends BaseEntity {

    private static final long serialVersionUID = 3135525667769658268L;

    @SerializedName(value = "data")
    private List<PortBean> portBeanList;

    /**
     * Joins the names with the 、 separator and then drops the single trailing separator: ports A
     * and B build "A、B、" and return "A、B". A null or empty list returns an empty string, and a
     * null name is appended as the text "null".
     */
    public String getKeyAreasPortName() {
        if (null == portBeanList) {
            return "";
        }

        StringBuffer nameStr = new StringBuffer();
        for (PortBean bean : portBeanList) {
            nameStr.append(bean.getPortName()).append("、");
        }
        if (nameStr.toString().endsWith("、")) {
            nameStr.delete(nameStr.length() - 1, nameStr.length());
        }
        return nameStr.toString();
    }

    public List<PortBean> getPortBeanList() {
        return portBeanList;
    }

    public void setPortBeanList(List<PortBean> portBeanList) {
        this.portBeanList = portBeanList;
    }

    public static class PortBean implements Serializable {

        private String portId;
        private String portName;

        public String getPortId() {
            return portId;
        }

        public String getPortName() {
            return portName;
        }

        public void setPortId(String portId) {
            this.portId = portId;
        }

        public void setPortName(String portName) {
            this.portName = portName;
        }
    }
}
