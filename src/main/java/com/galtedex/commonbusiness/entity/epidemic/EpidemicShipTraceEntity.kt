package com.galtedex.commonbusiness.entity.epidemic

import com.galtedex.commonbusiness.entity.BaseEntity

/**
 *@Description:轨迹bean
 */
data class EpidemicShipTraceEntity(val locationList: List<Location>) : BaseEntity()
