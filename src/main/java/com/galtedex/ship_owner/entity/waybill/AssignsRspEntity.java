/*
 * Wraps the list of assignees from the response; each element is parsed as an AssignsEntity.
 */
package com.galtedex.ship_owner.entity.waybill;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

/**
 * 指派名单返回的json信息实体
 */

public class AssignsRspEntity extends BaseEntity {
    private static final long serialVersionUID = 7037395834997793063L;
    /**
     * Maps the JSON key data onto this field; without the annotation, Gson would look for a key
     * named assignsEntitiesList and leave the list null.
     */
    @SerializedName("data")
    private List<AssignsEntity> assignsEntitiesList;


    public List<AssignsEntity> getAssignsEntitiesList() {
        return assignsEntitiesList;
    }

    public void setAssignsEntitiesList(List<AssignsEntity> assignsEntitiesList) {
        this.assignsEntitiesList = assignsEntitiesList;
    }
}
