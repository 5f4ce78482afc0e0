/*
 * Groups the basic-information and entrust-information parts of an entrust order detail into one
 * entity. It reuses the nested InspInfoEntity and EnturstPortsBean types of
 * EntrustPartyDetailEntity. Both fields are plain references that stay null until set, and the
 * getters return the stored objects directly.
 */
package com.galtedex.ship_owner.entity.commodityInspection;

import com.galtedex.commonbusiness.entity.BaseEntity;

/**
 * 委托单详情里面的 基本信息和委托信息
 *@项目名 Ship_owner
 *
 */

public class ChildEntrustPartyDetailEntity extends BaseEntity {

    /**
     * 基础信息
     */
    private EntrustPartyDetailEntity.InspInfoEntity baseInfo;
    /**
     * 委托信息
     */
    private EntrustPartyDetailEntity.EnturstPortsBean entrustPorts;

    public EntrustPartyDetailEntity.InspInfoEntity getBaseInfo() {
        return baseInfo;
    }

    public EntrustPartyDetailEntity.EnturstPortsBean getEntrustPorts() {
        return entrustPorts;
    }

    public void setBaseInfo(EntrustPartyDetailEntity.InspInfoEntity baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setEntrustPorts(EntrustPartyDetailEntity.EnturstPortsBean entrustPorts) {
        this.entrustPorts = entrustPorts;
    }
}
