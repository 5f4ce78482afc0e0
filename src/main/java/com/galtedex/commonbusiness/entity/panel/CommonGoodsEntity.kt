/*
 * Holds one goods item's id and name as a data record extending BaseEntity.
 */
package com.galtedex.commonbusiness.entity.panel

import com.galtedex.commonbusiness.entity.BaseEntity

data class CommonGoodsEntity(
    val goodId: String,
    val goodName: String
) : BaseEntity() {
    val serialVersionUID = -3367764758694758374L

}
