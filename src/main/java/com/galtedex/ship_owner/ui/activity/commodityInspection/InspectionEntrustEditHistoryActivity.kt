/*
 * Shows the change history of an inspection entrust order. initState reads the order number and
 * the child order id from the intent. initData builds the adapter over an empty list, wires up the
 * list, the empty view and the refresh layout, then loads for the first time. loadEditHistory
 * sends one of two requests, chosen by the user's role, and both requests share one callback. The
 * adapter can report a change, which triggers another load.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.galtedex.commonbusiness.ShipEmptyView
import com.galtedex.commonbusiness.manager.UserManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionEntrustEditHistoryEntity
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.activity.commodityInspection.adapter.InspectionEntrustEditHistoryAdapter
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView
import kotlinx.android.synthetic.main.activity_inspection_entrust_edit_history.*

/**
 *  描述：商检委托单修改记录页面
 */
@Route(path = "/inspection/orderEditHistory")
class InspectionEntrustEditHistoryActivity : BaseActivity() {
    companion object {
        const val EXTRA_CI_ORDER_NO = "ciOrderNo"
        const val EXTRA_CHILD_ORDER_ID = "childOrderId"
    }

    // Starts as an empty list handed to the adapter; loaded data reaches the adapter through
    // setData.
    private var editHistory: List<InspectionEntrustEditHistoryEntity.EntrustEditEntity>? = null
    private var adapter: InspectionEntrustEditHistoryAdapter? = null
    private var emptyView: OwnerShipEmptyView? = null
    private var ciOrderNo: String? = null
    private var childOrderId: String? = null

    override fun initView() {
        mytitlebar.setTitle("委托单修改信息")
        mytitlebar.setFinishActivity(this)
    }

    override fun initState() {
        ciOrderNo = intent.getStringExtra(EXTRA_CI_ORDER_NO)
        childOrderId = intent.getStringExtra(EXTRA_CHILD_ORDER_ID)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_inspection_entrust_edit_history
    }

    override fun initData() {
        editHistory = ArrayList()
        // The source starts empty and is replaced after each successful load; the change callback
        // reloads so the list shows edits made through the adapter.
        adapter = InspectionEntrustEditHistoryAdapter(mContext, "", editHistory, object : InspectionEntrustEditHistoryAdapter.OnEntrustModifyChanged {
            override fun onModifyChanged() {
                loadEditHistory()
            }
        })

        slv_inspection_entrust_edit.adapter = adapter
        emptyView = OwnerShipEmptyView(mContext);
        // The list shows this view whenever the adapter has no items.
        slv_inspection_entrust_edit.emptyView = emptyView

        // Pull-to-refresh and load-more are both turned off. A refresh only starts through
        // autoRefresh from the empty view's reload, and this listener then calls loadEditHistory.
        srl_inspection_entrust_edit.setEnableLoadmore(false)
        srl_inspection_entrust_edit.setEnableRefresh(false)
        srl_inspection_entrust_edit.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadEditHistory()

            }

        })
        emptyView?.setOnReloadListener(object : ShipEmptyView.OnReloadListener {
            override fun onReload() {
                srl_inspection_entrust_edit.autoRefresh()
            }

        })

        loadEditHistory()
    }

    /**
     * 加载编辑历史
     */
    fun loadEditHistory() {
        // Both outcomes call finishRefresh, so a refresh started by autoRefresh always ends.
        var callback = object : SimpleHttpCallback<InspectionEntrustEditHistoryEntity>(mContext) {
            override fun success(rspEntity: InspectionEntrustEditHistoryEntity) {
                emptyView?.showNetworkUnavailable()
                srl_inspection_entrust_edit.finishRefresh()
                // A null source becomes an empty string before it is given to the adapter.
                adapter?.source = rspEntity.source ?: ""
                adapter?.setData(rspEntity.entrustEditEntities)
            }

            override fun error(errorCode: Int, errorMsg: String) {
                // Passes the error code and message to the empty view; the list data is left as it
                // was.
                emptyView?.handleErrorCode(errorCode, errorMsg)
                srl_inspection_entrust_edit.finishRefresh()
            }
        }
        var userManager = UserManager.getInstance();
        // Only one id is sent. Non-inspection users query by ciOrderNo and inspection users by
        // childOrderId, so the id their role needs must be in the intent.
        if (!userManager.isInspection()) {
            RequestManager.getInspectionEntrustEditHistory(ciOrderNo, callback)
        } else {
            RequestManager.getInspectionEntrustEditCiHistory(childOrderId, callback)
        }
    }
}
