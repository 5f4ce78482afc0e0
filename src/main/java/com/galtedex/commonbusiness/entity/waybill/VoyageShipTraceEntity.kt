/*
 * A BaseEntity subclass holding voyages with their port lists, plus the ship's reported positions.
 */
package com.galtedex.commonbusiness.entity.waybill

import com.galtedex.commonbusiness.entity.BaseEntity

class VoyageShipTraceEntity(
    val waybillVoyageList: List<WaybillVoyage>,
    val locationList: List<LocationInfo>
) : BaseEntity()
