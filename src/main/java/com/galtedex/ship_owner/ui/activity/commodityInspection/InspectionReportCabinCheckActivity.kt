/*
 * Shows a form for a ship cabin cleanliness inspection, prefills it from the server and uploads
 * the filled-in result. initView reads the entrust number, node id and order port id from the
 * Intent, and every request in the screen reuses those three fields. It also wires the goods
 * selectors, the two option pickers and the submit button. Goods picked in onActivityResult, or
 * restored in loadNodeDetail, fill three numbered slots, and submitReport turns those slots into
 * the payload's good list. onDestroy releases the server-side edit lock, including after a
 * successful submit, because that submit calls finish().
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.entity.panel.GoodsCategoryListRspEntity
import com.galtedex.commonbusiness.eventBusEntity.InspectionNodeEntity
import com.galtedex.commonbusiness.manager.CbEventBusManager
import com.galtedex.commonbusiness.manager.DictManager
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionNodeDetailsEntity
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportSubmitEntity
import com.galtedex.ship_owner.manager.PageManager
import com.galtedex.ship_owner.manager.RequestManager
import kotlinx.android.synthetic.main.activity_inspection_report_cabin_check.*

import pickerview.listener.OnOptionsSelectListener

/**
 * 货检——船舱清洁检验
 */
class InspectionReportCabinCheckActivity : BaseActivity() {
    /**
     * Request codes 1 to 3 identify the three goods slots and match the goodNum strings "1" to "3"
     * that submitReport writes and loadNodeDetail reads back.
     */
    companion object {
        const val KEY_INSPECTION_ENTRUST_NO = "inspectionEntrustNo"
        const val KEY_INSPECTION_NODE_ID = "inspectionNodeId"
        const val KEY_PAGE_CARGO_NAME = "pageCargoName"
        const val KEY_ORDER_PORT_ID = "orderPortId"

        const val REQUEST_GOODS1 = 1
        const val REQUEST_GOODS2 = 2
        const val REQUEST_GOODS3 = 3

        /**
         * Applied both as the input length filter and as the denominator of the character counter.
         */
        const val MAX_DESC_LENGTH = 500
    }


    private var entrustNo: String? = null
    private var orderPortId: String? = null
    private var nodeId: String? = null

    /**
     * Ids of the goods chosen for each slot, kept apart from the field text, which shows only the
     * category name; submitReport sends these ids, not the visible names.
     */
    private var goodId1: String? = null
    private var goodId2: String? = null
    private var goodId3: String? = null

    /**
     * Used only as the page key passed to StatisticManager when the submit click is tracked; the
     * upload itself goes through RequestManager.inspectionNodeUploadData.
     */
    val submitUrl: String = "/inspection/submitCommissionData"

    /**
     * One instance is reused for every submit attempt; submitReport reassigns all its fields and
     * replaces cabinCheck, so a retry after an error does not carry over goods from the earlier
     * attempt.
     */
    private val submitEntity = InspectionReportSubmitEntity()
    /**
     * The chosen label is written into the field as text and submitted as that string, so the
     * server receives the display text rather than an index.
     */
    private var checkResultOptions = listOf("无残留", "有部分残留不影响", "不通过")
    private var reportOptions = listOf("验仓一次通过", "最终通过", "不通过")

    override fun getLayoutId(): Int = R.layout.activity_inspection_report_cabin_check

    /**
     * loadNodeDetail reads entrustNo, nodeId and orderPortId, which are set from the Intent in
     * initView.
     */
    override fun initData() {
        loadNodeDetail()
    }

    override fun initView() {
        mytitlebar.setTitle("船舱清洁检验")
        mytitlebar.setFinishActivity(this)

        // getStringExtra returns null when the extra is absent, and that null is then used in
        // every request below.
        entrustNo = intent.getStringExtra(KEY_INSPECTION_ENTRUST_NO)
        nodeId = intent.getStringExtra(KEY_INSPECTION_NODE_ID)
        orderPortId = intent.getStringExtra(KEY_ORDER_PORT_ID)
        // Each goods field opens the same selector with its own request code, so onActivityResult
        // can tell which slot the result belongs to.
        et_inspection_report_cabin_check_goods1.setOnClickListener {
            PageManager.openGoodsSelect(
                mContext, "选择货品", REQUEST_GOODS1
            )
        }

        et_inspection_report_cabin_check_goods2.setOnClickListener {
            PageManager.openGoodsSelect(
                mContext, "选择货品", REQUEST_GOODS2
            )
        }
        et_inspection_report_cabin_check_goods3.setOnClickListener {
            PageManager.openGoodsSelect(
                mContext, "选择货品", REQUEST_GOODS3
            )
        }
        et_inspection_report_cabin_check_desc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Shows the current length against the cap; for example, 37 typed characters
                // display as "37/500".
                tv_inspection_report_cabin_check_desc.text = "${s.toString().length}/$MAX_DESC_LENGTH"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
        // The length filter stops the description from growing past 500 characters, so the counter
        // above tops out at 500/500.
        et_inspection_report_cabin_check_desc.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                MAX_DESC_LENGTH
            )
        )
        // Picker with an empty title; options1 is the index into checkResultOptions of the row the
        // user picked.
        et_inspection_report_cabin_check_result.setOnClickListener {
            DictManager.getInstance()
                .showOptionsPicker(mContext,
                    checkResultOptions,
                    "",
                    object : OnOptionsSelectListener {
                        override fun onOptionsSelect(
                            options1: Int,
                            option2: Int,
                            options3: Int,
                            v: View?
                        ) {
                            et_inspection_report_cabin_check_result.setText(checkResultOptions[options1])
                        }
                    })
        }
        // Same pattern as the result picker, indexing reportOptions instead.
        et_inspection_report_cabin_check_report.setOnClickListener {
            DictManager.getInstance()
                .showOptionsPicker(mContext,
                    reportOptions,
                    "",
                    object : OnOptionsSelectListener {
                        override fun onOptionsSelect(
                            options1: Int,
                            option2: Int,
                            options3: Int,
                            v: View?
                        ) {
                            et_inspection_report_cabin_check_report.setText(reportOptions[options1])
                        }
                    })
        }
        // The click is tracked before submitting; no field is checked first, so empty fields are
        // sent as empty strings.
        btn_inspection_report_cabin_check.setOnClickListener {
            //埋点
            StatisticManager.getInstance().trackEvent(submitUrl, "wtxq_tjsj_refer_click")
            submitReport()
        }
    }

    /**
     * Only handles RESULT_OK with non-null data, so a cancelled selection keeps the slot's
     * previous id and name. Each branch casts the "resultData" extra to GoodsCategoryEntity and
     * stores its id and name in the matching slot.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                when (requestCode) {
                    REQUEST_GOODS1 -> {
                        val goods =
                            data.getSerializableExtra("resultData") as GoodsCategoryListRspEntity.GoodsCategoryEntity
                        goodId1 = goods.id
                        et_inspection_report_cabin_check_goods1.setText(goods.categoryName)
                    }
                    REQUEST_GOODS2 -> {
                        val goods =
                            data.getSerializableExtra("resultData") as GoodsCategoryListRspEntity.GoodsCategoryEntity
                        goodId2 = goods.id
                        et_inspection_report_cabin_check_goods2.setText(goods.categoryName)
                    }
                    REQUEST_GOODS3 -> {
                        val goods =
                            data.getSerializableExtra("resultData") as GoodsCategoryListRspEntity.GoodsCategoryEntity
                        goodId3 = goods.id
                        et_inspection_report_cabin_check_goods3.setText(goods.categoryName)
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, whether or not the report was submitted, so the lock taken for
        // this node is handed back in both cases.
        releaseInspectionLock()
    }

    /**
     * 释放编辑锁
     */
    private fun releaseInspectionLock() {
        // Sends the "release" action for this entrust, node and port; the callback adds nothing
        // beyond the base SimpleHttpCallback handling.
        RequestManager.getInspectionReportLock(entrustNo,
            nodeId,
            "release", orderPortId,
            object : SimpleHttpCallback<BaseEntity>(mContext) {
                override fun success(t: BaseEntity?) {
                    super.success(t)
                }
            })
    }

    /**
     * Gathers the form into submitEntity and uploads it; the progress dialog stays up until the
     * upload callback dismisses it.
     */
    private fun submitReport() {
        showProgressDialog()
        submitEntity.ciOrderNo = entrustNo
        submitEntity.nodeId = nodeId
        submitEntity.orderPortId = orderPortId
        // A fresh CabinCheckEntity is created on each call, so nothing from an earlier attempt
        // remains in it.
        submitEntity.cabinCheck = InspectionReportSubmitEntity.CabinCheckEntity()
        submitEntity.cabinCheck.describe = et_inspection_report_cabin_check_desc.text.toString()
        submitEntity.cabinCheck.cabinReport = et_inspection_report_cabin_check_report.text.toString()
        submitEntity.cabinCheck.checkResult = et_inspection_report_cabin_check_result.text.toString()
        submitEntity.cabinCheck.cabin = et_inspection_report_cabin_check_number.text.toString()
        // A slot is added only when its field text is non-empty, and goodNum records the slot
        // number. For example, with goods 1 and 3 filled, the list holds two entries with goodNum
        // "1" and "3", and slot 2 is skipped.
        submitEntity.cabinCheck.good = arrayListOf()
        if (!TextUtils.isEmpty(et_inspection_report_cabin_check_goods1.text.toString())) {
            val good = InspectionReportSubmitEntity.CabinCheckEntity.GoodEntity()
            good.goodId = goodId1
            good.goodNum = "1"
            submitEntity.cabinCheck.good.add(good)
        }
        if (!TextUtils.isEmpty(et_inspection_report_cabin_check_goods2.text.toString())) {
            val good = InspectionReportSubmitEntity.CabinCheckEntity.GoodEntity()
            good.goodId = goodId2
            good.goodNum = "2"
            submitEntity.cabinCheck.good.add(good)
        }
        if (!TextUtils.isEmpty(et_inspection_report_cabin_check_goods3.text.toString())) {
            val good = InspectionReportSubmitEntity.CabinCheckEntity.GoodEntity()
            good.goodId = goodId3
            good.goodNum = "3"
            submitEntity.cabinCheck.good.add(good)
        }
        // On error only the dialog is dismissed and the screen stays open for another try. On
        // success an InspectionNodeEntity("1", nodeId) is posted on the event bus before finish(),
        // which leads to onDestroy and the lock release.
        RequestManager.inspectionNodeUploadData(submitEntity,
            object : SimpleHttpCallback<BaseEntity>(mContext) {
                override fun error(errorCode: Int, errorMsg: String?) {
                    super.error(errorCode, errorMsg)
                    dismissProgressDialog()
                }

                override fun success(t: BaseEntity?) {
                    super.success(t)
                    dismissProgressDialog()
                    CbEventBusManager.getInstance()
                        .postInspectionNode(InspectionNodeEntity("1", nodeId))
                    finish()
                }
            })
    }

    /**
     * Prefills the form from the node's saved data so an earlier report can be edited.
     */
    private fun loadNodeDetail() {
        showProgressDialog()

        RequestManager.getInspectionNodeDetail(entrustNo,
            nodeId,
            orderPortId,
            object : SimpleHttpCallback<InspectionNodeDetailsEntity>(mContext) {
                override fun success(t: InspectionNodeDetailsEntity) {
                    super.success(t)
                    dismissProgressDialog()
                    // A node with no cabin check data leaves every field blank.
                    if (t.cabinCheck == null) {
                        return
                    }
                    et_inspection_report_cabin_check_number.setText(t.cabinCheck.cabin)
                    et_inspection_report_cabin_check_desc.setText(t.cabinCheck.describe)
                    et_inspection_report_cabin_check_result.setText(t.cabinCheck.checkResult)
                    et_inspection_report_cabin_check_report.setText(t.cabinCheck.cabinReport)
                    if (t.cabinCheck.good != null &&
                        !t.cabinCheck.good.isEmpty()
                    ) {
                        // goodNum routes each saved entry back to its slot. Entries with another
                        // number or a blank name are ignored. Restoring the id along with the name
                        // lets an unchanged slot be resubmitted without selecting it again.
                        t.cabinCheck.good.forEach { goodEntity ->
                            when (goodEntity.goodNum) {
                                "1" -> {
                                    if (!TextUtils.isEmpty(goodEntity.goodName)) {
                                        et_inspection_report_cabin_check_goods1.setText(goodEntity.goodName)
                                        goodId1 = goodEntity.goodId
                                    }
                                }
                                "2" -> {
                                    if (!TextUtils.isEmpty(goodEntity.goodName)) {
                                        et_inspection_report_cabin_check_goods2.setText(goodEntity.goodName)
                                        goodId2 = goodEntity.goodId
                                    }
                                }
                                "3" -> {
                                    if (!TextUtils.isEmpty(goodEntity.goodName)) {
                                        et_inspection_report_cabin_check_goods3.setText(goodEntity.goodName)
                                        goodId3 = goodEntity.goodId
                                    }
                                }
                            }
                        }
                    }
                }

                override fun error(errorCode: Int, errorMsg: String?) {
                    super.error(errorCode, errorMsg)
                    // The form stays empty but editable when loading fails; only the dialog is
                    // closed.
                    dismissProgressDialog()
                }


            })
    }
}
