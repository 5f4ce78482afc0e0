/*
 * Shows a searchable, paged list of ships matched by keyword and a date range, with results from
 * RequestManager.getEpidemicShipList loaded into EpidemicShipAdapter. The search text and date
 * type arrive in the intent, are read in initState and kept in fields. Typing, picking a date
 * radio button, pulling to refresh or reloading from the empty view all go through refresh(),
 * which restarts at page 1. Load-more requests whatever page the last success stored. Back, the
 * title back view and item taps all leave through CbPageManager.
 */
package com.galtedex.commonbusiness.ui.activity.epidemic

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.galtedex.commonbusiness.databinding.ActivityEpidemicShipListBinding
import com.galtedex.commonbusiness.entity.epidemic.EpidemicShipListEntity
import com.galtedex.commonbusiness.manager.CbPageManager
import com.galtedex.commonbusiness.manager.RequestManager
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonbusiness.ui.activity.epidemic.widget.EpidemicEmptyView
import com.galtedex.commonlib.util.CommonUtils
import com.galtedex.commonlib.util.KeyboardUtils

class EpidemicShipListActivity : BaseActivity() {

    /**
     * Assigned in initView. The inflated root becomes the content view at its end, so initView
     * must run before any method that touches binding.
     */
    lateinit var binding: ActivityEpidemicShipListBinding

    /**
     * Never null after initState, because a missing extra becomes "". Each edit of the search
     * input replaces it, and it is passed unchanged as the search term.
     */
    var keywords: String? = null
    lateinit var adapter: EpidemicShipAdapter
    lateinit var emptyView: EpidemicEmptyView

    /**
     * Holds one of the EpidemicDateType constants. It picks the request's start date and the
     * checked radio button, and it is forwarded to the map and detail screens.
     */
    var dateType = EpidemicDateType.weekType

    var pageSize = 20
    /**
     * Set to 1 by refresh(). After each success it holds the value CommonUtils.handlePageData
     * returned, and that is the page loadNextPage requests.
     */
    var page = 1

    /**
     * Used only as the page path for StatisticManager events, not as a request URL.
     */
    private val listPath = "/epidemicQuery/list"

    override fun getLayoutId(): Int {
        return -1
    }

    override fun initState() {
        // orEmpty turns a missing keyword into "", so the search box and request never receive
        // null.
        keywords = intent.getStringExtra(keywordsKey).orEmpty()
        dateType = intent.getIntExtra(dateTypeKey, EpidemicDateType.weekType)
    }

    override fun initView() {
        binding = ActivityEpidemicShipListBinding.inflateLayout(layoutInflater)
        binding.titleBar.setTitle("港口繁忙度查询")
        binding.titleBar.setBackVisibility(true)
        binding.titleBar.backView.setOnClickListener {
            CbPageManager.openHome()
        }
        // Opens the map screen with the current keyword and date type, so it shows what the list
        // is showing.
        binding.titleBar.showActionText("海图", View.OnClickListener {
            StatisticManager.getInstance().trackEvent(listPath, "yqlist_ht_click")
            CbPageManager.openEpidemicMap(mContext, keywords, dateType)
        })
        // The keyword is set before the watcher is attached, so restoring it fires no search. The
        // watcher would also call adapter.clear() before adapter is assigned below.
        binding.searchInput.setText(keywords)
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit, including each typed character, clears the list and sends a new page-1
            // request.
            override fun afterTextChanged(s: Editable?) {

                keywords = s.toString()
                adapter.clear()
                refresh()

                StatisticManager.getInstance().trackEvent(listPath, "yqlist_ss_click")
            }
        })
        // Returning true consumes the editor action, so it only hides the keyboard. The search
        // itself already ran from afterTextChanged.
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            KeyboardUtils.hideKeyboard(mContext)
            true
        }
        adapter = EpidemicShipAdapter(mContext)
        binding.shipList.setAdapter(adapter)

        emptyView = EpidemicEmptyView(mContext).apply {
            this.setOnReloadListener(object : EpidemicEmptyView.OnReloadListener {
                override fun onReload() {
                    refresh()
                }

            })
        }
        binding.shipList.setMyEmptyView(this.emptyView)

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout?) {
                loadNextPage()
            }

            override fun onRefresh(refreshLayout: RefreshLayout?) {
                refresh()
            }

        })

        binding.shipList.setOnItemClickListener { parent, view, position, id ->
            StatisticManager.getInstance().trackEvent(listPath, "yqlist_kbxq_click")
            // The adapter row at the tapped position supplies the mmsi, which is opened with the
            // current date type.
            CbPageManager.openShipBerthingDetail(mContext, adapter.getItem(position).mmsi, dateType)
        }

        // Each radio button's tag holds the date type it stands for. The click listener reads the
        // tag back, and updateDateRadioButtons compares against it.
        binding.todayRadio.tag = EpidemicDateType.allType
        binding.sevenRadio.tag = EpidemicDateType.weekType
        binding.fifteenRadio.tag = EpidemicDateType.twoWeekType
        binding.thirtyRadio.tag = EpidemicDateType.monthType
        binding.yearRadio.tag = EpidemicDateType.yearType

        // These are plain click listeners, not a RadioGroup, so updateDateRadioButtons has to
        // uncheck the other buttons itself.
        val onRadioGroupListener = View.OnClickListener {
            if (it is RadioButton) {
                dateType = it.tag as Int
                updateDateRadioButtons()
                adapter.clear()
                refresh()
            }
        }
        binding.todayRadio.setOnClickListener(onRadioGroupListener)
        binding.sevenRadio.setOnClickListener(onRadioGroupListener)
        binding.fifteenRadio.setOnClickListener(onRadioGroupListener)
        binding.thirtyRadio.setOnClickListener(onRadioGroupListener)
        binding.yearRadio.setOnClickListener(onRadioGroupListener)

        updateDateRadioButtons()
        setContentView(binding.root)
    }

    override fun initData() {
        refresh()
    }

    fun refresh() {
        page = 1
        loadPage(page)
    }

    fun loadNextPage() {
        loadPage(page)
    }

    private fun loadPage(page: Int) {
        emptyView.showLoading()
        RequestManager.getEpidemicShipList(
            keywords,
            EpidemicDateType.getStartDateStr(dateType),
            EpidemicDateType.todayStr,
            page,
            pageSize,
            object : SimpleHttpCallback<EpidemicShipListEntity>(mContext) {
                override fun success(entity: EpidemicShipListEntity?) {
                    emptyView.showNoData("您搜索的船舶并未在繁忙\n港口靠泊")
                    binding.refreshLayout.finishRefresh()
                    // handlePageData receives the rows, the adapter and the requested page. Its
                    // return value becomes the field that loadNextPage uses next.
                    this@EpidemicShipListActivity.page = CommonUtils.handlePageData(mContext, entity?.rows, adapter, page)
                }

                override fun error(errorCode: Int, errorMsg: String?) {
                    super.error(errorCode, errorMsg)
                    binding.refreshLayout.finishRefresh()
                    // On failure the page field is left as it was, so a later load-more asks for
                    // the same page again.
                    emptyView.onError(errorMsg)
                }
            })
    }

    private fun updateDateMode(dateMode: Int) {
        dateType = dateMode
    }

    /**
     * Unchecks all five buttons, then checks the one whose tag equals dateType. The Int is
     * compared by value with the boxed tag. If dateType matches no tag, for example an unknown
     * intent value, no button stays checked.
     */
    private fun updateDateRadioButtons() {
        binding.todayRadio.isChecked = false
        binding.sevenRadio.isChecked = false
        binding.fifteenRadio.isChecked = false
        binding.thirtyRadio.isChecked = false
        binding.yearRadio.isChecked = false

        val currentDateType = dateType
        if (currentDateType == binding.todayRadio.tag) {
            binding.todayRadio.isChecked = true
        } else if (currentDateType == binding.sevenRadio.tag) {
            binding.sevenRadio.isChecked = true;
        } else if (currentDateType == binding.fifteenRadio.tag) {
            binding.fifteenRadio.isChecked = true
        } else if (currentDateType == binding.thirtyRadio.tag) {
            binding.thirtyRadio.isChecked = true
        } else if (currentDateType == binding.yearRadio.tag) {
            binding.yearRadio.isChecked = true
        }
    }

     /**
      * Does not call super. Like the title back view, it opens home instead of finishing this
      * screen.
      */
     override fun onBackPressed() {
        CbPageManager.openHome()
     }

    companion object {
        /**
         * Intent extra keys that initState reads for the search keyword and the date type.
         */
        var keywordsKey = "keywords"
        var dateTypeKey = "dateType"
    }
}
