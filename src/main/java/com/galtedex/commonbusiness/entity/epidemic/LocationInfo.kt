/*
 * Ship position record that adds identifiers such as mmsi and call sign; times and navigation
 * status are kept as strings.
 */
package com.galtedex.commonbusiness.entity.epidemic

import com.galtedex.commonbusiness.entity.BaseEntity

/**
 * The generated equals and hashCode use only these constructor properties, so state inherited from
 * BaseEntity never affects them.
 */
data class LocationInfo(
    val callSign: String,
    val course: String,
    val dataSource: Int,
    val draught: String,
    val endTime: String,
    val heading: String,
    val id: Int,
    val lat: Double,
    val latitude: String,
    val lng: Double,
    val longitude: String,
    val mmsi: String,
    val navStatus: String,
    val postTime: String,
    val shipName: String,
    val speed: String,
    val toPortName: String
) : BaseEntity()
