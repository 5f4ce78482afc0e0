/*
 * Holds a port name plus two color strings, and VoyagePort pairs it with a PointInfo.
 */
package com.galtedex.commonbusiness.entity.waybill

class Options(
    val portName: String,
    val backgroundColor: String,
    val color: String
)
