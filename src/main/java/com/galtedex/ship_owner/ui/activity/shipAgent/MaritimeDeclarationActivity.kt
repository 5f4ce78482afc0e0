/*
 * Shows a ship agent order's maritime declaration checkpoints and lets the user change them:
 * documents complete, documents reported and approval passed. The order ids are read from the
 * intent in initState and copied into the entity in initData. initView then loads the node record,
 * which replaces the entity. When the record's editStatus is "2", the switches are hidden and only
 * the "2" statuses are written as text. Otherwise the switches are preset and then given listeners
 * that post each change. The share button fetches share info separately and hands it to
 * ShareManager.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent

import android.text.TextUtils
import android.view.View
import com.galtedex.commonbusiness.manager.ShareManager
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.shipAgent.AddNodeProcessEntity
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentShareEntity
import com.galtedex.ship_owner.manager.RequestManager
import kotlinx.android.synthetic.main.activity_maritime_declaration.*

/**
 * 海事申报
 */
class MaritimeDeclarationActivity : BaseActivity() {
    companion object{
        /**
         * Used only as the page path for the share-click statistics event.
         */
        const val PATH_ORDER_DETAILS = "/shipagent/orderDetails"
        const val EXTRA_OPT_ID = "optId"
        const val EXTRA_ORDER_NO = "orderNo"
    }
    // Starts non-null so initData can set ids before the load. The success handler in loadNodeItem
    // swaps in the server's object, so those ids survive only if the response carries them.
    private var addNodeProcessEntity: AddNodeProcessEntity = AddNodeProcessEntity()
    var optId: String? = ""

    var orderNo: String? = ""

    override fun initState() {
        super.initState()
        // getStringExtra returns null when the extra is absent, so both ids may be null despite
        // their "" defaults.
        optId = intent.getStringExtra(EXTRA_OPT_ID)
        orderNo = intent.getStringExtra(EXTRA_ORDER_NO)
    }


    override fun initData() {
        addNodeProcessEntity?.optId = optId
        addNodeProcessEntity?.shipagentOrderNo = orderNo
    }

    override fun initView() {
        mytitlebar.setTitle("海事申报")
        mytitlebar.setFinishActivity(this@MaritimeDeclarationActivity)
        tvShare.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View) {
                StatisticManager.getInstance().trackEvent(PATH_ORDER_DETAILS,"dlxq_share_click")
                loadShareInfo()
            }
        })
        loadNodeItem()
    }

    private fun loadNodeItem() {
        showProgressDialog(false)
        // The ids are passed as (optId, orderNo); getShipAgentShareInfo takes them in the opposite
        // order.
        RequestManager.getShipAgentNodeItem(optId, orderNo, object : SimpleHttpCallback<AddNodeProcessEntity>(mContext) {
            override fun success(data: AddNodeProcessEntity?) {
                super.success(data)
                dismissProgressDialog()
                // The callback must deliver non-null data here, since the double-bang throws on
                // null.
                addNodeProcessEntity = data!!
                // A read-only record gets no listeners, so nothing on this page can submit for it.
                // Statuses other than "2" leave the text views at their layout defaults.
                if ("2" == addNodeProcessEntity.editStatus) { //不可编辑
                    switchMaritApprovalPass.visibility = View.GONE //隐藏按钮
                    switchDocReport.visibility = View.GONE //隐藏按钮
                    switchDocComplete.visibility = View.GONE //隐藏按钮
                    // Every field read below goes through maritimeDeclaration, so a record without
                    // that section leaves all three rows untouched.
                    if (addNodeProcessEntity!!.maritimeDeclaration != null) {
                        if ("2" == addNodeProcessEntity!!.maritimeDeclaration.docCompleteStatus) {
                            tvDocComplete.text = "已齐全"
                        }
                        if ("2" == addNodeProcessEntity!!.maritimeDeclaration.docReportStatus) {
                            tvDocReport.text = "已上报"
                        }
                        if ("2" == addNodeProcessEntity!!.maritimeDeclaration.maritApprovalPassStatus) {
                            tvMaritApprovalPass.text = "已通过"
                        }
                    }
                } else {
                    if (addNodeProcessEntity!!.maritimeDeclaration != null) {
                        if (!TextUtils.isEmpty(addNodeProcessEntity!!.maritimeDeclaration.docCompleteStatus)) {
                            if ("2" == addNodeProcessEntity!!.maritimeDeclaration.docCompleteStatus) {
                                switchDocComplete.isChecked = true
                                tvDocComplete.text = "已齐全"
                            }
                        }
                        if (!TextUtils.isEmpty(addNodeProcessEntity!!.maritimeDeclaration.docReportStatus)) {
                            if ("2" == addNodeProcessEntity!!.maritimeDeclaration.docReportStatus) {
                                switchDocReport.isChecked = true
                                tvDocReport.text = "已上报"
                            }
                        }
                        if (!TextUtils.isEmpty(addNodeProcessEntity!!.maritimeDeclaration.maritApprovalPassStatus)) {
                            if ("2" == addNodeProcessEntity!!.maritimeDeclaration.maritApprovalPassStatus) {
                                switchMaritApprovalPass.isChecked = true
                                tvMaritApprovalPass.text = "已通过"
                            }
                        }
                    }
                    // Listeners are attached only after the switches are preset. Otherwise setting
                    // isChecked above would fire them and submit the record on load.
                    setupSwitchListeners()
                }
            }

            override fun error(errorCode: Int, msg: String?) {
                super.error(errorCode, msg)
                dismissProgressDialog()
            }
        })
    }

    private fun loadShareInfo() {
        showProgressDialog()
        // The ids are passed as (orderNo, optId), the opposite of getShipAgentNodeItem; keep this
        // order when editing either call.
        RequestManager.getShipAgentShareInfo(orderNo, optId, object: SimpleHttpCallback<ShipAgentShareEntity>(mContext){
            override fun success(data: ShipAgentShareEntity?) {
                super.success(data)
                dismissProgressDialog()
                // The title, remark and url may be null if the response is null. The launcher icon
                // is used as the share image.
                ShareManager.share(this@MaritimeDeclarationActivity,data?.title,data?.remark,data?.url,
                        R.mipmap.ic_launcher,true)
            }

            override fun error(errorCode: Int, msg: String?) {
                super.error(errorCode, msg)
                dismissProgressDialog()
            }

        })
    }

    // Each switch stores "2" when checked and "1" when unchecked into maritimeDeclaration. It then
    // submits the whole entity, so every toggle sends all three statuses. A record without a
    // maritime declaration section gets an empty one here, for the handlers to fill.
    private fun setupSwitchListeners() {
        if (addNodeProcessEntity.maritimeDeclaration == null) {
            addNodeProcessEntity.maritimeDeclaration = AddNodeProcessEntity.MaritimeDeclarationBean()
        }
        //设置是否已齐全监听
        switchDocComplete.setOnCheckedChangeListener { button, boolean ->
            addNodeProcessEntity!!.maritimeDeclaration.docCompleteStatus = if (boolean) {
                tvDocComplete.text = "已齐全"
                "2"
            } else {
                tvDocComplete.text = "未齐全"
                "1"
            }
            // Worked example: the record loaded with docReportStatus "2" and
            // maritApprovalPassStatus null. Checking this switch submits docCompleteStatus "2",
            // docReportStatus "2" and maritApprovalPassStatus null together.
            submitNodeProcess()
        }
        //设置是否已上报监听
        switchDocReport.setOnCheckedChangeListener { button, boolean ->
            addNodeProcessEntity!!.maritimeDeclaration.docReportStatus = if (boolean) {
                tvDocReport.text = "已上报"
                "2"
            }else {
                tvDocReport.text = "未上报"
                "1"
            }
            submitNodeProcess()
        }
        //设置是否已通过监听
        switchMaritApprovalPass.setOnCheckedChangeListener { button, boolean ->
            addNodeProcessEntity!!.maritimeDeclaration.maritApprovalPassStatus = if (boolean) {
                tvMaritApprovalPass.text = "已通过"
                "2"
            }else {
                tvMaritApprovalPass.text = "未通过"
                "1"
            }
            submitNodeProcess()
        }
    }


    /**
     * 提交流程
     */
    private fun submitNodeProcess() {
        // No progress dialog is shown and the response is not read back, because the switch and
        // text already show the new state before the request returns.
        RequestManager.addNodeProcess(addNodeProcessEntity, object : SimpleHttpCallback<AddNodeProcessEntity>(mContext) {

            // Leaving this empty means a successful submit changes nothing on screen and the
            // entity keeps its local values.
            override fun success(data: AddNodeProcessEntity?) {
            }

        })
    }

    override fun getLayoutId()  = R.layout.activity_maritime_declaration
}
