package com.galtedex.commonbusiness.entity.common;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * One uploaded file: its address, its name on the server and its place in the batch.
 */
public class UploadFileEntity extends BaseEntity {

    private String url;
    private String name;
    private String order;
    private String trumbUrl;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getOrder() {
        return order;
    }

    /**
     * The thumbnail's address, when the server made one.
     */
    public String getTrumbUrl() {
        return trumbUrl;
    }
}
