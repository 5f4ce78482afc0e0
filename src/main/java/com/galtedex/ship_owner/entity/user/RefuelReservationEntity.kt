/*
 * Holds one refuel booking record as read-only values: order number, user, ship, region, refuel
 * time, details, and a status code with its display name.
 */
package com.galtedex.ship_owner.entity.user

import com.galtedex.commonbusiness.entity.BaseEntity

class RefuelReservationEntity(
    val id: Long,
    val createTime: String,
    val fuelOrderNumber: String,
    val userPhone: String,
    val userName: String,
    val shipName: String,
    val regionName: String,
    val refuelTime: String,
    val bookingDetail: String,
    val orderStatus: String,
    val orderStatusName: String
) : BaseEntity() {
    val serialVersionUID = -3367767499311543236L
    companion object {
        /**
         * Returns the constant "0" through the companion object.
         */
        fun getFUEL_ORDER_PROCESSING(): String{
            return "0"
        }
    }
}
