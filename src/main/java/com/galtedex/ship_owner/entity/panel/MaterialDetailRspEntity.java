package com.galtedex.ship_owner.entity.panel;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.ship_owner.entity.currency.PushMaterialBasicInfoEntity;
import com.galtedex.ship_owner.entity.currency.PushMaterialDetailInfoEntity;

public class MaterialDetailRspEntity extends BaseEntity {
    private static final long serialVersionUID = 2925482048068552607L;
    /**
     * 货源基本信息
     */
    private PushMaterialBasicInfoEntity basicInfo;
    /**
     * 货源详细信息
     */
    private PushMaterialDetailInfoEntity detailInfo;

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
