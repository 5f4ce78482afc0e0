/*
 * Wraps a mutable list of CommonPortEntity records under the iports field.
 */
package com.galtedex.commonbusiness.entity.panel

import com.galtedex.commonbusiness.entity.BaseEntity

data class CommonIPortsRspEntity(
    val iports: MutableList<CommonPortEntity>
) : BaseEntity() {
    val serialVersionUID = -2548795486164723944L

}
