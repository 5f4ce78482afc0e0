/*
 * Holds a Gson-parsed response whose "rows" array becomes a list of StoreAreaEntity objects. That
 * list is read and replaced as a whole through one getter and setter pair.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.inspection.StoreAreaEntity;

import java.util.List;

public class StoreAreaListRspEntity extends BaseEntity {

    /**
     * The annotation fixes the JSON key, so renaming this field does not change what Gson reads.
     */
    @SerializedName("rows")
    private List<StoreAreaEntity> storeAreaListEntity;

    public List<StoreAreaEntity> getStoreAreaListEntity() {
        return storeAreaListEntity;
    }

    public void setStoreAreaListEntity(List<StoreAreaEntity> storeAreaListEntity) {
        this.storeAreaListEntity = storeAreaListEntity;
    }
}
