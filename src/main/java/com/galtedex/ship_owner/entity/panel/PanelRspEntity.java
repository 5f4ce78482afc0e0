package com.galtedex.ship_owner.entity.panel;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.ship_owner.entity.currency.PushMaterialBasicInfoEntity;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of cargo pushes (the lists of open, quoting and invalid cargo).
 */
public class PanelRspEntity extends BaseEntity {

    @SerializedName("rows")
    private List<PushMaterialBasicInfoEntity> panelDetailEntityList;

    public List<PushMaterialBasicInfoEntity> getPanelDetailEntityList() {
        return panelDetailEntityList;
    }
}
