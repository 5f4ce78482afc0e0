/*
 * Wraps a list of PortEntity items returned under one JSON key, on top of BaseEntity.
 */
package com.galtedex.ship_owner.entity.common;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.panel.PortEntity;

import java.util.List;

public class PortListRspEntity extends BaseEntity {

    private static final long serialVersionUID = -7932961317705934227L;


    /**
     * Gson binds the JSON key "data" to this field, so the field can be renamed without changing
     * the JSON it reads.
     */
    @SerializedName("data")
    private List<PortEntity> portListEntity;

    public List<PortEntity> getPortListEntity() {
        return portListEntity;
    }

    public void setPortListEntity(List<PortEntity> portListEntity) {
        this.portListEntity = portListEntity;
    }


}
