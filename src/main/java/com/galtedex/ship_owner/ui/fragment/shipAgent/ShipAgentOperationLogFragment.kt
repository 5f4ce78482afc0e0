/*
 * Shows a ship agent order's operation log as a pull-to-refresh list of rows inflated by hand into
 * a linear layout. loadData reads the order number from the fragment arguments and connects both
 * the pull gesture and the empty view's reload action to refresh. onResume, becoming visible and
 * those triggers all call refresh, which requests the log for orderNo and rebuilds every row from
 * the response. Each row's click records a statistics event and opens a page chosen by the row's
 * position.
 */
package com.galtedex.ship_owner.ui.fragment.shipAgent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.galtedex.commonbusiness.ShipEmptyView
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentOperationLogsEntity
import com.galtedex.ship_owner.manager.PageManager
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.fragment.BaseFragment
import kotlinx.android.synthetic.main.fragment_ship_agent_operation_log.*
import kotlinx.android.synthetic.main.item_ship_agent_operation_log.view.*

/**
 * 船代订单运营记录页
 */
class ShipAgentOperationLogFragment : BaseFragment() {

    // Sent with each log request. It stays empty until loadData reads it, so a refresh that runs
    // earlier sends an empty number.
    var orderNo = ""

    var orderStatus = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_ship_agent_operation_log
    }

    override fun initViews(root: View?) {
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun loadData() {
        // arguments!! throws if the fragment has no arguments, and a missing key becomes an empty
        // string.
        orderNo = arguments!!.getString("shipAgentOrderNo") ?: ""
        orderStatus = arguments!!.getString("shipAgentOrderStatus") ?: ""
        srlShipAgentOperationLog.setEnableRefresh(true)
        // Only pull-to-refresh is on, because the log request takes just the order number and has
        // no page parameter.
        srlShipAgentOperationLog.setEnableLoadMore(false)
        srlShipAgentOperationLog.setEnableAutoLoadMore(false)
        srlShipAgentOperationLog.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })
        // autoRefresh animates the header and fires onRefresh, so a reload takes the same path as
        // a pull.
        emptyViewShipAgentOperationLog.setOnReloadListener(object : ShipEmptyView.OnReloadListener {
            override fun onReload() {
                srlShipAgentOperationLog.autoRefresh()
            }
        })
    }

    /**
     * 获取运营记录
     */
    private fun loadOperationLogs() {
        // The loading state is hidden only when a non-empty list arrives. Otherwise showNoData or
        // handleErrorCode replaces it.
        emptyViewShipAgentOperationLog.showLoading()
        RequestManager.getShipAgentOperationLog(orderNo, object : SimpleHttpCallback<ShipAgentOperationLogsEntity>(mContext) {
            override fun success(t: ShipAgentOperationLogsEntity) {
                super.success(t)
                // finishRefresh is called on both success and error, so the refresh spinner always
                // stops.
                srlShipAgentOperationLog.finishRefresh()
                if (!t.operationLogList.isNullOrEmpty()) {
                    emptyViewShipAgentOperationLog.visibility = View.GONE
                    // Clearing old rows first keeps the repeated refreshes from resume, visibility
                    // and pulls from duplicating entries.
                    llShipAgentOperationLog.removeAllViews()
                    t.operationLogList.forEachIndexed { index, operationLogEntity ->
                        val operationLogItem = LayoutInflater.from(mContext).inflate(R.layout.item_ship_agent_operation_log, null)
                        operationLogItem.apply {
                            tvShipAgentOperationLogName.text = operationLogEntity.nodeName
                            // Rows for nodes that are not complete read "提交进度" (submit progress),
                            // and complete nodes read "查看" (view).
                            tvShipAgentOperationLogStatus.text = if (operationLogEntity.nodeStatus != ShipAgentOperationLogsEntity.OperationLogEntity.NODE_COMPLETE) "提交进度" else "查看"
                            // the item's position decides which page opens
                            setOnClickListener(object : View.OnClickListener {
                                override fun onClick(view: View?) {
                                    // For example, the third row (index 2) records
                                    // dlxq_lineup_click and opens the wharf berth page. Rows at
                                    // index 4 or later do nothing on click.
                                    when (index) {
                                        0 -> {
                                            StatisticManager.getInstance().trackEvent(ORDER_DETAILS_PATH, "dlxq_ghxx_click")
                                            PageManager.openPortShippingMsg(mContext, operationLogEntity.optId, orderNo)
                                        }
                                        1 -> {
                                            StatisticManager.getInstance().trackEvent(ORDER_DETAILS_PATH, "dlxq_hssb_click")
                                            PageManager.openMaritimeDeclaration(mContext, operationLogEntity.optId, orderNo)
                                        }
                                        2 -> {
                                            StatisticManager.getInstance().trackEvent(ORDER_DETAILS_PATH, "dlxq_lineup_click")
                                            PageManager.openWharfBerth(mContext, operationLogEntity.optId, orderNo)
                                        }
                                        3 -> {
                                            StatisticManager.getInstance().trackEvent(ORDER_DETAILS_PATH, "dlxq_advance_click")
                                            PageManager.openShipOperationProgress(mContext, operationLogEntity.optId, orderNo)
                                        }
                                    }
                                }
                            })
                        }
                        llShipAgentOperationLog.addView(operationLogItem)
                    }
                } else {
                    // A null or empty list shows the no-data state.
                    emptyViewShipAgentOperationLog.showNoData(null)
                }
            }

            override fun error(code: Int, msg: String?) {
                super.error(code, msg)
                srlShipAgentOperationLog.finishRefresh()
                // The empty view picks its error display from the response code and message.
                emptyViewShipAgentOperationLog.handleErrorCode(code, msg)
            }
        })
    }

    // Every reload trigger goes through here.
    private fun refresh() {
        loadOperationLogs()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume means that coming back from one of the row pages shows the
        // updated progress.
        refresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The view check skips loading when the hint arrives before the layout exists, because
        // loading touches views from that layout.
        if (isVisibleToUser && view != null) {
            refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * This page path is sent with every row-click event given to StatisticManager.
         */
        const val ORDER_DETAILS_PATH = "/shipagent/orderDetails"

    }
}
