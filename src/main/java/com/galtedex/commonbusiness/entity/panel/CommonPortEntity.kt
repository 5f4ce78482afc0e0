/*
 * Holds a port's id and name with its area's id and name; generated equals and hashCode use only
 * these four constructor fields.
 */
package com.galtedex.commonbusiness.entity.panel

import com.galtedex.commonbusiness.entity.BaseEntity

data class CommonPortEntity(
    val portId: String,
    val portName: String,
    val portAreaId: String,
    val portAreaName: String
) : BaseEntity() {
    val serialVersionUID = -3367764758694758374L

}
