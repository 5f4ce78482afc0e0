package com.galtedex.ship_owner.entity.commodityInspection;

import java.util.ArrayList;
import java.util.List;

/**
 * Check item built from a list of ReportInfoEntity children. The itemValue and checked state are
 * derived from those children each time they are read. This class is not Serializable.
 */
public class InspectionCheckItemEntity {
    private String itemName;
    private String itemValue;
    private boolean isChecked;
    private List<InspectionEntrustDetailEntity.ReportInfoEntity> itemValues;

    public String getItemName() {
        return itemName;
    }

    /**
     * Rebuilds itemValue from the checked children on every call and overwrites the stored field.
     * A value passed to setItemValue is lost at the next read.
     */
    public String getItemValue() {
        // "_" becomes column spacing and "-" a line break, giving two checked items per line
        StringBuilder sb = new StringBuilder();
        int checkedCount = 0;
        for (int i = 0; i < getItemValues().size(); i++) {
            InspectionEntrustDetailEntity.ReportInfoEntity reportInfoEntity = getItemValues().get(i);
            String itemName = reportInfoEntity.getItemName();
            if(reportInfoEntity.isChecked()){
                // Parity is taken from the number of checked entries placed so far, so unchecked
                // children do not shift the layout.
                if(checkedCount++ % 2 == 0){
                    if (itemName.contains("取样")) {
                        sb.append(reportInfoEntity.getItemChildName()).append("_")
                                .append(reportInfoEntity.getReportItemValue()).append("份").append("-");
                    }else{
                        sb.append(reportInfoEntity.getItemChildName()).append("_");
                    }
                }else{
                    if (itemName.contains("取样")) {
                        sb.append(reportInfoEntity.getItemChildName()).append("_")
                                .append(reportInfoEntity.getReportItemValue()).append("份").append("-");
                    }else{
                        sb.append(reportInfoEntity.getItemChildName()).append("-");
                    }
                }
            }
        }
        // Every "_" becomes six spaces and every "-" becomes a newline, including any that appear
        // inside names or values. Example: checked children "水分" at index 0 and "硫含量" at index 1
        // give "水分_硫含量-" and then "水分      硫含量". trim drops trailing spacing or a newline left
        // by the last entry.
        itemValue = sb.toString().replace("_", "      ").replace("-","\n").trim();
        return itemValue;
    }

    /**
     * Never returns null. For a null field it returns a fresh empty list that is not stored, so
     * anything added to it is discarded.
     */
    public List<InspectionEntrustDetailEntity.ReportInfoEntity> getItemValues() {
        if (itemValues == null) {
            return new ArrayList<>();
        }
        return itemValues;
    }

    /**
     * Returns true as soon as at least one child is checked. With no checked child, the previously
     * stored flag is returned unchanged.
     */
    public boolean isChecked() {
        if (getItemValues() != null) {
            for (InspectionEntrustDetailEntity.ReportInfoEntity reportInfoEntity : getItemValues()) {
                if (reportInfoEntity.isChecked()) {
                    isChecked = true;
                }
            }
        } else {
            isChecked = false;
        }

        return isChecked;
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

    public void setItemValues(List<InspectionEntrustDetailEntity.ReportInfoEntity> itemValues) {
        this.itemValues = itemValues;
    }
}
