/*
 * Combines one coordinate point with its port name and color options.
 */
package com.galtedex.commonbusiness.entity.waybill

class VoyagePort(
    val point: PointInfo,
    val options: Options
)
