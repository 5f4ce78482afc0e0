/*
 * Response entity whose JSON data array becomes a list of AdsEntity, alongside the status fields
 * inherited from BaseEntity.
 */
package com.galtedex.commonbusiness.entity.common;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class HomeAdsRspEntity extends BaseEntity {

    private static final long serialVersionUID = 4908943420397634714L;

    /**
     * The Java name differs from the JSON key, so Gson needs this mapping.
     */
    @SerializedName(value = "data")
    private List<AdsEntity> adsEntityList;

    public List<AdsEntity> getAdsEntityList() {
        return adsEntityList;
    }

    public void setAdsEntityList(List<AdsEntity> adsEntityList) {
        this.adsEntityList = adsEntityList;
    }
}
