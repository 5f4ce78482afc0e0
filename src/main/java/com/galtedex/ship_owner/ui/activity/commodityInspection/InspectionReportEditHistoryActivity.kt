/*
 * Shows the edit history of one inspection order in a pull-to-refresh list. initData wires the
 * adapter, empty view and refresh listener, then fetches once. Later pulls and the empty view's
 * reload both lead back to getListData, which requests the history for the order id taken from the
 * intent. On success the returned list goes to the adapter. On error the empty view switches to
 * its error state, and both paths stop the refresh animation. Load-more is disabled, so the whole
 * history arrives in one request.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.widget.ShipListView
import com.galtedex.commonlib.widget.ShipRefreshLayout
import com.galtedex.commonlib.widget.TitleBar
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionEntrustEditHistoryRspEntity
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.activity.commodityInspection.adapter.InspectionReportEditHistoryAdapter
import com.galtedex.ship_owner.ui.widget.ShipEmptyView

/**
 * 编辑历史
 */
class InspectionReportEditHistoryActivity : BaseActivity() {

    private var adapter: InspectionReportEditHistoryAdapter? = null

    private var emptyView: ShipEmptyView? = null

    /**
     * Starts as an empty list so the adapter has data before the first response; each success
     * replaces it with the server's editHistories.
     */
    private var list: List<InspectionEntrustEditHistoryRspEntity.InspectionEntrustEditHistoryEntity>? = null

    /**
     * The intent extra key; the order id is read with it on every request.
     */
    private var inspectionOrderIdKey = "inspection_order_id"

    override fun getLayoutId(): Int {
        return R.layout.activity_inspection_entrust_edit_history_kt
    }

    override fun initView() {
        findViewById<TitleBar>(R.id.mytitlebar).setTitle("编辑历史")
        findViewById<TitleBar>(R.id.mytitlebar).setFinishActivity(this)
    }

    override fun initData() {
        list = ArrayList()
        // The adapter is created once with the empty list; later results arrive through setData
        // instead of a new adapter.
        adapter = InspectionReportEditHistoryAdapter(mContext, list)
        findViewById<ShipListView<*>>(R.id.slvInspectionEntrustEditHistory).adapter = adapter
        emptyView = ShipEmptyView(mContext)
        findViewById<ShipListView<*>>(R.id.slvInspectionEntrustEditHistory).setEmptyView(emptyView)
        findViewById<ShipRefreshLayout>(R.id.srlInspectionEntrustEditHistory).setEnableLoadmore(false)
        findViewById<ShipRefreshLayout>(R.id.srlInspectionEntrustEditHistory).setEnableAutoLoadmore(false)
        findViewById<ShipRefreshLayout>(R.id.srlInspectionEntrustEditHistory).setOnRefreshListener {
            getListData()
        }
        // Reload triggers the refresh layout rather than calling getListData directly, so the
        // spinner shows and the same refresh listener does the fetch.
        emptyView?.setOnReloadListener {
            findViewById<ShipRefreshLayout>(R.id.srlInspectionEntrustEditHistory).autoRefresh()
        }
        // The first load runs here without a pull; every later load comes from the listeners
        // above.
        getListData()
    }

    private fun getListData() {
        RequestManager.getInspectionReportEditHistory(intent.getStringExtra(inspectionOrderIdKey), object : SimpleHttpCallback<InspectionEntrustEditHistoryRspEntity>(mContext) {
            override fun success(rspEntity: InspectionEntrustEditHistoryRspEntity) {
                // Set on every success, so an empty editHistories shows the no-data state instead
                // of a leftover error from an earlier failure.
                emptyView?.onNoData()
                // Called in both callbacks so the refresh spinner stops whether the request
                // succeeds or fails.
                findViewById<ShipRefreshLayout>(R.id.srlInspectionEntrustEditHistory).finishRefresh()
                list = rspEntity.editHistories
                adapter?.setData(list)
            }

            override fun error(errorCode: Int, errorMsg: String) {
                // Only the empty view changes on failure; list and adapter keep any rows loaded
                // earlier.
                emptyView?.setErrorCode(errorCode, errorMsg)
                findViewById<ShipRefreshLayout>(R.id.srlInspectionEntrustEditHistory).finishRefresh()
            }
        })
    }
}
