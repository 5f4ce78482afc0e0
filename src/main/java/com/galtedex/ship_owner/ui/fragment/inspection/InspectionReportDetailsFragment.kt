/*
 * Shows one inspection report's details: the fragment asks RequestManager for the report by order
 * number, order id and order port id, then fills its layout from the answer in the callback. The
 * three ids come in through the constructor and are copied into the arguments bundle.
 * initArguments reads them back, and the request uses whatever values it stored last. The callback
 * chooses the time and address rows from the port type of the first entrusted user, and shows each
 * check, sample and report row only when its data is present. It also keeps the entrusted users,
 * report password and analysis url in publicly readable properties.
 */
package com.galtedex.ship_owner.ui.fragment.inspection

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.galtedex.commonbusiness.manager.UserManager
import com.galtedex.commonbusiness.manager.UserPermissionManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonlib.base.BaseFragment
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionDataRspEntity
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportDetailsRspEntity
import com.galtedex.ship_owner.manager.PageManager
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.activity.commodityInspection.adapter.GridViewAdapter
import kotlinx.android.synthetic.main.fragment_inspection_report_details.*

/**
 * Suppressed because the fragment receives its ids through constructor parameters. The constructor
 * keeps them in the arguments too, and initArguments reads them back, so a fragment the system
 * recreates through the no-argument constructor has them as well.
 */
@SuppressLint("ValidFragment")
class InspectionReportDetailsFragment(private var orderPortId: String?, private var ciOrderNo: String?, private var ciOrderId: String?) : BaseFragment() {
    // Passes three nulls, so the init block below stores a null value under each of the three
    // keys.
    constructor() : this(null, null, null)

    // Init runs after the primary constructor has set the properties, so the bundle holds the
    // passed ids; these keys must match the ones initArguments reads.
    init {
        arguments = Bundle().apply {
            putString("orderPortId", orderPortId)
            putString("ciOrderNo", ciOrderNo)
            putString("ciOrderId", ciOrderId)
        }
    }

    // Refilled on each successful load that has at least one entrusted user, and cleared first so
    // a second load does not add duplicates; stays empty when the answer has no reportInfo or no
    // entrusted users. Only the setter is private, so callers can still change the list itself.
    var entrustUsers: MutableList<InspectionDataRspEntity.EntrustUserEntity> = ArrayList()
        private set

    // Both start as empty strings and are replaced only together with entrustUsers, so they may
    // become null if the answer holds null.
    var reportPwd: String? = ""
        private set
    var analysisUrl: String? = ""
        private set

    // Replaced by a new adapter on every load that has upload reports; the old one is dropped.
    private var adapter: GridViewAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_inspection_report_details
    }

    // Views are reached through the synthetic layout properties, so there is nothing to bind here.
    override fun initViews(rootView: View?) {
    }

    // A null bundle throws here; a missing key yields null for that id.
    override fun initArguments(bundle: Bundle?) {
        orderPortId = bundle!!.getString("orderPortId")
        ciOrderNo = bundle.getString("ciOrderNo")
        ciOrderId = bundle.getString("ciOrderId")
    }

    override fun initData() {
        loadReportDetails()
    }

    private fun loadReportDetails() {
        // The ids go to the request in the order ciOrderNo, ciOrderId, orderPortId, which differs
        // from the constructor order.
        RequestManager.getInspectionReportDetails(ciOrderNo, ciOrderId, orderPortId,
                object : SimpleHttpCallback<InspectionReportDetailsRspEntity>(context) {
                    override fun success(inspectionEntity: InspectionReportDetailsRspEntity) {
                        // An answer that comes after a turn of the phone took this page's view is
                        // dropped; the recreated page loads its own.
                        if (view == null) return
                        // With no reportInfo, nothing on the page changes and the method returns
                        // below.
                        val reportInfoEntity = inspectionEntity.reportInfo
                        if (reportInfoEntity != null) {
                            rl_inspection_details_position.visibility = View.VISIBLE
                            tv_inspection_report_details_port_title.text = "港口名称"
                            // Null or empty names show "--".
                            tv_inspection_report_details_port_value.text = if (reportInfoEntity.portName.isNullOrEmpty()) "--" else reportInfoEntity.portName
                            rl_inspection_report_details_store.visibility = View.VISIBLE
                            tv_inspection_report_details_store.text = if (reportInfoEntity.storeName.isNullOrEmpty()) "--" else reportInfoEntity.storeName
                        }
                        if (reportInfoEntity == null) return
                        // Stays empty when there is no entrusted user, which sends the when below
                        // to its else branch.
                        var portType = ""

                        val inspectionDataEntity: InspectionReportDetailsRspEntity.BaseInfoEntity = inspectionEntity.baseInfo
                        // Only the first user's port type counts: users with types "1" and "0"
                        // give "1".
                        if (inspectionDataEntity.entrustUser != null && !inspectionDataEntity.entrustUser.isEmpty()) {
                            portType = inspectionDataEntity.entrustUser[0].portType
                            entrustUsers.clear()
                            for (value in inspectionDataEntity.entrustUser) {
                                entrustUsers.add(value)
                            }
                            reportPwd = inspectionDataEntity.reportPwd
                            analysisUrl = inspectionDataEntity.analysisUrl
                        }
                        val userManager = UserManager.getInstance()
                        // Without the permission, the update button keeps its layout visibility;
                        // with it, the button shows only when portStatus is "2".
                        if (UserPermissionManager.getInstance().canReportEntrustInfo()) {
                            val uploadState = inspectionDataEntity.portStatus
                            btn_inspection_report_details_update.visibility = if (uploadState == "2") View.VISIBLE else View.GONE
                        }
                        // The listener is set whether or not the button is visible, and it uses
                        // the portType and reportNodeId known at this point.
                        btn_inspection_report_details_update.setOnClickListener {
                            PageManager.openInspectionUpload(context, ciOrderNo, reportInfoEntity.reportNodeId,
                                    orderPortId, portType, true)
                        }
                        // port types "0" and "1" show ship node times, any other shows the inspection address
                        when (portType) {
                            "1" -> {
                                // Port type "1" shows the three ship time rows and uses
                                // uloadQuanlityChecks with openQuantityCheckDetailsUnload.
                                rl_inspection_details_arrival_time.visibility = View.VISIBLE
                                rl_inspection_details_stop_time.visibility = View.VISIBLE
                                rl_inspection_details_tear_down_time.visibility = View.VISIBLE
                                // With no shipMoored, the start time row keeps its layout
                                // visibility.
                                if (reportInfoEntity.shipMoored != null) {
                                    val shipMoored = reportInfoEntity.shipMoored
                                    if (TextUtils.isEmpty(shipMoored.realTime)) {
                                        rl_inspection_details_start_time.visibility = View.GONE
                                    } else {
                                        tv_inspection_report_details_start_time.text = reportInfoEntity.shipMoored.realTime
                                        rl_inspection_details_start_time.visibility = View.VISIBLE
                                    }
                                }
                                // A null list leaves the quantity row at its layout visibility
                                // rather than hiding it.
                                if (reportInfoEntity.uloadQuanlityChecks != null) {
                                    rl_inspection_report_details_quantity_check.visibility = View.VISIBLE
                                    rl_inspection_report_details_quantity_check.setOnClickListener {
                                        PageManager.openQuantityCheckDetailsUnload(context, reportInfoEntity.uloadQuanlityChecks)
                                    }
                                }
                            }
                            "0" -> {
                                // Port type "0" matches "1" except that it uses loadQuanlityChecks
                                // and openQuantityCheckDetailsLoad.
                                rl_inspection_details_arrival_time.visibility = View.VISIBLE
                                rl_inspection_details_stop_time.visibility = View.VISIBLE
                                rl_inspection_details_tear_down_time.visibility = View.VISIBLE
                                if (reportInfoEntity.shipMoored != null) {
                                    val shipMoored = reportInfoEntity.shipMoored
                                    if (TextUtils.isEmpty(shipMoored.realTime)) {
                                        rl_inspection_details_start_time.visibility = View.GONE
                                    } else {
                                        tv_inspection_report_details_start_time.text = reportInfoEntity.shipMoored.realTime
                                        rl_inspection_details_start_time.visibility = View.VISIBLE
                                    }
                                }
                                if (reportInfoEntity.loadQuanlityChecks != null) {
                                    rl_inspection_report_details_quantity_check.visibility = View.VISIBLE
                                    rl_inspection_report_details_quantity_check.setOnClickListener {
                                        PageManager.openQuantityCheckDetailsLoad(context, reportInfoEntity.loadQuanlityChecks)
                                    }
                                }
                            }
                            else -> {
                                // Any other type, including the empty default, hides the ship time
                                // rows and the store row.
                                rl_inspection_details_arrival_time.visibility = View.GONE
                                rl_inspection_details_stop_time.visibility = View.GONE
                                rl_inspection_details_tear_down_time.visibility = View.GONE
                                // Replaces the title set earlier; the value still holds the port
                                // name until checkAddress supplies an address.
                                tv_inspection_report_details_port_title.text = "检验地址"
                                rl_inspection_report_details_store.visibility = View.GONE
                                // When checkAddress is null, the position row stays visible with
                                // the port name under the new title.
                                if (reportInfoEntity.checkAddress != null) {
                                    val checkAddress = reportInfoEntity.checkAddress
                                    if (TextUtils.isEmpty(checkAddress.address)) {
                                        rl_inspection_details_position.visibility = View.GONE
                                    } else {
                                        tv_inspection_report_details_port_value.text = reportInfoEntity.checkAddress.address
                                        rl_inspection_details_position.visibility = View.VISIBLE
                                    }
                                    if (TextUtils.isEmpty(reportInfoEntity.checkAddress.realTime)) {
                                        rl_inspection_details_start_time.visibility = View.GONE
                                    } else {
                                        tv_inspection_report_details_start_time.text = reportInfoEntity.checkAddress.realTime
                                        rl_inspection_details_start_time.visibility = View.VISIBLE
                                    }
                                }
                                // Uses otherQuanlityChecks with openQuantityCheckDetailsOther.
                                if (reportInfoEntity.otherQuanlityChecks != null) {
                                    rl_inspection_report_details_quantity_check.visibility = View.VISIBLE
                                    rl_inspection_report_details_quantity_check.setOnClickListener {
                                        PageManager.openQuantityCheckDetailsOther(context, reportInfoEntity.otherQuanlityChecks)
                                    }
                                }
                            }
                        }
                        // The cabin, tank and sample rows below are each set visible or gone on
                        // every load, so they never keep a stale state.
                        if (reportInfoEntity.cabinCheck != null) {
                            rl_inspection_report_details_cabin_check.visibility = View.VISIBLE
                            rl_inspection_report_details_cabin_check.setOnClickListener {
                                PageManager.openInspectionCabinCheckDetails(context, reportInfoEntity.cabinCheck)
                            }
                        } else {
                            rl_inspection_report_details_cabin_check.visibility = View.GONE
                        }
                        if (reportInfoEntity.sampl == null) {
                            rl_inspection_report_details_tank_check.visibility = View.GONE
                        } else {
                            rl_inspection_report_details_tank_check.visibility = View.VISIBLE
                            rl_inspection_report_details_tank_check.setOnClickListener {
                                PageManager.openInspectionTankCheckDetails(context, reportInfoEntity.sampl)
                            }
                        }
                        // The row shows when either list exists, and both are passed on, so one of
                        // them may be null.
                        if (reportInfoEntity.samplings == null && reportInfoEntity.otherSamplings == null) {
                            rl_inspection_report_details_sample.visibility = View.GONE
                        } else {
                            rl_inspection_report_details_sample.visibility = View.VISIBLE
                            rl_inspection_report_details_sample.setOnClickListener {
                                PageManager.openInspectionSampleDetails(context, reportInfoEntity.samplings, reportInfoEntity.otherSamplings)
                            }
                        }
                        // The report section is hidden only when all three parts are missing.
                        if (reportInfoEntity.uploadReports == null && reportInfoEntity.nodeReportTimes == null &&
                                  TextUtils.isEmpty(reportInfoEntity.reportRemark)) {
                            rl_inspection_report_details_report.visibility = View.GONE
                        } else {
                            rl_inspection_report_details_report.visibility = View.VISIBLE
                            // A null or empty upload list shows the placeholder image in place of
                            // the grid.
                            if(reportInfoEntity.uploadReports == null || reportInfoEntity.uploadReports.isEmpty()){
                                ivInspectionReportDetailQualityUnAdd!!.visibility = View.VISIBLE
                                gvInspectionReportDetailQualityReport!!.visibility = View.GONE
                            }else{
                                ivInspectionReportDetailQualityUnAdd!!.visibility = View.GONE
                                gvInspectionReportDetailQualityReport!!.visibility = View.VISIBLE
                                adapter = GridViewAdapter(context,reportInfoEntity.uploadReports)
                                gvInspectionReportDetailQualityReport!!.setAdapter(adapter)
                            }
                            // Each entry's endTime goes to the arrival, stop or tear-down text for
                            // types "0", "1" and "2". Other types are ignored, and entries with no
                            // type are skipped. A later entry of the same type overwrites an
                            // earlier one: type "1" with "08:00" and then type "1" with "" ends as
                            // "--". The texts are set even when the else branch above hid those
                            // rows.
                            if (reportInfoEntity.nodeReportTimes != null && !reportInfoEntity.nodeReportTimes.isEmpty()) {
                                for (value in reportInfoEntity.nodeReportTimes) {
                                    val type = value.reportType ?: continue
                                    when (type) {
                                        "0" -> tv_inspection_report_details_arrival_time.text = if (TextUtils.isEmpty(value.endTime)) "--" else value.endTime
                                        "1" -> tv_inspection_report_details_stop_time.text = if (TextUtils.isEmpty(value.endTime)) "--" else value.endTime
                                        "2" -> tv_inspection_report_details_tear_down_time.text = if (TextUtils.isEmpty(value.endTime)) "--" else value.endTime
                                    }
                                }
                            }
                            // An empty remark shows "--"; this branch is still reached when the
                            // remark is empty but either list exists.
                            tv_inspection_report_details_report_remark.text = if (TextUtils.isEmpty(reportInfoEntity.reportRemark)) "--" else reportInfoEntity.reportRemark
                        }
                    }
                })
    }

    // Only calls through to the base class.
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
