/*
 * Holds one splash-screen ad record: image and link URLs, plus display, start and end times, all
 * kept as strings.
 */
package com.galtedex.commonbusiness.entity.common

import com.galtedex.commonbusiness.entity.BaseEntity

/**
 *@Description:闪屏广告的实体类
 */
data class FlickerScreenEntity(
        val imgUrl: String,
        val linkUrl: String,
        val displayTime: String,
        val startTime: String,
        val endTime: String) : BaseEntity() {

    val serialVersionUID = -3367767499381151506L
}
