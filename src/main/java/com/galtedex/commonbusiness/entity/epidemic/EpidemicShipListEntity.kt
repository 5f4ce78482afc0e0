package com.galtedex.commonbusiness.entity.epidemic

import com.galtedex.commonbusiness.entity.BaseEntity

/**
 *@Description:钱塘口门防疫实体类
 */
data class EpidemicShipListEntity(val rows: List<EpidemicShipEntity>?, val total: Int) : BaseEntity()
