/*
 * Shows the start-of-inspection form for one node, with a place and a time, and submits it to the
 * server. initView reads the order, node and port values from the intent. It also decides whether
 * the place field is a fixed port name or an editable inspection address. initData loads the
 * node's stored details to prefill both fields, then wires the time picker and the submit button.
 * portType selects the stored record to prefill from and the sub-object to submit. A successful
 * submit posts a node-update event and closes the screen, and onDestroy always asks the server to
 * release the node's report lock.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.text.TextUtils
import android.view.View
import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.eventBusEntity.InspectionNodeEntity
import com.galtedex.commonbusiness.manager.CbEventBusManager
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.util.KeyboardUtils
import com.galtedex.commonlib.util.StringUtils
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionNodeDetailsEntity
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportSubmitEntity
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.commonbusiness.widget.PickerViewManager
import kotlinx.android.synthetic.main.activity_inspection_report_start.*
import pickerview.listener.OnTimeSelectListener
import java.util.Date

/**
 * 商检提交-开始检验页面
 */
class InspectionReportStartActivity : BaseActivity() {


    /**
     * 都需要 委托编号
     */
    private var entrustNo: String? = null

    /**
     * 都需要 节点id 填写报告的节点
     */
    private var nodeId: String? = null
    /**
     * 港口类型，为0或1时地点不可编辑；为空时提交检验地址
     */
    private var portType: String? = null
    /**
     * 港口名称
     */
    private var portName: String? = null

    /**
     * Path passed to the statistics tracker together with the submit-button event key.
     */
    val submitPath = "/inspection/submitCommissionData"

    /**
     * 订单港口id
     */
    private var orderPortId: String? = null


    /**
     * 提交数据
     */
    private var submitData = InspectionReportSubmitEntity()


    override fun getLayoutId() = R.layout.activity_inspection_report_start

    /**
     * loadNodeDetail sends entrustNo, nodeId and orderPortId, so it relies on initView having read
     * them from the intent already.
     */
    override fun initData() {
        loadNodeDetail()

        //打开时间选择
        et_inspection_report_start_time.setOnClickListener {
            // Hides the soft keyboard so it is not still showing when the picker opens.
            KeyboardUtils.hideKeyboard(mContext)
            showTimePicker()
        }

        btnInspectionReportStart.setOnClickListener {
            // 埋点 提交时间
            StatisticManager.getInstance().trackEvent(submitPath, "wtxq_tjsj_refer_click")

            // isEmpty treats null and "" alike: with no port type, the place is sent as an
            // inspection address (type 1). Any other value, including "0" or "1", sends mooring
            // data (type 0).
            if (TextUtils.isEmpty(portType)) {
                uploadReport(1)
            } else {
                uploadReport(0)
            }


        }
    }

    override fun initView() {
        mytitlebar.setTitle("开始检验")
        mytitlebar.setFinishActivity(this)

        // Each of these is null if the caller did not put that extra.
        entrustNo = intent.getStringExtra(EXTRA_ENTRUST_NO)
        nodeId = intent.getStringExtra(EXTRA_NODE_ID)
        portName = intent.getStringExtra(EXTRA_PORT_NAME)
        portType = intent.getStringExtra(EXTRA_PORT_TYPE)
        orderPortId = intent.getStringExtra(EXTRA_ORDER_PORT_ID)

        et_inspection_report_start_name.setText(portName)
        // Only "0" and "1" lock the place field to the passed port name. Any other value, null
        // included, turns it into an editable address field with a new title and hint.
        if (portType == "0" || portType == "1") {
            et_inspection_report_start_name.isEnabled = false
        } else {
            et_inspection_report_start_name.isEnabled = true
            et_inspection_report_start_name.hint = "请输入检验地址"
            tv_inspection_report_start_name_title.text = "检验地址"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, whether or not a report was submitted, so the node's lock is
        // always requested to be released.
        releaseInspectionLock()
    }

    private fun releaseInspectionLock() {
        // "release" is the lock action, and the same three identifiers used for loading and
        // submitting name the lock.
        RequestManager.getInspectionReportLock(entrustNo, nodeId, "release", orderPortId, object : SimpleHttpCallback<BaseEntity>(mContext) {
            override fun success(t: BaseEntity?) {
                finish()
            }
        })
    }


    /** 显示 时间选择器
     *
     */
    private fun showTimePicker() {

        PickerViewManager.create(mContext).showDefaultTimePicker(object : OnTimeSelectListener{
            override fun onTimeSelect(date: Date, v: View?) {

                // The time is formatted as year-month-day hour:minute with a 24-hour hour.
                // uploadReport later reads this text back unchanged.
                val timeStr = StringUtils.formatDate(date,"yyyy-MM-dd HH:mm")

                et_inspection_report_start_time.setText(timeStr)
            }

        })

    }


    /** 加载节点详情
     *
     */
    private fun loadNodeDetail() {

        // The dialog is dismissed on both the success path and the error path.
        showProgressDialog()

        RequestManager.getInspectionNodeDetail(entrustNo, nodeId, orderPortId, object : SimpleHttpCallback<InspectionNodeDetailsEntity>(mContext) {
            override fun success(t: InspectionNodeDetailsEntity) {

                // Only a null port type reads the stored inspection address. Any non-null value,
                // even an empty one, reads the mooring record.
                if (portType == null) {
                    // If the matching record is absent, the fields keep their current text, such
                    // as the port name set in initView.
                    if (t.checkAddress != null) {

                        //时间
                        et_inspection_report_start_time.setText(t.checkAddress.realTime)
                        //name
                        et_inspection_report_start_name.setText(t.checkAddress.address)
                    }

                } else {
                    if (t.shipMoored != null) {

                        //时间
                        et_inspection_report_start_time.setText(t.shipMoored.realTime)
                        //name
                        et_inspection_report_start_name.setText(t.shipMoored.portName)
                    }

                }

                dismissProgressDialog()

            }

            override fun error(errorCode: Int, errorMsg: String?) {
                super.error(errorCode, errorMsg)
                dismissProgressDialog()
            }
        })


    }


    /**
     * Intent keys that callers must use for the values read in initView.
     */
    companion object {

        const val EXTRA_ENTRUST_NO = "inspectionEntrustNo"
        const val EXTRA_NODE_ID = "inspectionNodeId"
        const val EXTRA_PORT_NAME = "inspectionPortName"
        const val EXTRA_PORT_TYPE = "inspectionPortType"
        const val EXTRA_ORDER_PORT_ID = "orderPortId"
    }


    /**
     * 上传检验节点报告
     *
     * @param type :0码头信息，1检验地址
     */
    private fun uploadReport(type: Int) {
        // Closed in both callbacks below.
        showProgressDialog()
        submitData.ciOrderNo = entrustNo

        submitData.nodeId = nodeId

        submitData.orderPortId = orderPortId


        // Each call creates only the sub-object for its type. Type 0 sends only the time and
        // leaves the place field's text out.
        when (type) {
            0 -> {
                submitData.shipMoored = InspectionReportSubmitEntity.ShipMooredEntity()

                submitData.shipMoored.realTime = et_inspection_report_start_time.text.toString()
            }
            1 -> {
                submitData.checkAddress = InspectionReportSubmitEntity.CheckAddressEntity()
                submitData.checkAddress.address = et_inspection_report_start_name.text.toString()

                submitData.checkAddress.realTime = et_inspection_report_start_time.text.toString()
            }
        }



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
}
