/*
 * A Gson-mapped page of inspection order progress. The JSON rows array fills infoList, total holds
 * the count as a string, and each row holds order, port, assignment and timing fields.
 */
package com.galtedex.ship_owner.entity.commodityInspection

import com.google.gson.annotations.SerializedName
import com.galtedex.commonbusiness.entity.BaseEntity

class InspectionProgressEntity(
    @SerializedName("rows") var infoList: List<InspectionProgressInfo>,
    var total: String
) : BaseEntity() {

    /**
     * Because this class is declared inner, each instance holds a reference to an outer
     * InspectionProgressEntity and needs one in order to be constructed.
     */
    inner class InspectionProgressInfo(
        // 订单编号
        var ciOrderNo: String,
        //委托方公司名称
        var entrustCompanyName: String,
        // 港口类型
        var portType: String,
        // 港口名称
        var portName: String,
        // 下单时间
        var createTime: String,
        // 指派信息
        var ciAssigns: String,
        // 接单人
        var acceptUser: String,
        // 接单时间
        var acceptTime: String,
        // 指派人
        var assignedUser: String,
        // 指派时间
        var assignTime: String,
        // 交易完成时间
        var passTime: String,
        // 订单状态
        var status: String
    )


}
