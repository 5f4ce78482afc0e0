/*
 * Mutable key and name pair for one report file, set through its setters or by parsing; unlike
 * FileEntity it holds no url.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import java.io.Serializable;

/**
 * An uploaded report file of an inspection order (tjReports, pzReports).
 */
public class ReportEntity implements Serializable {
    private String fileKey;
    private String fileName;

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
}
