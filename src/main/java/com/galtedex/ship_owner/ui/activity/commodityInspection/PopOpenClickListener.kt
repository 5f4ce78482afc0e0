/*
 * On click, opens the inspection order popup anchored to the svInspectionOrderDetail ScrollView,
 * passing the order's inspInfo.status.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.view.View
import android.widget.ScrollView
import com.galtedex.commonlib.manager.PopWindowManager
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionEntrustDetailEntity

class PopOpenClickListener(
    val outer: OrderDataCallback,
    val entity: InspectionEntrustDetailEntity
) : View.OnClickListener {

    override fun onClick(it: View) {
        PopWindowManager.create(outer.activity.mContext)
            .showInspectionOrderPop(outer.activity.findViewById<ScrollView>(R.id.svInspectionOrderDetail), entity.inspInfo.status, PopClickListener(this))
    }

}
