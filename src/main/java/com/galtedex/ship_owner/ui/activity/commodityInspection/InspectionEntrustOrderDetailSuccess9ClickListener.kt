/*
 * Responds to a click on the order-detail screen by opening a dialog that offers a phone call or
 * an online chat with the inspection company. A static part describing onClick is built once in
 * the companion. Each click wraps it into a join point, shows the dialog, and reports the join
 * point to the click-tracking aspect in a finally block, so reporting still happens if the dialog
 * fails. The entity's inspInfo is read only when an option is chosen, so it reflects the values at
 * that moment.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.view.View
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj
import com.galtedex.ship_owner.entity.commodityInspection.InspectionEntrustDetailEntity
import com.galtedex.ship_owner.manager.PageManager
import me.iwf.photopicker.widget.ImDialog
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Both references are held for the listener's lifetime: the activity provides mContext and
 * callPhone, and the entity provides the contact details.
 */
internal class InspectionEntrustOrderDetailSuccess9ClickListener(
    private val activity: InspectionEntrustOrderDetailActivity,
    private val entity: InspectionEntrustDetailEntity
) : View.OnClickListener {
    companion object {
        // Join point description reported to the click-tracking aspect
        private var clickStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticPart()
        }

        private fun initStaticPart() {
            // The factory records the source file name and this class as the location the join
            // point is attributed to.
            val factory = Factory(
                "InspectionEntrustOrderDetailActivity.kt",
                InspectionEntrustOrderDetailSuccess9ClickListener::class.java
            )
            // Stored in the companion field, so all instances of this listener share one static
            // part.
            clickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "onClick",
                    "com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionEntrustOrderDetailActivity\$getOrderData\$1\$success\$9",
                    "android.view.View",
                    "it",
                    "",
                    "void"
                ),
                289
            )
        }
    }

    override fun onClick(it: View) {
        // Built outside the try so the finally block below can always use it.
        val point = Factory.makeJP(clickStaticPart, this, this, it)
        try {
            ImDialog(activity.mContext).dialogSet(
                "电话沟通",
                "在线沟通",
                object : ImDialog.ArticleMenuOnClickListener {
                    // Chooses chat: opens the chat activity for the inspection's business chat
                    // user name.
                    override fun callIm() {
                        PageManager.openChatActivity(
                            activity.mContext,
                            false,
                            entity.inspInfo.businessChatUserName
                        )
                    }

                    // Chooses phone: the activity places the call to the inspection company's
                    // number.
                    override fun callPhone() {
                        activity.callPhone(entity.inspInfo.inspCompanyPhone)
                    }
                })
        } finally {
            // Runs whether or not the dialog was shown, so every click reaches the tracking aspect
            // exactly once.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point)
        }
    }
}
