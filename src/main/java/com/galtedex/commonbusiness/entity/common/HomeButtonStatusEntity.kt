package com.galtedex.commonbusiness.entity.common

import com.galtedex.commonbusiness.entity.BaseEntity

/**
 * 首页一些按钮的状态
 */
class HomeButtonStatusEntity(
    val switch: Int,// 移动广告 1--有效
    val vesselMonitorSwitch: Int //0--关, 1--开
) : BaseEntity()
