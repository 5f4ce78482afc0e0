/*
 * Plain serializable holder for three file strings; the constructor chosen decides which of them
 * are filled, and the others stay null until a setter sets them.
 */
package com.galtedex.ship_owner.entity;

import java.io.Serializable;

/**
 * A file on the server: its key and name when uploaded, its address when read back.
 */
public class FileEntity implements Serializable {
    private String fileKey;
    private String fileName;
    private String fileUrl;

    public FileEntity() {
    }

    /**
     * Upload form: key and name are set, fileUrl is left null.
     */
    public FileEntity(String fileKey, String fileName) {
        this.fileKey = fileKey;
        this.fileName = fileName;
    }

    /**
     * Read-back form: only fileUrl is set, key and name are left null.
     */
    public FileEntity(String fileUrl) {
        this.fileUrl = fileUrl;
    }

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

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
