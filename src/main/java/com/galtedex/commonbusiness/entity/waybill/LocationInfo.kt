/*
 * Holds one reported ship position with its course, heading, speed and post time, all kept as
 * strings.
 */
package com.galtedex.commonbusiness.entity.waybill

class LocationInfo(
    val course: String,
    val courseSource: String,
    val heading: String,
    val headingSource: String,
    val latitudeView: String,
    val longitudeView: String,
    val latitude: String,
    val longitude: String,
    val postTime: String,
    val speed: String
)
