package com.galtedex.commonbusiness.util

import com.galtedex.commonbusiness.entity.BaseEntity

/**
 * 图片上传成功回执
 */
class ImageUploadRspEntity(
    var imageList : List<String>
) : BaseEntity()
