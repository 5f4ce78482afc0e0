/*
 * Holds one inspection report as a plain bean: two result strings, an order number, a time string,
 * a sign-order value, one list of report items and two separate lists of report files, both typed
 * as the file class nested in ReportItemBean. Every getter returns its field unchanged and every
 * setter overwrites it with no check or default, so any field never set stays null.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import java.io.Serializable;
import java.util.List;

public class InspectionReportEntity implements Serializable {


    /**
     * Fixed serialization version: Java serialization refuses a stream whose stored value differs,
     * so keep this number unchanged while serialized forms must stay readable.
     */
    private static final long serialVersionUID = -2090728679965452053L;

    private String                               countReportResult;
    private String                               inspOrderNo;
    private String                               qualityReportResult;
    private String                               kbRealTime;
    private String                               signOrder;
    /**
     * The setters keep the caller's list object itself, not a copy, so changes made to that list
     * afterward are seen through these getters.
     */
    private List<ReportItemBean>                 reportInfo;
    private List<ReportItemBean.ReportFiles> ljReports;
    private List<ReportItemBean.ReportFiles> zjReports;

    public String getCountReportResult() {
        return countReportResult;
    }

    public String getInspOrderNo() {
        return inspOrderNo;
    }

    public String getKbRealTime() {
        return kbRealTime;
    }

    public List<ReportItemBean.ReportFiles> getLjReports() {
        return ljReports;
    }

    public String getQualityReportResult() {
        return qualityReportResult;
    }

    public List<ReportItemBean> getReportInfo() {
        return reportInfo;
    }

    public String getSignOrder() {
        return signOrder;
    }

    public List<ReportItemBean.ReportFiles> getZjReports() {
        return zjReports;
    }

    public void setCountReportResult(String countReportResult) {
        this.countReportResult = countReportResult;
    }

    public void setInspOrderNo(String inspOrderNo) {
        this.inspOrderNo = inspOrderNo;
    }

    public void setKbRealTime(String kbRealTime) {
        this.kbRealTime = kbRealTime;
    }

    public void setLjReports(List<ReportItemBean.ReportFiles> ljReports) {
        this.ljReports = ljReports;
    }

    public void setQualityReportResult(String qualityReportResult) {
        this.qualityReportResult = qualityReportResult;
    }

    public void setReportInfo(List<ReportItemBean> reportInfo) {
        this.reportInfo = reportInfo;
    }

    public void setSignOrder(String signOrder) {
        this.signOrder = signOrder;
    }

    public void setZjReports(List<ReportItemBean.ReportFiles> zjReports) {
        this.zjReports = zjReports;
    }
}
