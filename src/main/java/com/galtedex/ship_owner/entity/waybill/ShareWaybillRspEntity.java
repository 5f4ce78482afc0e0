/*
 * Holds one string, url, the share link returned for a waybill.
 */
package com.galtedex.ship_owner.entity.waybill;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * Share link of a waybill.
 */
public class ShareWaybillRspEntity extends BaseEntity {

    private String url;

    public String getUrl() {
        return url;
    }
}
