/*
 * Wraps a response whose JSON "data" array Gson reads into a list of ReportItemBean; a missing
 * "data" key leaves the list null.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class QueryReportItemListEntity extends BaseEntity {

    @SerializedName("data")
    private List<ReportItemBean> reportItemBeanList;

    public List<ReportItemBean> getReportItemBeanList() {
        return reportItemBeanList;
    }

    public void setReportItemBeanList(List<ReportItemBean> reportItemBeanList) {
        this.reportItemBeanList = reportItemBeanList;
    }
}
