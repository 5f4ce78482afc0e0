/*
 * Shows a ship's cooperation history as a paged list with pull-to-refresh and load-more, and lets
 * the user delete the whole history. initData reads the ship id from the intent and wires the
 * refresh layout and the empty view's reload. It then fetches the CooperateOptType dictionary.
 * Only when that fetch succeeds is the adapter built with a value-to-name map, attached to the
 * list, and the first refresh started. Each load callback stops the indicator and updates the
 * empty view. The title bar's clear action is shown only while the adapter holds rows.
 */
package com.galtedex.ship_owner.ui.activity.ship

import android.view.View

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.galtedex.commonbusiness.ShipEmptyView
import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.entity.common.DictListRspEntity
import com.galtedex.commonbusiness.manager.DictCode
import com.galtedex.commonbusiness.manager.DictManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.manager.DialogManager
import com.galtedex.commonlib.util.CommonUtils
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.shipManagement.ShipCooperateHistoryRspEntity
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.activity.ship.adapter.ShipCooperateHistoryAdapter
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView
import kotlinx.android.synthetic.main.activity_ship_cooperate_history.*

/**
 *
 * @describe    合作历史
 */
class ShipCooperateHistoryActivity : BaseActivity() {
    // Starts as an empty list so the adapter has data to show before the first response; after
    // that it holds only the latest page's rows.
    private var rows: List<ShipCooperateHistoryRspEntity.RowsEntity>? = null
    private var adapter: ShipCooperateHistoryAdapter? = null
    private var shipId: String? = null
    private var emptyView: OwnerShipEmptyView? = null
    // Page number sent with the next request: refresh resets it to 1, and each successful load
    // replaces it with handlePageData's result.
    private var page: Int = 1
    private var pageSize: Int = 10
    override fun initData() {
        shipId = intent.getStringExtra("shipId")
        rows = java.util.ArrayList<ShipCooperateHistoryRspEntity.RowsEntity>()
        emptyView = OwnerShipEmptyView(mContext)
        srl_ship_cooperate_history.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadNextPage()
            }
        })
        emptyView?.setOnReloadListener(object : ShipEmptyView.OnReloadListener {
            override fun onReload() {
                srl_ship_cooperate_history.autoRefresh()
            }
        })
        // The adapter is created only in this callback, so no history request goes out until the
        // dictionary loads; the error branch leaves the list without an adapter.
        DictManager.getInstance().fetchDictItems(mContext, DictCode.CooperateOptType, object : SimpleHttpCallback<DictListRspEntity>(mContext) {
            override fun success(t: DictListRspEntity) {
                // Maps each dictionary item value to its display name for the adapter; if a value
                // repeats, the last name wins.
                val map = HashMap<String, String>()
                for (entity in t.getDictEntityList()) {
                    val itemValue = entity.getItemValue()
                    val itemName = entity.getItemName()
                    map[itemValue] = itemName
                }
                adapter = ShipCooperateHistoryAdapter(mContext,rows,map)
                slv_ship_cooperate_history.setAdapter(adapter)
                slv_ship_cooperate_history.setEmptyView(emptyView)
                refresh()
            }

            override fun error(errorCode: Int, errorMsg: String?) {

            }
        })

    }

    override fun initView() {
        mytitlebar.setTitle("合作历史")
        mytitlebar.setFinishActivity(this)
        // The action opens the confirmation dialog only when the adapter already holds items.
        mytitlebar.showActionText("清空",View.OnClickListener {
            if (!adapter!!.isEmpty){
                showClearDialog()
            }
        })
        // Hidden at start; loadData's success callback shows it once the adapter has rows.
        mytitlebar.setActionTextVisibility(false)


    }

    private fun refresh() {
        page = 1
        loadData()
    }

    private fun loadData() {
        // 请求发出时的页码，回调中按此页码处理数据
        val currentPage = page
        RequestManager.getShipCooperateHistory(shipId,currentPage,pageSize,object : SimpleHttpCallback<ShipCooperateHistoryRspEntity>(mContext){
            override fun error(errorCode: Int, errorMsg: String?) {
                emptyView?.handleErrorCode(errorCode,errorMsg)
                // Both callbacks call finishRefresh so the refresh or load-more indicator always
                // stops.
                srl_ship_cooperate_history.finishRefresh()
            }

            override fun success(t: ShipCooperateHistoryRspEntity) {
                emptyView?.showNoData("暂无合作的船舶历史信息")
                srl_ship_cooperate_history.finishRefresh()
                // If the dictionary has not loaded yet, the response is dropped, although the
                // indicator has already been stopped.
                if (adapter == null) return
                rows = t.rows
                // The page that was requested is passed in, and the returned value becomes the
                // page that loadNextPage will request next.
                page = CommonUtils.handlePageData(mContext, rows, adapter, currentPage)

                // Uses the adapter's total item count, not just this page; for example, 0 items
                // hides the clear action and 5 items shows it.
                val rowCount = adapter?.getData()?.size
                if (rowCount!! >0){
                    mytitlebar.setActionTextVisibility(true)
                }else{
                    mytitlebar.setActionTextVisibility(false)
                }

            }
        })

    }

    // Does not change page itself; it requests whatever value the last successful load stored.
    private fun loadNextPage() {

        loadData()

    }
    override fun getLayoutId(): Int {
        return R.layout.activity_ship_cooperate_history
    }
    private fun showClearDialog(){
        // Only the right button ("确定") sends the delete request; the left button does nothing.
        DialogManager.create(mContext).showScrollDialog("清空合作历史","是否确认删除全部合作历史","取消","确定",object : DialogManager.OnClickListener{
            override fun rightClick() {
                RequestManager.removeShipCooperateHistory(shipId,object : SimpleHttpCallback<BaseEntity>(mContext){
                    override fun error(errorCode: Int, errorMsg: String?) {

                    }

                    // After the server deletes the history, the list is cleared locally instead of
                    // reloaded, and the clear action is hidden again.
                    override fun success(t: BaseEntity?) {
                        emptyView?.showNoData("暂无合作的船舶历史信息")
                        adapter?.clear()
                        mytitlebar.setActionTextVisibility(false)
                    }
                })

            }

            override fun leftClick() {

            }

        })

    }
}
