/*
 * Wraps a mutable list of CommonPortEntity records under the oports field, the same element type
 * as the iports wrapper.
 */
package com.galtedex.commonbusiness.entity.panel

import com.galtedex.commonbusiness.entity.BaseEntity

data class CommonOPortsRspEntity(
    val oports: MutableList<CommonPortEntity>
) : BaseEntity() {
    val serialVersionUID = -2548795748448487847L

}
