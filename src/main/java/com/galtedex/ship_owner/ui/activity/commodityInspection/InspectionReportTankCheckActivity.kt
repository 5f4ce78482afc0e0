/*
 * Shows the shore-tank cleanliness form for one node: a single text of at most 500 characters that
 * is submitted to the server. initView reads the identifiers from the intent, attaches a live
 * character counter and a length filter, and wires the submit button. initData loads the node's
 * stored details and prefills any saved text. A successful submit sends the text with the
 * identifiers, posts a node-update event and closes. onDestroy asks the server to release the
 * node's report lock.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.eventBusEntity.InspectionNodeEntity
import com.galtedex.commonbusiness.manager.CbEventBusManager
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionNodeDetailsEntity
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportSubmitEntity
import com.galtedex.ship_owner.manager.RequestManager
import kotlinx.android.synthetic.main.activity_inspection_report_tank_check.*

class InspectionReportTankCheckActivity : BaseActivity() {

    /**
     * 都需要 委托编号
     */
    private var entrustNo: String? = null
    /**
     * 都需要 节点id 填写报告的节点
     */
    private var nodeId: String? = null


    /**
     * 订单港口id
     */
    private var orderPortId: String? = null

    // Same tracking path as the start-of-inspection screen, sent with the submit click.
    val submitPath = "/inspection/submitCommissionData"

    /**
     * 提交数据
     */
    private var submitData = InspectionReportSubmitEntity()

    override fun getLayoutId() = R.layout.activity_inspection_report_tank_check

    override fun initData() {

        // Uses the identifiers set in initView, so it depends on those having been read first.
        loadSampleDetail()


    }

    private fun loadSampleDetail() {
        showProgressDialog()

        RequestManager.getInspectionNodeDetail(entrustNo, nodeId, orderPortId, object : SimpleHttpCallback<InspectionNodeDetailsEntity>(mContext) {
            override fun success(t: InspectionNodeDetailsEntity) {
                super.success(t)

                // Null or empty stored text leaves the field untouched. Otherwise setText also
                // fires the watcher from initView, so the counter shows the loaded length.
                if (!TextUtils.isEmpty(t.sampl)) {
                    et_inspection_report_tank_check.setText(t.sampl)
                }
                dismissProgressDialog()

            }

            override fun error(errorCode: Int, errorMsg: String?) {
                super.error(errorCode, errorMsg)
                dismissProgressDialog()
            }
        })


    }

    override fun initView() {
        mytitlebar.setTitle("岸罐清洁检验")
        mytitlebar.setFinishActivity(this)

        entrustNo = intent.getStringExtra(EXTRA_ENTRUST_NO)
        nodeId = intent.getStringExtra(EXTRA_NODE_ID)
        orderPortId = intent.getStringExtra(EXTRA_ORDER_PORT_ID)

        //取样记录输入框的字数统计
        et_inspection_report_tank_check.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

                // For example, 37 characters display as "37/500".
                tv_inspection_report_tank_check.text = "${s.toString().length}/${MAX_SAMPLE_LENGTH}"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // The length filter also applies to setText, so loaded text longer than 500 characters is
        // cut down to that length.
        et_inspection_report_tank_check.filters = arrayOf(InputFilter.LengthFilter(MAX_SAMPLE_LENGTH))

        btn_inspection_report_tank_check.setOnClickListener {
            //埋点
            StatisticManager.getInstance().trackEvent(submitPath, "wtxq_tjsj_refer_click")
            submitSample()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Requested on every destroy, whether or not anything was submitted.
        releaseInspectionLock()
    }

    private fun releaseInspectionLock() {
        RequestManager.getInspectionReportLock(entrustNo, nodeId, "release", orderPortId, object : SimpleHttpCallback<BaseEntity>(mContext) {
            override fun success(t: BaseEntity?) {
                super.success(t)
                finish()
            }
        })
    }

    /**
     * 提交 岸罐清洁检验
     *
     */
    private fun submitSample() {
        // Dismissed in both the error callback and the success callback.
        showProgressDialog()

        submitData.ciOrderNo = entrustNo
        submitData.nodeId = nodeId
        submitData.orderPortId = orderPortId

        // The text is sent as it is, even when empty, because nothing here checks it.
        submitData.sampl = et_inspection_report_tank_check.text.toString()

        RequestManager.inspectionNodeUploadData(submitData, object : SimpleHttpCallback<BaseEntity>(mContext) {
            override fun error(errorCode: Int, errorMsg: String?) {
                super.error(errorCode, errorMsg)
                dismissProgressDialog()
            }

            override fun success(t: BaseEntity?) {
                super.success(t)

                dismissProgressDialog()
                //发送检验节点更新事件
                CbEventBusManager.getInstance().postInspectionNode(InspectionNodeEntity("1", nodeId))
                finish()
            }
        })


    }

    // Intent keys for the identifiers read in initView, plus the limit shared by the filter and
    // the counter.
    companion object {

        const val EXTRA_ENTRUST_NO = "inspectionEntrustNo"
        const val EXTRA_NODE_ID = "inspectionNodeId"
        const val EXTRA_ORDER_PORT_ID = "orderPortId"

        /**
         * 取样记录输入框最大字数
         */
        const val MAX_SAMPLE_LENGTH = 500
    }
}
