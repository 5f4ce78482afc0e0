/*
 * Shows a paged list of inspection entrust bills, with a search box and a status filter in a
 * right-hand drawer. Pull-down, the empty view's reload, the drawer's confirm view, the search
 * button, the keyboard search action and every text change all lead to refresh(), which fetches
 * with pageIndex back at 1. Pull-up fetches again with whatever pageIndex the previous response
 * left. fetchEntrustList reads the selected filter tag and the search text at call time, picks one
 * of two requests by the user's role, and sends each response through CommonUtils.handlePageData.
 * On return from request 10010 the chosen row's status label is patched in place.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.galtedex.commonbusiness.ShipEmptyView
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.manager.UserManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.util.CommonUtils
import com.galtedex.commonlib.util.KeyboardUtils
import com.galtedex.commonlib.widget.EditTextWithIcon
import com.galtedex.commonlib.widget.ShipListView
import com.galtedex.commonlib.widget.ShipRefreshLayout
import com.galtedex.commonlib.widget.TitleBar
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionEntrustBillRspEntity
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.activity.commodityInspection.adapter.InspectionEntrustOrderAdapter
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.android.synthetic.main.activity_inspection_entrust_bill_kt.*

@Route(path = "/inspection/entrustOrder")
class InspectionEntrustOrderListActivity : BaseActivity() {

    // Repointed to each response's page list in fetchEntrustList, while the adapter keeps the list
    // it was built with in initData.
    private var entrustBills: MutableList<InspectionEntrustBillRspEntity.InspectionEntrustBillEntity> = ArrayList<InspectionEntrustBillRspEntity.InspectionEntrustBillEntity>()
    private var adapter: InspectionEntrustOrderAdapter? = null
    private var emptyView: OwnerShipEmptyView? = null
    private var filterAdapter: TagAdapter<String>? = null
    // Passed as the page name with the filter click event sent to StatisticManager.
    var path = "/inspection/entrustOrder"
    // Page to request next: refresh() sets it to 1, each successful response sets it to
    // handlePageData's return value, and load-more reuses it as is.
    private var pageIndex: Int = 1
    // Sent as the page size with both list requests.
    private var pageSize = 20
    // Row index patched by onActivityResult; while it is -1 no row is changed.
    var selectedPosition = -1
    // Overwritten from the trimmed search text on every fetch, so it never lags behind the field.
    private var keyword: String = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_inspection_entrust_bill_kt
    }

    // Both hints list the same search fields but name the other party by role: ship owners search
    // by entrusting company, other users by inspection company.
    override fun initView() {
        findViewById<TitleBar>(R.id.mytitlebar).setTitle("商检委托单")
        findViewById<TitleBar>(R.id.mytitlebar).setFinishActivity(this)
        if (UserManager.getInstance().isShipOwner)
            findViewById<EditTextWithIcon>(R.id.etInspectionListSearch).setHint("请输入委托方公司、货品、船舶名称")
        else
            findViewById<EditTextWithIcon>(R.id.etInspectionListSearch).setHint("请输入商检公司、货品、船舶名称")

        // Builds the status tags and preselects "All", so the first fetch sends an empty status.
        initFilterTags()


    }

    private fun refresh() {
        pageIndex = 1
        fetchEntrustList()
    }

    override fun initData() {
        // A fresh list is created before the adapter so the adapter and the field start out
        // sharing it.
        entrustBills = ArrayList()
        adapter = InspectionEntrustOrderAdapter(mContext, this.entrustBills)
        findViewById<ShipListView<*>>(R.id.slvInspectionEntrustBill).adapter = adapter

        emptyView = OwnerShipEmptyView(mContext)
        findViewById<ShipListView<*>>(R.id.slvInspectionEntrustBill).emptyView = emptyView

        // Pull-down restarts from page 1 through refresh(), while pull-up goes through
        // reloadList() and keeps the current pageIndex.
        findViewById<ShipRefreshLayout>(R.id.srlInspectionEntrustBill).setOnRefreshLoadMoreListener(
            object: com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener{
                override fun onLoadMore(p0: RefreshLayout) {
                    reloadList()
                }

                override fun onRefresh(p0: RefreshLayout) {
                    refresh()
                }

            }
        )

        emptyView?.setOnReloadListener(object : ShipEmptyView.OnReloadListener {
            override fun onReload() {
                // autoRefresh runs the pull-down animation and fires onRefresh above, so a reload
                // also restarts at page 1.
                findViewById<ShipRefreshLayout>(R.id.srlInspectionEntrustBill).autoRefresh()
            }
        })

        // Initial load, with pageIndex still at 1 and the "All" tag selected.
        fetchEntrustList()

        findViewById<TextView>(R.id.tvInspectionListFilter).setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View) {
                StatisticManager.getInstance().trackEvent(path, "wtlist_screen_click")
                KeyboardUtils.hideKeyboard(mContext)
                // The filter view toggles the end-side drawer: it closes it if open and opens it
                // otherwise, after hiding the keyboard.
                if (findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(Gravity.END)) {
                    findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.END)
                } else {
                    findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.END)
                }
            }

        })

        findViewById<DrawerLayout>(R.id.drawerLayout).addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {


            }

            // The keyboard is hidden on close and on every state change, so it never stays over
            // the drawer.
            override fun onDrawerClosed(drawerView: View) {
                KeyboardUtils.hideKeyboard(mContext)
            }

            override fun onDrawerStateChanged(newState: Int) {
                KeyboardUtils.hideKeyboard(mContext)
            }
        })

        tv_inspection_reset.setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View) {
                // Re-attaching the adapter rebuilds the tags from its preset selection, index 0
                // ("All"), which drops the user's pick. It does not fetch until confirm or another
                // refresh.
                flow_inspection_filter.adapter = filterAdapter
            }

        })

        tv_inspection_sure.setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View) {
                // Drawers close before the refresh, which then reads the tag selected in the
                // drawer.
                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                findViewById<ShipRefreshLayout>(R.id.srlInspectionEntrustBill).autoRefresh()
            }

        })

        findViewById<EditTextWithIcon>(R.id.etInspectionListSearch).addTextChangedListener(object : TextWatcher {
            // Each change resets the filter to "All" and refetches page 1, so typing sends one
            // request per edit.
            override fun afterTextChanged(s: Editable) {
                flow_inspection_filter.adapter = filterAdapter
                refresh()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        findViewById<EditTextWithIcon>(R.id.etInspectionListSearch).setbuttonOnclickListenr(object : EditTextWithIcon.MyEdittexbuttonInterface {
            override fun onButtonClick() {

                findViewById<ShipRefreshLayout>(R.id.srlInspectionEntrustBill).autoRefresh()
            }
        })

        findViewById<EditTextWithIcon>(R.id.etInspectionListSearch).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(mContext)
                    findViewById<ShipRefreshLayout>(R.id.srlInspectionEntrustBill).autoRefresh()
                    flow_inspection_filter.adapter = filterAdapter
                }
                // Returning false leaves the editor action unconsumed, so default handling still
                // runs.
                return false
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only status changes for request 10010 that carry a non-empty
        // status are applied.
        if (requestCode == 10010 && resultCode == Activity.RESULT_OK) {
            val inspectionStatus = data!!.getStringExtra(EntrustingPartyOrderActivity.EXTRA_INSPECTION_STATUS)

            // The status must be non-empty and a row must be selected, otherwise the list is left
            // untouched.
            if (selectedPosition != -1 && !TextUtils.isEmpty(inspectionStatus) && adapter != null) {
                val item = adapter!!.getItem(selectedPosition) as InspectionEntrustBillRspEntity.InspectionEntrustBillEntity?
                if (item != null) {
                    // The row is patched in place rather than refetched, so the list keeps its
                    // scroll position and loaded pages. The detail page returns the status code,
                    // the row shows its label (the codes of the status filter below).
                    item.statusName = when (inspectionStatus) {
                        "0" -> "待接单"
                        "1" -> resources.getString(R.string.waybill_status_executing)
                        "2" -> resources.getString(R.string.order_status_allocated)
                        "-1" -> resources.getString(R.string.waybill_status_canceled)
                        else -> inspectionStatus
                    }
                }
                // Redraws the list so the patched statusName shows without a refetch.
                adapter?.notifyDataSetInvalidated()
            }
        }
    }

    private fun fetchEntrustList() {

        emptyView?.showLoading()
        var waybillStatusTyp = ""
        // Tag index maps to status code: 0 "" (all), 1 "0", 2 "1", 3 "2", 4 "-1". For example,
        // selecting tag 4 sends "-1". If several are selected, the first match in this chain wins,
        // and with none selected the code stays "".
        if (flow_inspection_filter.selectedList.contains(0)) {
            waybillStatusTyp = "" //全部
        } else if (flow_inspection_filter.selectedList.contains(1)) {
            waybillStatusTyp = "0"
        } else if (flow_inspection_filter.selectedList.contains(2)) {
            waybillStatusTyp = "1"
        } else if (flow_inspection_filter.selectedList.contains(3)) {
            waybillStatusTyp = "2"
        } else if (flow_inspection_filter.selectedList.contains(4)) {
            waybillStatusTyp = "-1"
        }
        // trim { it <= ' ' } strips leading and trailing spaces and control characters, so a blank
        // search sends an empty keyword.
        keyword = findViewById<EditTextWithIcon>(R.id.etInspectionListSearch).text.toString().trim { it <= ' ' }
        // page requested by this call, also handed to the callback
        val currentPage = pageIndex

        // Non-ship-owners use getEntrustList with an extra "1" argument; ship owners use
        // getCiEntrustList. Both take the same keyword, status, page size and page.
        if (!UserManager.getInstance().isShipOwner) {
            RequestManager.getEntrustList(keyword, waybillStatusTyp, "1", pageSize, currentPage,
                object : SimpleHttpCallback<InspectionEntrustBillRspEntity>(mContext) {
                    override fun success(rspEntity: InspectionEntrustBillRspEntity) {
                        emptyView?.showNetworkUnavailable()
                        // Ends the pull-down animation started by refresh or autoRefresh.
                        findViewById<ShipRefreshLayout>(R.id.srlInspectionEntrustBill).finishRefresh() // 更新显示刷新成功

                        // The field now holds only this page's rows, which reach the list view
                        // through handlePageData with the adapter.
                        entrustBills = rspEntity.getInspectionEntrustBills()
                        // handlePageData returns the next page to request.
                        pageIndex = CommonUtils.handlePageData(mContext, entrustBills, adapter, currentPage)
                    }

                    override fun error(errorCode: Int, errorMsg: String) {
                        emptyView?.handleErrorCode(errorCode, errorMsg)
                        // The refresh animation is ended on failure too, and pageIndex is left as
                        // it was, so the next pull-up asks for the same page again.
                        findViewById<ShipRefreshLayout>(R.id.srlInspectionEntrustBill).finishRefresh()
                    }

                })
        } else {
            RequestManager.getCiEntrustList(keyword, waybillStatusTyp, pageSize, currentPage,
                object : SimpleHttpCallback<InspectionEntrustBillRspEntity>(mContext) {
                    override fun success(rspEntity: InspectionEntrustBillRspEntity) {
                        emptyView?.showNetworkUnavailable()
                        findViewById<ShipRefreshLayout>(R.id.srlInspectionEntrustBill).finishRefresh() // 更新显示刷新成功

                        entrustBills = rspEntity.getInspectionEntrustBills()
                        // Same page handling as the other role's request, passing currentPage
                        // rather than the live pageIndex.
                        pageIndex = CommonUtils.handlePageData(mContext, entrustBills, adapter, currentPage)
                    }

                    override fun error(errorCode: Int, errorMsg: String) {
                        emptyView?.handleErrorCode(errorCode, errorMsg)
                        // Failure leaves pageIndex unchanged here as well.
                        findViewById<ShipRefreshLayout>(R.id.srlInspectionEntrustBill).finishRefresh()
                    }

                })
        }
    }

    // The five labels must stay in the same order as the index-to-code chain in fetchEntrustList,
    // since the selected position is all that is read there.
    private fun initFilterTags() {
        var mVals: MutableList<String> = ArrayList()
        mVals.add(resources.getString(R.string.all))
        mVals.add("待接单")
        mVals.add(resources.getString(R.string.waybill_status_executing))
        mVals.add(resources.getString(R.string.order_status_allocated))
        mVals.add(resources.getString(R.string.waybill_status_canceled))
        filterAdapter = object : TagAdapter<String>(mVals) {
            override fun getView(parent: FlowLayout, position: Int, s: String): View {

                // Inflated without attaching, and the flow layout adds the returned RelativeLayout
                // itself.
                val tv = layoutInflater.inflate(R.layout.flowlayout_item, flow_inspection_filter, false) as RelativeLayout
                val view = tv.findViewById<TextView>(R.id.fl_item_tv)
                view.text = s
                return tv
            }

            // Selection is shown only by turning the label blue, and unSelected turns it back to
            // gray.
            override fun onSelected(position: Int, view: View?) {
                super.onSelected(position, view)
                var v: View = view!!.findViewById(R.id.fl_item_tv)
                (v as TextView).setTextColor(mContext.resources.getColor(R.color.text_blue))
            }

            override fun unSelected(position: Int, view: View?) {
                super.unSelected(position, view)
                var v: View = view!!.findViewById(R.id.fl_item_tv)
                (v as TextView).setTextColor(mContext.resources!!.getColor(R.color.text_gray))
            }

        }
        flow_inspection_filter.adapter = filterAdapter
        // Presets "All" as selected, which re-attaching this adapter in the reset, search and
        // text-change handlers restores.
        filterAdapter!!.setSelectedList(0)

    }

    // Load-more does not reset pageIndex, so it requests the page that the last successful
    // response returned from handlePageData.
    private fun reloadList() {

        fetchEntrustList()
    }
}
