/*
 * Shows ship agent drafts in a list with pull-down refresh and load-more paging. Views come from
 * data binding in initView rather than from getLayoutId. Every fetch goes through loadDrafts,
 * which passes the rows and the requested page to CommonUtils.handlePageData and keeps its result
 * in pageNo. refresh starts again from page 1, loadNextPage asks for pageNo, and onResume fetches
 * the range already loaded as one large page. Tapping a row opens that draft for editing; a long
 * press asks for confirmation, deletes the draft on the server and refreshes.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent

import androidx.databinding.DataBindingUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.manager.DialogManager
import com.galtedex.commonlib.util.CommonUtils
import com.galtedex.commonlib.widget.EmptyView
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.databinding.ActivityShipAgentDraftListBinding
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentDraftEntity
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentDraftRspEntity
import com.galtedex.ship_owner.manager.PageManager
import com.galtedex.ship_owner.manager.RequestManager

class ShipAgentDraftListActivity : BaseActivity() {

    private lateinit var binding: ActivityShipAgentDraftListBinding

    private lateinit var adapter: DraftItemAdapter

    private lateinit var emptyView: EmptyView

    /**
     * After each successful single-page load this is replaced with the value returned by
     * CommonUtils.handlePageData.
     */
    private var pageNo: Int = 1

    /**
     * Page size for single-page requests; loadDrafts compares the requested size with it to tell a
     * single-page load from a combined reload.
     */
    private var pageSize: Int = 20


    override fun getLayoutId(): Int {
        return -1
    }


    override fun initData() {
        refresh()
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ship_agent_draft_list)
        binding.titleBar.setTitle("草稿箱")
        binding.titleBar.setFinishActivity(this)

        adapter = DraftItemAdapter(this)
        emptyView = EmptyView(mContext)
        binding.shipListView.setEmptyView(emptyView)
        binding.shipListView.setAdapter(adapter)

        binding.shipRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })
        binding.shipRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadNextPage()
            }

        })

        emptyView.setOnReloadListener {
            refresh()
        }

        // 进入编辑
        binding.shipListView.setOnItemClickListener { _, _, position, _ ->
            PageManager.openShipAgentEditById(
                mContext, adapter.getItem(position).shipagentOrderNo, true
            )
        }

        // 长按删除草稿
        binding.shipListView.setOnItemLongClickListener { _, _, position, _ ->
            confirmDelete(adapter.getItem(position))
            // Returning true marks the long press as handled, so the row's click listener does not
            // also open the editor.
            true
        }

    }


    override fun onResume() {
        super.onResume()
        reloadPages()
    }

    private fun loadNextPage() {
        loadDrafts(pageNo, pageSize)
    }


    /**
     * Fetches everything loaded so far in one request from page 1. With pageNo 3 it asks for page
     * 1 with size 40, two pages of 20; with pageNo 1 or 2 the size is 20, the same as a normal
     * first page.
     */
    private fun reloadPages() {
        val pageRequestPage: Int = if (pageNo == 1) pageNo else pageNo - 1
        loadDrafts(1, pageRequestPage * pageSize)
    }

    /**
     * Resets paging and shows the loading state before the first page is fetched; used at start,
     * on pull-down, on reload and after a delete.
     */
    private fun refresh() {
        emptyView.showLoading()
        pageNo = 1
        loadDrafts(pageNo, pageSize)
    }

    private fun confirmDelete(entity: ShipAgentDraftEntity) {
        DialogManager.create(mContext).showScrollDialog(
            "删除提示", "确认要删除吗？", "取消", "确认", object : DialogManager.OnClickListener {
                override fun rightClick() {
                    deleteDraft(entity.shipagentOrderNo)
                }

                override fun leftClick() {

                }
            }
        )
    }

    /**
     * The progress dialog is closed in both callbacks; a successful delete reloads from page 1 so
     * the removed row disappears.
     */
    private fun deleteDraft(orderNo: String) {
        showProgressDialog()
        RequestManager.deleteShipAgentDraft(orderNo, object :
            SimpleHttpCallback<BaseEntity>(mContext) {
            override fun error(errorCode: Int, errorMsg: String?) {
                dismissProgressDialog()
                super.error(errorCode, errorMsg)
            }

            override fun success(result: BaseEntity?) {
                dismissProgressDialog()
                super.success(result)
                refresh()
            }
        })
    }

    private fun loadDrafts(page: Int, size: Int) {
        RequestManager
            .getShipAgentDraftList(page, size, object :
                SimpleHttpCallback<ShipAgentDraftRspEntity>(mContext) {
                override fun success(entity: ShipAgentDraftRspEntity?) {
                    // Stops the pull-down spinner; since emptyView is the list's empty view, its
                    // no-data state only appears while the adapter holds no rows.
                    binding.shipRefreshLayout.finishRefresh()
                    emptyView.showNoData()
                    val nextPage = CommonUtils.handlePageData(
                        mContext,
                        entity!!.rows,
                        adapter,
                        page
                    )
                    // Only single-page requests update pageNo. A combined reload of size 40 leaves
                    // it unchanged, while a reload of size 20 (pageNo 1 or 2) does update it.
                    if (size == pageSize) pageNo = nextPage
                }

                // On failure the spinner also stops and the empty view shows the error code and
                // message.
                override fun error(errorCode: Int, errorMsg: String?) {
                    super.error(errorCode, errorMsg)
                    binding.shipRefreshLayout.finishRefresh()
                    emptyView.showErrorCode(errorCode, errorMsg)
                }
            })
    }

}
