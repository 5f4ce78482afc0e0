/*
 * Shows a paged list of inspection entrust orders, where pull-to-refresh, load-more and the first
 * load all go through the same request in getListData. The shared pageNum decides which page is
 * fetched: refresh sets it back to 1, while load-more uses the value that
 * CommonUtils.handlePageData returned after the last successful response. Tapping a row saves its
 * position and opens the detail page with request code 10010. When that page comes back with
 * RESULT_OK and an "inspectionStatus" extra, only that row's status name is changed and the list
 * is redrawn, with no new request.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.util.CommonUtils
import com.galtedex.commonlib.widget.ShipListView
import com.galtedex.commonlib.widget.ShipRefreshLayout
import com.galtedex.commonlib.widget.TitleBar
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionEntrustBillRspEntity
import com.galtedex.ship_owner.manager.PageManager
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.activity.commodityInspection.adapter.InspectionEntrustOrderAdapter
import com.galtedex.ship_owner.ui.widget.ShipEmptyView

class InspectionEntrustOrderActivity : BaseActivity(){

    private var inspectionEntrustOrderAdapter: InspectionEntrustOrderAdapter? = null

    /**
     * Starts as the empty list given to the adapter in initData. Each successful response replaces
     * it with that page's entries before they go to handlePageData.
     */
    private var list:List<InspectionEntrustBillRspEntity.InspectionEntrustBillEntity>? = null

    /**
     * Next page to request. Starts at 1, and is set only by refresh or from handlePageData's
     * return value.
     */
    private var pageNum = 1
    private var pageSize = 10
    private var emptyView: ShipEmptyView? = null

    //点击的位置
    private var clickPosition:Int = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_inspection_entrust_bill_kt
    }

    override fun initView() {
        findViewById<TitleBar>(R.id.mytitlebar).setTitle("商检委托单")
        //返回关闭处理
        findViewById<TitleBar>(R.id.mytitlebar).setFinishActivity(this)

    }

    override fun initData() {
        list = ArrayList()
        inspectionEntrustOrderAdapter = InspectionEntrustOrderAdapter(mContext, list)
        findViewById<ShipListView<*>>(R.id.slvInspectionEntrustBill).setAdapter(inspectionEntrustOrderAdapter)
        findViewById<ShipListView<*>>(R.id.slvInspectionEntrustBill).setOnItemClickListener { _, _, position, _ ->
            clickPosition = position
            PageManager.openInspectionEntrustDetailPage(mContext, inspectionEntrustOrderAdapter?.getItem(
                    position)?.inspOrderNo, 10010)
        }
        emptyView = ShipEmptyView(mContext)
        findViewById<ShipListView<*>>(R.id.slvInspectionEntrustBill).setEmptyView(emptyView)

        findViewById<ShipRefreshLayout>(R.id.srlInspectionEntrustBill).setOnRefreshLoadmoreListener(object : OnRefreshLoadmoreListener {
            override fun onLoadmore(refreshlayout: RefreshLayout) {
                loadMore()
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh()
            }
        })
        // Reload from the empty view asks the refresh layout to refresh instead of calling
        // getListData directly.
        emptyView?.setOnReloadListener { findViewById<ShipRefreshLayout>(R.id.srlInspectionEntrustBill).autoRefresh() }

        getListData()
    }

    /**
     * 请求数据
     */
    private fun getListData(){
        RequestManager.getInspectionEntrustOrders(pageNum, pageSize, object : SimpleHttpCallback<InspectionEntrustBillRspEntity>(mContext) {
            override fun success(rspEntity: InspectionEntrustBillRspEntity) {
                emptyView?.onNoData()
                // The refresh indicator is finished in both success and error, so it stops
                // whichever way the request ends.
                findViewById<ShipRefreshLayout>(R.id.srlInspectionEntrustBill).finishRefresh()
                //获取到数据
                list = rspEntity.inspectionEntrustBills
                //处理数据
                pageNum = CommonUtils.handlePageData(mContext, list,
                        inspectionEntrustOrderAdapter, pageNum)
            }

            override fun error(errorCode: Int, errorMsg: String) {
                emptyView?.setErrorCode(errorCode, errorMsg)
                findViewById<ShipRefreshLayout>(R.id.srlInspectionEntrustBill).finishRefresh()
            }
        })
    }

    /**
     * 重新加载
     */
    private fun refresh(){
        pageNum = 1
        getListData()
    }

    /**
     * 加载更多
     */
    private fun loadMore(){
        // pageNum is left unchanged here; it already holds the page chosen by handlePageData after
        // the previous success.
        getListData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 委托单详情中修改了委托单状态，及时将列表中委托单状态更新
        if (requestCode == 10010 && resultCode == Activity.RESULT_OK) {
            val status: String = data!!.getStringExtra("inspectionStatus")
            // A clickPosition of -1 means no row has been tapped yet. An empty status leaves the
            // row unchanged.
            if (clickPosition != -1 && !TextUtils.isEmpty(status)) {
                inspectionEntrustOrderAdapter?.getItem(clickPosition)?.let {
                    it.statusName = status
                }
                // The changed entry is changed in place on the adapter's item, so the list has to
                // be told to redraw.
                inspectionEntrustOrderAdapter?.notifyDataSetInvalidated()
            }
        }
    }
}
