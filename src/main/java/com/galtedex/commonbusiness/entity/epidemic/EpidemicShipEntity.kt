/*
 * Holds one ship row of the epidemic list as a Serializable value and builds its display name.
 */
package com.galtedex.commonbusiness.entity.epidemic

import java.io.Serializable

/**
 *@Description:钱塘江口门船防疫规律性的船实体类
 */
data class EpidemicShipEntity(val shipName: String?,
                              val enShipName: String?,//英文船名
                              val mmsi: String,
                              val berthingCount: Int) : Serializable {

    fun getShipDisplayName(): String {
        // Null and "" both count as missing. With both names present the result is "A-B", with one
        // it is that name, and with neither it is "".
        if (shipName != null && shipName != "") {
            if (enShipName != null && enShipName != "") {
                return "$shipName-$enShipName"
            } else {
                return shipName
            }
        } else {
            return if (enShipName == null) "" else enShipName
        }
    }
}
