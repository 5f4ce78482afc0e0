/*
 * Models a response whose data array lists summary rows for the panel home page, each row a
 * PanelHomeBean. The Gson annotation maps the JSON key data onto panelHomeBeanList. Each bean
 * holds only strings, stored as delivered, with no logic linking one field to another.
 */
package com.galtedex.commonbusiness.entity.panel;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

/**
 * 大面板 页面首页实体
 */

public class PanelHomeRspEntity extends BaseEntity {

    private static final long                serialVersionUID = 4612633952009778984L;
    /**
     * The wire key is data, so the field can be renamed freely, but this value must match the JSON
     * key.
     */
    @SerializedName(value = "data")
    private              List<PanelHomeBean> panelHomeBeanList;

    public List<PanelHomeBean> getPanelHomeBeanList() {
        return panelHomeBeanList;
    }

    public void setPanelHomeBeanList(List<PanelHomeBean> panelHomeBeanList) {
        this.panelHomeBeanList = panelHomeBeanList;
    }

    /**
     * One row of the home-page list. Every field, dates and totals included, is kept as a String,
     * so no number or date parsing happens here and malformed values pass through unchanged.
     */
    public static class PanelHomeBean {

        private String fromPortName;
        /**
         * loadDateStart and loadDateEnd are independent strings; nothing checks that the start
         * comes before the end.
         */
        private String loadDateEnd;
        private String loadDateStart;
        private String materialCategoryName;
        private String materialId;
        private String toPortName;
        /**
         * total and totalRange are separate text values; neither is derived from the other.
         */
        private String total;
        private String totalRange;


        public String getFromPortName() {
            return fromPortName;
        }

        public String getLoadDateEnd() {
            return loadDateEnd;
        }

        public String getLoadDateStart() {
            return loadDateStart;
        }

        public String getMaterialCategoryName() {
            return materialCategoryName;
        }

        public String getMaterialId() {
            return materialId;
        }

        public String getToPortName() {
            return toPortName;
        }

        public String getTotal() {
            return total;
        }

        public String getTotalRange() {
            return totalRange;
        }

        public void setFromPortName(String fromPortName) {
            this.fromPortName = fromPortName;
        }

        public void setLoadDateEnd(String loadDateEnd) {
            this.loadDateEnd = loadDateEnd;
        }

        public void setLoadDateStart(String loadDateStart) {
            this.loadDateStart = loadDateStart;
        }

        public void setMaterialCategoryName(String materialCategoryName) {
            this.materialCategoryName = materialCategoryName;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public void setToPortName(String toPortName) {
            this.toPortName = toPortName;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setTotalRange(String totalRange) {
            this.totalRange = totalRange;
        }
    }
}
