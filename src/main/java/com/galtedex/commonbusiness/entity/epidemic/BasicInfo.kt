/*
 * Carries a ship's basic record as strings and derives one display name from its Chinese and
 * English names.
 */
package com.galtedex.commonbusiness.entity.epidemic

import android.text.TextUtils

import com.galtedex.commonbusiness.entity.BaseEntity

/**
 * @describe:基本信息的数据
 **/
data class BasicInfo(val shipId: String,//船舶id
                     val berthingCount: String,//停靠数量
                     val enShipName: String,//英文船舶名称
                     val mmsi: String,//mmsi
                     val shipName: String)// 中文船舶名称
    : BaseEntity() {
    /**
     * Uses whichever names are non-empty: both empty gives "--", only one gives that name, and
     * both together give "A-B" joined by a hyphen.
     */
    val name: String?
        get() = if (TextUtils.isEmpty(shipName) && TextUtils.isEmpty(enShipName)) {
            "--"
        } else if (TextUtils.isEmpty(shipName)) {
            enShipName
        } else if (TextUtils.isEmpty(enShipName)) {
            shipName
        } else {
            "$shipName-$enShipName"
        }
}
