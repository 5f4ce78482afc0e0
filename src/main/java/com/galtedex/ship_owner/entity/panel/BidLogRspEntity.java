/*
 * Wraps one bid-log response as two parts: basic info from the currency package and the detail
 * terms in BidLogDetailInfoEntity. Both fields start as null, and the setters store the given
 * objects by reference, so later changes to those objects show through the getters.
 */
package com.galtedex.ship_owner.entity.panel;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.ship_owner.entity.currency.BidLogBasicInfoEntity;

public class BidLogRspEntity extends BaseEntity {
    private static final long serialVersionUID = -5647560361640489073L;
    private BidLogBasicInfoEntity basicInfo;

    /**
     * 招标详情对象
     */
    private BidLogDetailInfoEntity detailInfo;

    public BidLogBasicInfoEntity getBasicInfo() {
        return basicInfo;
    }

    public BidLogDetailInfoEntity getDetailInfo() {
        return detailInfo;
    }

    public void setBasicInfo(BidLogBasicInfoEntity basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setDetailInfo(BidLogDetailInfoEntity detailInfo) {
        this.detailInfo = detailInfo;
    }
}
