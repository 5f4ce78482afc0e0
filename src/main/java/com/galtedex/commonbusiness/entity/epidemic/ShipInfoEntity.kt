/*
 * Pairs one ship's BasicInfo with its LocationInfo; neither may be null.
 */
package com.galtedex.commonbusiness.entity.epidemic

import com.galtedex.commonbusiness.entity.BaseEntity

data class ShipInfoEntity(
    val basicInfo: BasicInfo,
    val locationInfo: LocationInfo
): BaseEntity()
