/*
 * Wraps a bid response as a basic part and a detail part, both typed from the currency package
 * rather than the panel's detail class. The fields stay null until set, and the setters keep the
 * passed references without copying them.
 */
package com.galtedex.ship_owner.entity.panel;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.ship_owner.entity.currency.BidBasicInfoEntity;
import com.galtedex.ship_owner.entity.currency.BidDetailInfoEntity;

public class BidRspEntity extends BaseEntity {
    private static final long serialVersionUID = -5647560361640489073L;
    /**
     * 招标基本信息
     */
    private BidBasicInfoEntity basicInfo;
    /**
     * 招标详细信息
     */
    private BidDetailInfoEntity detailInfo;

    public BidBasicInfoEntity getBasicInfo() {
        return basicInfo;
    }

    public BidDetailInfoEntity getDetailInfo() {
        return detailInfo;
    }

    public void setBasicInfo(BidBasicInfoEntity basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setDetailInfo(BidDetailInfoEntity detailInfo) {
        this.detailInfo = detailInfo;
    }
}
