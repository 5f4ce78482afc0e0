/*
 * Holds a latitude and longitude pair as strings, and VoyagePort pairs it with Options.
 */
package com.galtedex.commonbusiness.entity.waybill

class PointInfo(
    val lat: String,
    val lng: String
)
