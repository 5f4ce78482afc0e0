package com.galtedex.commonbusiness.entity.epidemic

import com.galtedex.commonbusiness.entity.BaseEntity

/**
 *@Description:钱塘江口门防疫的地图上的船列表
 */
data class EpidemicMapShipListEntity(val data: List<ShipInfoEntity>)
    : BaseEntity()
