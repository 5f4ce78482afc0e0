/*
 * Models a response whose JSON key data holds the top-level PortEntity list, and each node in it
 * carries its own nested children.
 */
package com.galtedex.commonbusiness.entity.panel;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class PortListRspEntity extends BaseEntity {

    private static final long serialVersionUID = -7932961317705934227L;
    /**
     * Maps the JSON key data onto portListEntity.
     */
    @SerializedName(value = "data")
    private List<PortEntity> portListEntity;

    public List<PortEntity> getPortListEntity() {
        return portListEntity;
    }

    public void setPortListEntity(List<PortEntity> portListEntity) {
        this.portListEntity = portListEntity;
    }

}
