/*
 * Turns a check item's list of ReportInfoEntity rows into display values: text built from the
 * checked rows, a total taken from the first row, and two flags derived from the rows' checked
 * state. The getters recompute and overwrite their backing fields on each call, so values given to
 * setItemValue, setTotal or setShowTotal are replaced the next time the matching getter runs.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import android.text.TextUtils;

import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportDetailRspEntity.ReportInfoEntity;

import java.util.ArrayList;
import java.util.List;

//报告检查项内容
public class InspectionReportCheckItemEntity {

    private String itemName;//检查项
    private String total;//合计值(做单位处理)
    private String itemValue;//每个检查项的具体内容
    private boolean isChecked;
    private List<ReportInfoEntity> itemValues;//检查项内容对象
    private boolean isShowTotal;//是否显示合计值
    public String getItemName() {
        return itemName;
    }
    /**
     * The replace calls run over the whole string, so an underscore or hyphen already inside a
     * name or result is converted too; for example, the result "1-2" ends up split across two
     * lines.
     */
    public String getItemValue() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < getItemValues().size(); i++) {
            ReportInfoEntity object = getItemValues().get(i);
            if (object.isChecked()) {
                // Every checked item adds "-", which becomes a line break.
                // Example: two checked items ("Len","5") and ("Wid","3") give "Len  5\nWid  3".
                if (i%2 == 0) {
                    sb.append(object.getItemChildName()).append("_").append(object.getReportResult()).append("-");
                } else {
                    sb.append(object.getItemChildName()).append("_").append(object.getReportResult()).append("-");
                }
            }
        }
        // trim removes the trailing newline left by the last row.
        itemValue = sb.toString().replace("_","  ").replace("-", "\n").trim();
        return itemValue;
    }
    public List<ReportInfoEntity> getItemValues() {
        // A null list yields a fresh empty list that is not stored, so adding to it changes
        // nothing here.
        return this.itemValues == null ? new ArrayList<ReportInfoEntity>() : itemValues;
    }
    public String getTotal() {
         // Shows the first row's total only when at least one row exists and all rows are checked;
         // an empty or missing total becomes "-".
         if (isShowTotal() && !getItemValues().isEmpty()) {
             total = getItemValues().get(0).getTotal();
         } else {
            total = "";
         }
        return TextUtils.isEmpty(total) ? "-" : total;
    }

    /**
     * Returns true once any row is checked; with no checked rows it returns the previous value,
     * which may still be true from setChecked.
     */
    public boolean isChecked() {
        if (getItemValues() != null) {
            for (int i = 0; i < getItemValues().size(); i++) {
                ReportInfoEntity object = getItemValues().get(i);
                if (object.isChecked()) {
                    isChecked = true;
                }
            }
        } else {
            isChecked = false;
        }
        return isChecked;
    }

    /**
     * An empty list leaves this true, since no row can clear it.
     */
    public boolean isShowTotal() {
        isShowTotal = true;
        for (int i = 0; i < getItemValues().size(); i++) {
            ReportInfoEntity object = getItemValues().get(i);
            if (!object.isChecked()) {
                isShowTotal = false;
            }
        }
        return isShowTotal;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public void setItemValues(List<ReportInfoEntity> itemValues) {
        this.itemValues = itemValues;
    }

    public void setShowTotal(boolean showTotal) {
        isShowTotal = showTotal;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
