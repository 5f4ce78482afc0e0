/*
 * Immutable record of one ship position, with coordinates held both as Double values and as text,
 * beside course, speed, draught and post time.
 */
package com.galtedex.commonbusiness.entity.epidemic

/**
 * Java serialization covers every field, since each is an Int, Long, Double or String.
 */
data class Location(
    val berthingCount: Int,
    val course: String,
    val draught: String,
    val enShipName: String,
    val heading: String,
    val lat: Double,
    val latitude: String,
    val latitudeView: String,
    val lng: Double,
    val longitude: String,
    val longitudeView: String,
    val navTurnStatus: Int,
    val postTimeDate: Long,
    val postTimeView: String,
    val speed: String,
    val remark: String
) : java.io.Serializable
