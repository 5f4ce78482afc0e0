/*
 * Shows an ImDialog with phone and online-chat labels for reaching the inspection company on this
 * order. Chat opens with the company's business chat user, and phone dials the inspection
 * company's number through the activity.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.view.View
import com.galtedex.ship_owner.entity.commodityInspection.InspectionEntrustDetailEntity
import com.galtedex.ship_owner.manager.PageManager
import me.iwf.photopicker.widget.ImDialog

class CompanyContactClickListener(
    private val outer: OrderDataCallback,
    private val entity: InspectionEntrustDetailEntity
) : View.OnClickListener {

    override fun onClick(it: View) {
        ImDialog(outer.activity.mContext)
            .dialogSet("电话沟通", "在线沟通", object : ImDialog.ArticleMenuOnClickListener {
                // The entity reference is fixed when the listener is built, so the chat target
                // comes from that same detail object.
                override fun callIm() {
                    PageManager.openChatActivity(
                        outer.activity.mContext,
                        false,
                        entity.inspInfo.businessChatUserName
                    )
                }

                override fun callPhone() {
                    outer.activity.callPhone(entity.inspInfo.inspCompanyPhone)
                }
            })
    }

}
