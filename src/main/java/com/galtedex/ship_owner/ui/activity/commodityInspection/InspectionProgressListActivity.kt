/*
 * Shows a searchable, paged list of commodity-inspection progress entries. initData wires the
 * search box, pull-to-refresh, load-more and the empty view's reload button to refresh or reload,
 * and both of these call loadInspectionList. loadInspectionList reads the search text, requests
 * one page through RequestManager and lets CommonUtils.handlePageData fill the adapter and set the
 * next page. The shared state is page: refresh resets it to 1, while load-more uses whatever value
 * the last successful response left in it.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.galtedex.commonbusiness.ShipEmptyView
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.util.CommonUtils
import com.galtedex.commonlib.util.KeyboardUtils
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionProgressEntity
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.activity.commodityInspection.adapter.InspectionProgressListAdapter
import kotlinx.android.synthetic.main.activity_inspection_progress_list.*

class InspectionProgressListActivity : BaseActivity() {
    private var adapter: InspectionProgressListAdapter? = null
    // Starts as an empty list handed to the adapter. Each successful response then replaces it
    // with that response's infoList, which may be null.
    private var entities: List<InspectionProgressEntity.InspectionProgressInfo>? = null

    // This is the page to request next, and 1 means a fresh search.
    private var page = 1
    private val pageSize = 20
    // Holds the last trimmed search text sent with a request.
    private var keyword = ""
    private var emptyView: ShipEmptyView? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_inspection_progress_list
    }

    override fun initView() {
        mytitlebar.setTitle("商检委托进度")

        mytitlebar.setFinishActivity(this)
    }

    private fun refresh() {
        page = 1
        loadInspectionList()
    }

    private fun reload() {
        loadInspectionList()
    }

    override fun initData() {
        // Every edit of the search text restarts at page 1, so each change sends a new first-page
        // request.
        etInspectionProgressListSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                refresh()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // Only the keyboard's search action is consumed here. Returning false for any other action
        // leaves it to default handling.
        etInspectionProgressListSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(mContext)

                // This goes through the refresh layout instead of calling refresh() directly, so
                // the pull-down indicator shows. The layout's onRefresh then calls refresh().
                srlInspectionProgressList.autoRefresh()
                return@setOnEditorActionListener true
            }
            false
        }

        entities = ArrayList()
        adapter = InspectionProgressListAdapter(mContext, entities)
        slvInspectionProgressList.adapter = adapter

        emptyView = ShipEmptyView(mContext)
        slvInspectionProgressList.emptyView = emptyView

        srlInspectionProgressList.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh()
            }

            // Load-more keeps page as the last successful response set it, so it asks for the
            // following page.
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                reload()
            }
        })

        // Retrying from the empty view also starts over at page 1 through the refresh layout.
        emptyView?.setOnReloadListener(object : ShipEmptyView.OnReloadListener {
            override fun onReload() {
                srlInspectionProgressList.autoRefresh()
            }
        })

        loadInspectionList()
    }

    private fun loadInspectionList() {
        // The empty view switches to its loading state before every request, whether it is the
        // first page or a later one.
        emptyView?.showLoading()

        // Trimming drops leading and trailing characters up to the space code, so "  abc " becomes
        // "abc".
        keyword = etInspectionProgressListSearch.text.trim { it <= ' ' }.toString()
        //当前页
        val currentPage = page
        RequestManager.getInspectionProgressList(keyword, pageSize, currentPage, object : SimpleHttpCallback<InspectionProgressEntity>(mContext) {
            override fun success(entity: InspectionProgressEntity?) {
                super.success(entity)

                // Sets the message the empty view shows when the list has nothing to display.
                emptyView?.showNoData("目前暂无商检委托进度信息")

                srlInspectionProgressList.finishRefresh()
                entities = entity?.infoList
                // fills the adapter with the loaded page and returns the page to request next
                page = CommonUtils.handlePageData(
                        mContext,
                        entities,
                        adapter,
                        currentPage)
            }

            // On failure page stays unchanged, so a later load-more asks for the same page again.
            override fun error(errorCode: Int, errorMsg: String?) {
                super.error(errorCode, errorMsg)

                // Hands the error code and message to the empty view, which decides what state to
                // show.
                emptyView?.handleErrorCode(errorCode, errorMsg)
                srlInspectionProgressList.finishRefresh()
            }
        })
    }
}
