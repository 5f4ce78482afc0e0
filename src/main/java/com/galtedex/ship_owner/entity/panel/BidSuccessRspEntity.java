package com.galtedex.ship_owner.entity.panel;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * Reply to a new bid: the push it belongs to. pushId is a long, as the bid page's caller reads it.
 */
public class BidSuccessRspEntity extends BaseEntity {

    private long pushId;

    public long getPushId() {
        return pushId;
    }
}
