package com.galtedex.ship_owner.entity.panel;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.ship_owner.entity.currency.BidBasicInfoEntity;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of finished bids (the done list of my cargo panels).
 */
public class CompletePanelRspEntity extends BaseEntity {

    @SerializedName("rows")
    private List<BidBasicInfoEntity> panelDetailEntityList;

    public List<BidBasicInfoEntity> getPanelDetailEntityList() {
        return panelDetailEntityList;
    }
}
