/*
 * Holds one check item's text values, a checked flag and its reportFiles; getReportFileUrls turns
 * that file list into a plain list of addresses. reportItemValue, reportResult, checked and
 * reportFiles have setters, so they are the values the app changes; the rest stay as parsed.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One check item of an inspection report, with the files uploaded for it.
 */
public class ReportItemBean implements Serializable {
    private String id;
    private String itemName;
    private String itemChildName;
    private String reportItemValue;
    private String reportResult;
    private String styleType;
    private boolean checked;
    private List<ReportFiles> reportFiles;

    public String getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemChildName() {
        return itemChildName;
    }

    public String getReportItemValue() {
        return reportItemValue;
    }

    public void setReportItemValue(String reportItemValue) {
        this.reportItemValue = reportItemValue;
    }

    public String getReportResult() {
        return reportResult;
    }

    public void setReportResult(String reportResult) {
        this.reportResult = reportResult;
    }

    public String getStyleType() {
        return styleType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<ReportFiles> getReportFiles() {
        return reportFiles;
    }

    public void setReportFiles(List<ReportFiles> reportFiles) {
        this.reportFiles = reportFiles;
    }

    /**
     * The addresses of the uploaded files, in their order.
     */
    public List<String> getReportFileUrls() {
        // A new list on each call, so changing it does not touch reportFiles.
        List<String> urls = new ArrayList<>();
        // A null reportFiles gives an empty list rather than null.
        if (reportFiles != null) {
            for (ReportFiles file : reportFiles) {
                // One entry per file, in list order, null urls included: files with urls u1 and
                // null give [u1, null]; a null file entry throws NullPointerException.
                urls.add(file.getFileUrl());
            }
        }
        return urls;
    }

    public static class ReportFiles implements Serializable {
        private String fileKey;
        private String fileName;
        private String fileUrl;

        public String getFileKey() {
            return fileKey;
        }

        public void setFileKey(String fileKey) {
            this.fileKey = fileKey;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        /**
         * fileUrl has no setter; only parsing fills it.
         */
        public String getFileUrl() {
            return fileUrl;
        }
    }
}
