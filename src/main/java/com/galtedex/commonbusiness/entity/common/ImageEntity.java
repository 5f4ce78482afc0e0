package com.galtedex.commonbusiness.entity.common;

import java.io.Serializable;

/**
 * A picture, by its address on the server or its path on the device.
 */
public class ImageEntity implements Serializable {
    private String url;
    private String localPath;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
