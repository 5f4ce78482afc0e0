/*
 * Describes one port by name, type, longitude and latitude, all as strings.
 */
package com.galtedex.commonbusiness.entity.waybill

class PortInfo(
    val portName: String,
    val portType: String,
    val lon: String,
    val lat: String
)
