/*
 * Handles the two actions of the inspection order popup. The cancel action tracks an event and
 * loads the EntrustCancelType dictionary, and CancelDictCallback then shows the cancel dialog. The
 * other action opens the details edit page.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import com.galtedex.commonbusiness.manager.DictCode
import com.galtedex.commonbusiness.manager.DictManager
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonlib.manager.PopWindowManager
import com.galtedex.ship_owner.manager.PageManager

class PopClickListener(
    val outer: PopOpenClickListener
) : PopWindowManager.SharePopOnClickListener {

    override fun onCacelBtnClick() {
        StatisticManager.getInstance().trackEvent(outer.outer.activity.PAGE_ROUTE, "wtxq_quxiaoweituo_click")
        DictManager.getInstance().getDictList(
            outer.outer.activity.mContext,
            DictCode.EntrustCancelType,
            CancelDictCallback(this, outer.outer.activity.mContext)
        )
    }

    override fun onWeixinClick() {
        PageManager.openInspectionDetailsEditPage(outer.outer.activity.mContext, outer.entity.inspInfo.inspOrderNo)
    }

}
