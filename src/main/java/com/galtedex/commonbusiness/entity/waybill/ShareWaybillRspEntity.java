package com.galtedex.commonbusiness.entity.waybill;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * The page address a waybill is shared under.
 */
public class ShareWaybillRspEntity extends BaseEntity {

    private String url;

    public String getUrl() {
        return url;
    }
}
