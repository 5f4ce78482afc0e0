/*
 * Shows a paged list of ship agent orders that can be narrowed by a status chosen in an end-side
 * drawer grid and by text typed into a search box. Tapping a row opens that order's edit page.
 * Pull-to-refresh, the status grid, a search action and the empty view's reload all go through
 * refresh(), which resets to page 1. Scrolling to the end goes through loadMore(), which advances
 * the page. Both end in loadData(), which sends the page, page size, status and trimmed search
 * text. Its callback passes the rows on for paging, or rolls the page back when a later page
 * fails.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent

import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.galtedex.commonbusiness.entity.common.DictListRspEntity
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.util.CommonUtils
import com.galtedex.commonlib.util.KeyboardUtils
import com.galtedex.commonlib.widget.EmptyView
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.databinding.ActivityShipAgentListFilterBinding
import com.galtedex.ship_owner.entity.shipAgent.ShippingCommissionListEntity
import com.galtedex.ship_owner.manager.PageManager
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.activity.shipAgent.adapter.ShipAgentFilterListAdapter
import com.galtedex.ship_owner.ui.fragment.schedule.adapter.FilterGridViewAdapter

class ShipAgentOrderListFilterActivity : BaseActivity() {
    private lateinit var binding: ActivityShipAgentListFilterBinding
    private lateinit var  adapter: ShipAgentFilterListAdapter
    private lateinit var  emptyView: EmptyView
    /**
     * One-based page number. loadMore raises it before the request is sent, and the error callback
     * lowers it again when that page fails.
     */
    private var page: Int = 1
    private var pageSize: Int = 20
    /**
     * Status value sent with every request. It starts at "-1" to match the first grid option,
     * which is marked checked below.
     */
    private var filterStatus: String = "-1"
    private lateinit var filterAdapter: FilterGridViewAdapter

    override fun getLayoutId(): Int {
        // The content view is set through DataBindingUtil in initView, not from this id.
        return -1
    }

    override fun initData() {
        refresh()
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ship_agent_list_filter)
        binding.titleBar.setTitle("选择代理单")
        binding.titleBar.setFinishActivity(this)
        emptyView = EmptyView(mContext)
        adapter = ShipAgentFilterListAdapter(mContext, null)
        binding.shipListView.setEmptyView(emptyView)
        binding.shipListView.setAdapter(adapter)
        binding.shipListView.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val commissionBean = adapter.getItem(position)
                // Opens the edit page by the row's order number; the false flag is passed through
                // unchanged.
                PageManager.openShipAgentEditById(mContext,commissionBean.shipagentOrderNo,false)
            }

        })
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

        })
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }

        })
        binding.filterButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                binding.drawerLayout.openDrawer(Gravity.END)
            }

        })
        val dataList = arrayListOf<DictListRspEntity.DictEntity>()
        dataList.add(DictListRspEntity.DictEntity("已取消", "-1"))
        dataList.add(DictListRspEntity.DictEntity("已完成", "2"))
        dataList.add(DictListRspEntity.DictEntity("进行中", "1"))
        dataList.add(DictListRspEntity.DictEntity("全部", ""))
        // Pre-checks the first option so the grid agrees with filterStatus's initial value.
        dataList.get(0).isChecked = true

        filterAdapter = FilterGridViewAdapter(mContext, dataList, false)
        binding.orderFilterGrid.adapter = filterAdapter
        filterAdapter.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A new status invalidates the loaded pages, so the list reloads from page 1
                // before the drawer closes.
                filterStatus = dataList[position].itemValue
                refresh()
                binding.drawerLayout.closeDrawer(Gravity.END)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        })
        binding.searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    KeyboardUtils.hideKeyboard(mContext)
                    // A search resets both the status value and the grid highlight to the first
                    // option, so search results always use that status.
                    filterStatus = dataList[0].itemValue
                    filterAdapter.selectPosition(0)
                    refresh()
                    return true
                }
                return false
            }
        })



        //对空视图设置点击时间，需要用到重新加载数据的逻辑
        emptyView.setOnReloadListener(object : EmptyView.OnReloadListener {
            override fun onReload() {
                refresh()
            }
        })

    }

    private fun refresh() {
        page = 1
        loadData()
    }

    private fun loadData() {
        // the page is captured when the request starts
        val pageNo = page
        // The search text is read when the request is built, so paging after editing the box
        // without searching uses the new text.
        RequestManager.getShipagentOrderList(pageNo, pageSize, "", filterStatus, binding.searchInput.text.toString().trim(),
            object : SimpleHttpCallback<ShippingCommissionListEntity?>(mContext) {
                override fun success(data: ShippingCommissionListEntity?) {
                    binding.refreshLayout.finishRefresh()
                    emptyView.showNoData()
                    if (page == 1) {
                        binding.shipListView.smoothScrollToPosition(0)
                    }
                    // Receives pageNo, the page that was actually requested, rather than the
                    // current field, which may have changed while the request was in flight.
                    CommonUtils.handlePageData(
                        mContext, data!!.commissionBeans, adapter, pageNo
                    )
                }

                override fun error(code: Int, msg: String?) {
                    super.error(code, msg)
                    binding.refreshLayout.finishRefresh()
                    // Rolls back only when the failed page is still the current one. For example,
                    // if page 3 fails while page is 3, page becomes 2 and the next load-more
                    // retries 3. If a refresh reset page to 1 in the meantime, it is left alone.
                    if (pageNo > 1 && page == pageNo) {
                        page--
                    }
                    emptyView.showErrorMessage(msg)

                }
            })
    }
    private fun loadMore() {
        // Advances first so loadData captures the new page number.
        page++
        loadData()
    }
}
