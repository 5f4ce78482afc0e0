/*
 * A BaseEntity subclass that carries a list of WaybillDetailBean records.
 */
package com.galtedex.commonbusiness.entity.waybill

import com.galtedex.commonbusiness.entity.BaseEntity

class VoyageDetailEntity(
    val data: List<WaybillDetailBean>
) : BaseEntity()
