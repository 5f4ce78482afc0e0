/*
 * Carries one check item to be submitted as id, value and name strings, Serializable with a fixed
 * version number.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import java.io.Serializable;

public class ReportCheckItemSubmitBean implements Serializable {


    private static final long serialVersionUID = 8775321232231281789L;

    /**
     * The two-argument form leaves reportItemValue null until setReportItemValue is called.
     */
    public ReportCheckItemSubmitBean(String id, String reportItemName) {
        this.id = id;
        this.reportItemName = reportItemName;
    }

    /**
     * Here the second argument is the value and the name moves to third, unlike the two-argument
     * form; all are Strings, so a mix-up compiles.
     */
    public ReportCheckItemSubmitBean(String id, String reportItemValue, String reportItemName) {
        this.id = id;
        this.reportItemValue = reportItemValue;
        this.reportItemName = reportItemName;
    }
    private String id;              // 检验项
    private String reportItemValue; // 取值
    private String reportItemName;   // 检验名称

    public String getId() {
        return id;
    }

    public String getReportItemName() {
        return reportItemName;
    }

    public String getReportItemValue() {
        return reportItemValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReportItemName(String reportItemName) {
        this.reportItemName = reportItemName;
    }

    public void setReportItemValue(String reportItemValue) {
        this.reportItemValue = reportItemValue;
    }
}
