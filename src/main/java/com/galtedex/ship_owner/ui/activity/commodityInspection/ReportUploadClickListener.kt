/*
 * Records an upload-report click event under the activity's PAGE_ROUTE, then calls the activity's
 * getInspectionLock with this order's inspOrderNo. The listener performs no upload itself.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.view.View
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.ship_owner.entity.commodityInspection.InspectionEntrustDetailEntity

class ReportUploadClickListener(
    private val outer: OrderDataCallback,
    private val entity: InspectionEntrustDetailEntity
) : View.OnClickListener {

    override fun onClick(it: View) {
        StatisticManager.getInstance().trackEvent(outer.activity.PAGE_ROUTE, "wtxq_shangchuanbaogao_click")
        outer.activity.getInspectionLock(entity.inspInfo.inspOrderNo)
    }

}
