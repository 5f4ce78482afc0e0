/*
 * Response entity that maps the JSON rows array to a list of StoreAreaEntity, alongside the
 * inherited status fields.
 */
package com.galtedex.commonbusiness.entity.inspection;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class StoreAreaListRspEntity extends BaseEntity {

    /**
     * The JSON key is rows, not the Java field name.
     */
    @SerializedName(value = "rows")
    private List<StoreAreaEntity> storeAreaListEntity;

    public List<StoreAreaEntity> getStoreAreaListEntity() {
        return storeAreaListEntity;
    }

    public void setStoreAreaListEntity(List<StoreAreaEntity> storeAreaListEntity) {
        this.storeAreaListEntity = storeAreaListEntity;
    }
}
