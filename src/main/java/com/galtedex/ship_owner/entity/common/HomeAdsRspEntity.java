/*
 * Carries a response whose JSON "data" array Gson maps into a list of AdsEntity, alongside
 * whatever fields BaseEntity adds.
 */
package com.galtedex.ship_owner.entity.common;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.AdsEntity;

import java.util.List;

public class HomeAdsRspEntity extends BaseEntity {
    private static final long serialVersionUID = 4908943420397634714L;
    @SerializedName(value = "data")
    private List<AdsEntity> adsEntityList;

    public List<AdsEntity> getAdsEntityList() {
        // Returns the stored list itself, and null when the response had no "data" key.
        return adsEntityList;
    }

    public void setAdsEntityList(List<AdsEntity> adsEntityList) {
        this.adsEntityList = adsEntityList;
    }
}
