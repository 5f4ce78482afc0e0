/*
 * Records a click event under the activity's PAGE_ROUTE, then opens the report detail page for
 * this order's inspOrderNo. The third argument is an empty string.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.view.View
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.ship_owner.entity.commodityInspection.InspectionEntrustDetailEntity
import com.galtedex.ship_owner.manager.PageManager

class ReportDetailClickListener(
    private val outer: OrderDataCallback,
    private val entity: InspectionEntrustDetailEntity
) : View.OnClickListener {

    override fun onClick(it: View) {
        // Tracking runs before navigation, so the event is logged even if the page fails to open.
        StatisticManager.getInstance().trackEvent(outer.activity.PAGE_ROUTE, "wdfwd_kanshangjianbaogao_click")
        PageManager.openInspectionReportDetailPage(outer.activity.mContext, entity.inspInfo.inspOrderNo, "")
    }

}
