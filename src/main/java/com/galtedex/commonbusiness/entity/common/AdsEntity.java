package com.galtedex.commonbusiness.entity.common;

import java.io.Serializable;

/**
 * One banner: its picture, title and the page it opens.
 */
public class AdsEntity implements Serializable {
    private String id;
    private String title;
    private String imageUrl;
    private String targetUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
