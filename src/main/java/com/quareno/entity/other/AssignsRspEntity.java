/*
 * Wraps a list of AssignsEntity records. The Gson SerializedName annotation binds the JSON key
 * data to assignsEntitiesList, so the Java field name can differ from the response field.
 */
package com.quareno.entity.other;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class AssignsRspEntity extends BaseEntity {

    private static final long serialVersionUID = 7037395834997793063L;
    @SerializedName("data")
    private List<AssignsEntity> assignsEntitiesList;


    public List<AssignsEntity> getAssignsEntitiesList() {
        return assignsEntitiesList;
    }

    public void setAssignsEntitiesList(List<AssignsEntity> assignsEntitiesList) {
        this.assignsEntitiesList = assignsEntitiesList;
    }
}
