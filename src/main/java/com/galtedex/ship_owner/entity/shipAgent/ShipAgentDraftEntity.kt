/*
 * A draft ship agent order with ship, port, company and contact details.
 */
package com.galtedex.ship_owner.entity.shipAgent

import com.galtedex.commonbusiness.entity.BaseEntity

/**
 * shipName falls back to "-" only when a caller omits it; passing null keeps null.
 */
class ShipAgentDraftEntity constructor(
    var shipagentOrderNo: String,
    var generationTime: String,
    var shipName: String? = "-",
    var wharfName: String?,
    var portAreaName: String?,
    var portName: String,
    var shipContactUserName: String,
    var companyName: String,
    var shipContactUserPhone:String
) : BaseEntity()
