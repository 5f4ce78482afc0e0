/*
 * Response entity holding an array of UploadFileEntity alongside the inherited status fields;
 * without @SerializedName, Gson expects the JSON key fileEntityArray.
 */
package com.galtedex.commonbusiness.entity.common;

import com.galtedex.commonbusiness.entity.BaseEntity;

public class UploadFilesEntity extends BaseEntity{

    private static final long serialVersionUID = 3453728593197995371L;

    private UploadFileEntity[] fileEntityArray;

    public UploadFileEntity[] getFileEntityArray() {
        return fileEntityArray;
    }

    public void setFileEntityArray(UploadFileEntity[] fileEntityArray) {
        this.fileEntityArray = fileEntityArray;
    }
}
