/*
 * Shows and submits per-good quantity figures for one inspection node. initView reads the order,
 * node, port and port-type identifiers from the Intent and wires the submit button, then initData
 * fetches the node detail. renderItems inflates one row per good into the
 * ll_inspection_report_quantity_check container, choosing the list and row layout by portType.
 * Each row owns a fresh check entity that text watchers keep in step with its EditTexts, and every
 * entity is appended to the shared submitEntity, which uploadData sends with only the three
 * identifiers added. Destroying the activity always asks the server to release the report lock.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.eventBusEntity.InspectionNodeEntity
import com.galtedex.commonbusiness.manager.CbEventBusManager
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.util.textwatcher.InputNumberLimitUtils
import com.galtedex.commonlib.widget.TitleBar
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionNodeDetailsEntity
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportSubmitEntity
import com.galtedex.ship_owner.manager.RequestManager
import kotlinx.android.synthetic.main.activity_inspection_report_quantity_check.*

/**
 * 数量检验
 *
 */
class InspectionReportQuantityCheckActivity : BaseActivity() {

    // Intent extra keys, read once in initView. Every value is read as a String, so a caller that
    // puts another type leaves the matching field null.
    companion object {
        const val EXTRA_INSPECTION_NODE_ID = "inspectionNodeId"
        const val EXTRA_PORT_TYPE = "portType"
        const val EXTRA_ORDER_PORT_ID = "orderPortId"
        const val EXTRA_INSPECTION_ENTRUST_NO = "inspectionEntrustNo"
        /**
         * Upper bound shared by the remark InputFilter and the "n/500" counter under each remark
         * box.
         */
        const val MAX_REMARK_LENGTH = 500
    }

    override fun getLayoutId(): Int = R.layout.activity_inspection_report_quantity_check
    // Read here only as the first argument to the click statistic; the upload itself goes through
    // RequestManager.inspectionNodeUploadData.
    val submitUrl = "/inspection/submitCommissionData"
    private var inspectionEntrustNo: String? = null
    private var inspectionNodeId: String? = null
    private var orderPortId: String? = null
    private var portType: String? = null
    // One object, changed by every row's text watchers and sent by uploadData. Its check lists are
    // only assigned in renderItems, so a submit before the detail has loaded carries no rows set
    // by this class.
    private val submitEntity = InspectionReportSubmitEntity()


    override fun initView() {
        mytitlebar.setTitle("数量检验")
        mytitlebar.setFinishActivity(this)
        // A missing extra leaves the field null, and that null is passed straight into the detail,
        // lock and upload requests.
        inspectionEntrustNo = intent.getStringExtra(EXTRA_INSPECTION_ENTRUST_NO)
        inspectionNodeId = intent.getStringExtra(EXTRA_INSPECTION_NODE_ID)
        portType = intent.getStringExtra(EXTRA_PORT_TYPE)
        orderPortId = intent.getStringExtra(EXTRA_ORDER_PORT_ID)

        // The click is recorded before the upload starts, so a tap is counted even when the
        // request later fails.
        btnInspectionReportQuantityCheck.setOnClickListener {
            StatisticManager.getInstance().trackEvent(submitUrl, "wtxq_tjsj_refer_click")
            uploadData()
        }
    }

    override fun initData() {
        loadNodeDetail()
    }

    // The progress dialog is dismissed in both callbacks, so a failed load leaves an empty list
    // with the dialog closed. Rows are only built on success.
    private fun loadNodeDetail() {
        showProgressDialog()
        RequestManager.getInspectionNodeDetail(
            inspectionEntrustNo, inspectionNodeId, orderPortId,
            object : SimpleHttpCallback<InspectionNodeDetailsEntity>(mContext) {
                override fun success(entity: InspectionNodeDetailsEntity) {
                    super.success(entity)
                    dismissProgressDialog()
                    renderItems(entity)
                }

                override fun error(errorCode: Int, errorMsg: String?) {
                    super.error(errorCode, errorMsg)
                    dismissProgressDialog()
                }
            })
    }

    // Sends the "release" action for the same order, node and port that the load used. Only the
    // success callback finishes the activity; a failure does nothing here.
    private fun releaseReportLock() {
        RequestManager.getInspectionReportLock(inspectionEntrustNo, inspectionNodeId, "release", orderPortId, object : SimpleHttpCallback<BaseEntity>(mContext) {
            override fun success(t: BaseEntity?) {
                super.success(t)
                finish()
            }
        })
    }

    // The release runs on every destroy, including the one that follows finish() after a
    // successful upload.
    override fun onDestroy() {
        super.onDestroy()
        releaseReportLock()
    }

    // The identifiers are written into submitEntity at submit time, after the rows exist. The
    // measurement fields are already current because the watchers copy each edit as it happens.
    private fun uploadData() {
        showProgressDialog()
        submitEntity.ciOrderNo = inspectionEntrustNo
        submitEntity.nodeId = inspectionNodeId
        submitEntity.orderPortId = orderPortId

        RequestManager.inspectionNodeUploadData(
            submitEntity,
            object : SimpleHttpCallback<BaseEntity>(mContext) {

                // On failure the dialog closes and the screen stays open with the user's input
                // intact, so submit can be tapped again.
                override fun error(errorCode: Int, errorMsg: String?) {
                    super.error(errorCode, errorMsg)
                    dismissProgressDialog()
                }

                // The node event is posted before finish(). finish() then leads to onDestroy and
                // so to the lock release.
                override fun success(entity: BaseEntity?) {
                    super.success(entity)
                    dismissProgressDialog()
                    CbEventBusManager.getInstance()
                        .postInspectionNode(InspectionNodeEntity("1", inspectionNodeId))
                    finish()
                }
            })
    }

    // Builds one row per good for the port type and registers a matching check entity in
    // submitEntity. portType "1" uses uloadQuanlityChecks and the download row layout, while "0"
    // uses loadQuanlityChecks and the upload row layout. Any other value, or a null or empty list
    // for the chosen type, adds no rows and leaves both submit lists unassigned.
    private fun renderItems(entity: InspectionNodeDetailsEntity) {
        if (portType == "1" && entity.uloadQuanlityChecks != null && !entity.uloadQuanlityChecks.isEmpty()) {
            // A fresh list replaces whatever was there, so the submitted rows match the rows built
            // in this pass, in the same order as the server list.
            submitEntity.uloadQuanlityChecks = ArrayList()
            for (item in entity.uloadQuanlityChecks) {
                // Inflated with a null parent, so the root's XML layout params are not applied;
                // addView below gives the row the container's default params.
                val view = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_inspection_report_quantity_check_download, null)
                // checkEntity is captured by the watchers below, so each row's edits go only to
                // its own entity.
                val checkEntity = InspectionReportSubmitEntity.UnLoadQuanlityChecksEntity()
                checkEntity.goodId = item.goodId

                val tv_inspection_report_quantity_check_goods_name = view.findViewById<TextView>(R.id.tv_inspection_report_quantity_check_goods_name)
                tv_inspection_report_quantity_check_goods_name.text = item.goodName

                val et_inspection_report_quantity_check_bill_amount = view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_bill_amount)
                // Each amount field gets two watchers. The InputNumberLimitUtils one (label,
                // "999999.999", 3, 0) is added first, then the one that copies the text into
                // checkEntity.
                et_inspection_report_quantity_check_bill_amount.addTextChangedListener(InputNumberLimitUtils(mContext, "提单量", "999999.999", 3, 0))
                view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_bill_amount).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        checkEntity.billVolume = s.toString()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
                // setText comes after both watchers are attached, so the server value is copied
                // into checkEntity.billVolume even if the user never touches the field. A null
                // billVolume shows as empty and is stored as "".
                et_inspection_report_quantity_check_bill_amount.setText(item.billVolume)

                val et_inspection_report_quantity_check_amount_before = view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_amount_before)
                et_inspection_report_quantity_check_amount_before.addTextChangedListener(InputNumberLimitUtils(mContext, "装港船板量", "999999.999", 3, 0))
                view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_amount_before).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        checkEntity.beforeCabinVolume = s.toString()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
                // Same ordering: a prefilled beforeCabinVolume is stored without any edit.
                et_inspection_report_quantity_check_amount_before.setText(item.beforeCabinVolume)

                val et_inspection_report_quantity_check_amount_after = view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_amount_after)
                et_inspection_report_quantity_check_amount_after.addTextChangedListener(InputNumberLimitUtils(mContext, "到港船板量", "999999.999", 3, 0))
                view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_amount_after).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        checkEntity.ariveCabinVolume = s.toString()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
                et_inspection_report_quantity_check_amount_after.setText(item.ariveCabinVolume)

                // Field ids and entity fields do not pair by name here: amount_download feeds
                // afterCabinVolume, and amount_board below feeds uloadVolumet.
                val et_inspection_report_quantity_check_amount_download = view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_amount_download)
                et_inspection_report_quantity_check_amount_download.addTextChangedListener(InputNumberLimitUtils(mContext, "卸货后船板量", "999999.999", 3, 0))
                view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_amount_download).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        checkEntity.afterCabinVolume = s.toString()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
                et_inspection_report_quantity_check_amount_download.setText(item.afterCabinVolume)

                val et_inspection_report_quantity_check_amount_board = view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_amount_board)
                et_inspection_report_quantity_check_amount_board.addTextChangedListener(InputNumberLimitUtils(mContext, "船板卸货量", "999999.999", 3, 0))
                view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_amount_board).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        checkEntity.uloadVolumet = s.toString()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
                et_inspection_report_quantity_check_amount_board.setText(item.uloadVolumet)


                val et_inspection_report_quantity_check_amount_receive = view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_amount_receive)
                et_inspection_report_quantity_check_amount_receive.addTextChangedListener(InputNumberLimitUtils(mContext, "岸罐接收量", "999999.999", 3, 0))
                view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_amount_receive).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        checkEntity.receivingVolume = s.toString()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
                et_inspection_report_quantity_check_amount_receive.setText(item.receivingVolume)

                // The remark watcher also refreshes the counter TextView in the same row. For
                // example, 12 typed characters show "12/500".
                view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_remark).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        checkEntity.describe = s.toString()
                        view.findViewById<TextView>(R.id.tv_inspection_report_quantity_check_remark).text = s.toString().length.toString() + "/" + MAX_REMARK_LENGTH
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
                // The length filter is set before setText, and TextView applies filters to setText
                // too. A 600-character server remark is therefore cut to 500 before the watcher
                // stores it, and the counter reads "500/500".
                view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_remark).filters = arrayOf(InputFilter.LengthFilter(MAX_REMARK_LENGTH))
                view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_remark).setText(item.describe)

                // Rows are appended to the container in list order. Nothing clears the container
                // first, so each call adds to what is already shown.
                ll_inspection_report_quantity_check.addView(view)
                // The entity is added after its watchers have already stored the prefilled values.
                submitEntity.uloadQuanlityChecks.add(checkEntity)
            }
        } else if (portType == "0" && entity.loadQuanlityChecks != null && !entity.loadQuanlityChecks.isEmpty()) {

            // This branch mirrors the unload branch but uses QuanlityChecksEntity and the upload
            // row layout. It has no ariveCabinVolume or uloadVolumet, and it adds a sent field
            // stored as shipVolumet.
            submitEntity.loadQuanlityChecks = ArrayList()
            for (item in entity.loadQuanlityChecks) {
                val view = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_inspection_report_quantity_check_upload, null)
                val checkEntity = InspectionReportSubmitEntity.QuanlityChecksEntity()
                checkEntity.goodId = item.goodId

                val tv_inspection_report_quantity_check_goods_name = view.findViewById<TextView>(R.id.tv_inspection_report_quantity_check_goods_name)
                tv_inspection_report_quantity_check_goods_name.text = item.goodName

                val et_inspection_report_quantity_check_bill_amount = view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_bill_amount)
                et_inspection_report_quantity_check_bill_amount.addTextChangedListener(InputNumberLimitUtils(mContext, "提单量/供油凭证量", "999999.999", 3, 0))
                view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_bill_amount).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        checkEntity.billVolume = s.toString()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
                et_inspection_report_quantity_check_bill_amount.setText(item.billVolume)

                val et_inspection_report_quantity_check_amount_before = view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_amount_before)
                et_inspection_report_quantity_check_amount_before.addTextChangedListener(InputNumberLimitUtils(mContext, "装货前船板量", "999999.999", 3, 0))
                view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_amount_before).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        checkEntity.beforeCabinVolume = s.toString()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
                et_inspection_report_quantity_check_amount_before.setText(item.beforeCabinVolume)

                // In this layout amount_after feeds afterCabinVolume, unlike the unload row, where
                // it feeds ariveCabinVolume.
                val et_inspection_report_quantity_check_amount_after = view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_amount_after)
                et_inspection_report_quantity_check_amount_after.addTextChangedListener(InputNumberLimitUtils(mContext, "装货后船板量", "999999.999", 3, 0))
                view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_amount_after).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        checkEntity.afterCabinVolume = s.toString()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
                et_inspection_report_quantity_check_amount_after.setText(item.afterCabinVolume)

                val et_inspection_report_quantity_check_amount_sent = view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_amount_sent)
                et_inspection_report_quantity_check_amount_sent.addTextChangedListener(InputNumberLimitUtils(mContext, "岸罐发货量/供油船发货量", "999999.999", 3, 0))
                view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_amount_sent).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        checkEntity.shipVolumet = s.toString()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
                // As with the other fields, the prefilled shipVolumet reaches checkEntity through
                // the watcher attached just above.
                et_inspection_report_quantity_check_amount_sent.setText(item.shipVolumet)


                val et_inspection_report_quantity_check_amount_receive = view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_amount_receive)
                et_inspection_report_quantity_check_amount_receive.addTextChangedListener(InputNumberLimitUtils(mContext, "船板收货量/收油船收货量", "999999.999", 3, 0))
                view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_amount_receive).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        checkEntity.receivingVolume = s.toString()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
                et_inspection_report_quantity_check_amount_receive.setText(item.receivingVolume)

                view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_remark).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        checkEntity.describe = s.toString()
                        view.findViewById<TextView>(R.id.tv_inspection_report_quantity_check_remark).text = s.toString().length.toString() + "/" + MAX_REMARK_LENGTH
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
                view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_remark).filters = arrayOf(InputFilter.LengthFilter(MAX_REMARK_LENGTH))
                // Prefill and truncation behave as in the unload branch, and the counter shows the
                // stored length as soon as the row is built.
                view.findViewById<EditText>(R.id.et_inspection_report_quantity_check_remark).setText(item.describe)

                ll_inspection_report_quantity_check.addView(view)
                // Only this list is assigned for portType "0"; this class leaves
                // uloadQuanlityChecks untouched on this path.
                submitEntity.loadQuanlityChecks.add(checkEntity)
            }
        }
    }
}
