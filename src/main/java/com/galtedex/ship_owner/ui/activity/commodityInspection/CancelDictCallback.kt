/*
 * Receives the cancel-reason dictionary, shows an InspectionCancelDialog listing it, and sends a
 * "cancel" status change for the order once a reason is chosen. The activity and order entity are
 * reached through the chain PopClickListener, PopOpenClickListener, OrderDataCallback.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.content.Context
import com.galtedex.commonbusiness.entity.common.DictListRspEntity
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback

class CancelDictCallback(
    private val outer: PopClickListener,
    context: Context
) : SimpleHttpCallback<DictListRspEntity>(context) {

    override fun success(t: DictListRspEntity?) {
        // A null response gives the dialog a null list, because of the safe call.
        InspectionCancelDialog(outer.outer.outer.activity.mContext, t?.dictEntityList, object : InspectionCancelDialog.IOnDialogClick {
            override fun onClick(dictEntity: DictListRspEntity.DictEntity, cancelDesc: String) {
               // Sends the order number, the chosen reason's dictCode and itemValue, and the typed
               // description.
               outer.outer.outer.activity.modifyOrderStatus(outer.outer.entity.inspInfo.inspOrderNo, "cancel",dictEntity.dictCode,dictEntity.itemValue
                   , cancelDesc)
            }

        }).show(outer.outer.outer.activity.supportFragmentManager, "")
    }

    override fun error(errorCode: Int, errorMsg: String?) {
    }
}
