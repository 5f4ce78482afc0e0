/*
 * Wraps a page of refuel booking rows together with a total count.
 */
package com.galtedex.ship_owner.entity.user

import com.galtedex.commonbusiness.entity.BaseEntity

class RefuelReservationRspEntity(
    val rows: MutableList<RefuelReservationEntity>,
    val total: Int
) : BaseEntity() {
    val serialVersionUID = -3367764323311543236L
}
