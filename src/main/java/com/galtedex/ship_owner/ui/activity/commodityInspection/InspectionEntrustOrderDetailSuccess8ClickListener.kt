/*
 * Handles a click on the order-detail screen by opening a contact dialog with two options for the
 * inspection company. onClick builds a join point from the static part that the companion prepares
 * once. It then shows the dialog, and its finally block passes that join point to the
 * click-tracking aspect, so the click is reported even if building the dialog throws. The dialog
 * callbacks read the entity's inspInfo only when the user picks an option.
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
 * Keeps the activity for its context and phone helper, and the entity whose inspInfo supplies the
 * chat user name and the company phone.
 */
internal class InspectionEntrustOrderDetailSuccess8ClickListener(
    private val activity: InspectionEntrustOrderDetailActivity,
    private val entity: InspectionEntrustDetailEntity
) : View.OnClickListener {
    companion object {
        // Join point description reported to the click-tracking aspect
        private var clickStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticPart()
        }

        /**
         * Runs once from the companion init when the class is first loaded, so every onClick
         * reuses the same static part describing this onClick signature.
         */
        private fun initStaticPart() {
            val factory = Factory("InspectionEntrustOrderDetailActivity.kt", InspectionEntrustOrderDetailSuccess8ClickListener::class.java)
            clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionEntrustOrderDetailActivity\$getOrderData\$1\$success\$8", "android.view.View", "it", "", "void"), 270)
        }
    }

    override fun onClick(it: View) {
        // Created before the try so the finally block always has a join point to report.
        val point = Factory.makeJP(clickStaticPart, this, this, it)
        try {
            ImDialog(activity.mContext).dialogSet(
                "电话沟通",
                "在线沟通",
                object : ImDialog.ArticleMenuOnClickListener {
                    // Opens the chat screen for the inspection's business chat user, passing the
                    // current context.
                    override fun callIm() {
                        PageManager.openChatActivity(
                            activity.mContext,
                            false,
                            entity.inspInfo.businessChatUserName
                        )
                    }

                    // Hands dialing to the activity, using the inspection company's phone number
                    // from the entity.
                    override fun callPhone() {
                        activity.callPhone(entity.inspInfo.inspCompanyPhone)
                    }
                })
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point)
        }
    }
}
