/*
 * Wraps the list of AssignsEntity records that Gson finds under the JSON key data. The name
 * assignsEntitiesList exists only on the Java side, and the list stays null when the key is
 * absent.
 */
package com.galtedex.commonbusiness.entity.waybill;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class AssignsRspEntity extends BaseEntity {

    private static final long serialVersionUID = 7037395834997793063L;

    public List<AssignsEntity> getAssignsEntitiesList() {
        return assignsEntitiesList;
    }

    public void setAssignsEntitiesList(List<AssignsEntity> assignsEntitiesList) {
        this.assignsEntitiesList = assignsEntitiesList;
    }

    @SerializedName("data")
    private List<AssignsEntity> assignsEntitiesList;


}
