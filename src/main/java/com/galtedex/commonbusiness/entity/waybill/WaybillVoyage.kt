/*
 * Groups the PortInfo entries that make up one voyage, in list order.
 */
package com.galtedex.commonbusiness.entity.waybill

class WaybillVoyage(
    val portList: List<PortInfo>
)
