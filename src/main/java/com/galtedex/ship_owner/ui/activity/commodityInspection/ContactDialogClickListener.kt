/*
 * Shows the same phone and online-chat ImDialog as the company contact listener, but aimed at the
 * user who placed the entrustment. Chat uses entrustChatUserName, and phone uses entrustUserPhone
 * through the activity's callPhone.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.view.View
import com.galtedex.ship_owner.entity.commodityInspection.InspectionEntrustDetailEntity
import com.galtedex.ship_owner.manager.PageManager
import me.iwf.photopicker.widget.ImDialog

class ContactDialogClickListener(
    private val outer: OrderDataCallback,
    private val entity: InspectionEntrustDetailEntity
) : View.OnClickListener {

    override fun onClick(it: View) {
        ImDialog(outer.activity.mContext)
            .dialogSet("电话沟通", "在线沟通", object : ImDialog.ArticleMenuOnClickListener {
                // Differs from CompanyContactClickListener only in reading the entrust fields of
                // inspInfo.
                override fun callIm() {
                    PageManager.openChatActivity(
                        outer.activity.mContext,
                        false,
                        entity.inspInfo.entrustChatUserName
                    )
                }

                override fun callPhone() {
                    outer.activity.callPhone(entity.inspInfo.entrustUserPhone)
                }
            })
    }

}
