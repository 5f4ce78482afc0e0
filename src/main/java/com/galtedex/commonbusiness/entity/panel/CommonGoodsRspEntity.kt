/*
 * Wraps a mutable list of CommonGoodsEntity items, so holders can add or remove goods in place.
 */
package com.galtedex.commonbusiness.entity.panel

import com.galtedex.commonbusiness.entity.BaseEntity

data class CommonGoodsRspEntity(
    val goods: MutableList<CommonGoodsEntity>
) : BaseEntity() {
    val serialVersionUID = -3367764758694758374L

}
