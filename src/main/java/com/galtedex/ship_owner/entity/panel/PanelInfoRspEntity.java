/*
 * Wraps a panel's detail response as two parts, basic info and detail info, and each getter
 * returns the held reference unchanged.
 */
package com.galtedex.ship_owner.entity.panel;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.ship_owner.entity.currency.PushMaterialBasicInfoEntity;
import com.galtedex.ship_owner.entity.currency.PushMaterialDetailInfoEntity;

/**
 * 面板详情
 */
public class PanelInfoRspEntity extends BaseEntity {
    private static final long serialVersionUID = -4081037108466485629L;

    /**
     * Both parts start null and can be set separately, so a reader must handle either one being
     * absent.
     */
    private PushMaterialBasicInfoEntity basicInfo;
    private PushMaterialDetailInfoEntity detailInfo;

    public PanelInfoRspEntity() {
    }

    public PushMaterialBasicInfoEntity getBasicInfo() {
        return basicInfo;
    }

    public PushMaterialDetailInfoEntity getDetailInfo() {
        return detailInfo;
    }

    public void setBasicInfo(PushMaterialBasicInfoEntity basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setDetailInfo(PushMaterialDetailInfoEntity detailInfo) {
        this.detailInfo = detailInfo;
    }
}
