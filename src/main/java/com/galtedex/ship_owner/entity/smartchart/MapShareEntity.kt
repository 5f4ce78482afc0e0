/*
 * Carries a single mutable share link string on top of BaseEntity.
 */
package com.galtedex.ship_owner.entity.smartchart

import com.galtedex.commonbusiness.entity.BaseEntity

class MapShareEntity(
    /**
     * 分享链接
     */
    var shareUrl: String,
) : BaseEntity()
