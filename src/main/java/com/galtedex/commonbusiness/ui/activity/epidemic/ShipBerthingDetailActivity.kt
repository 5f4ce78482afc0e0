/*
 * Shows one ship's berthing details for a date range picked by a type code passed in the Intent.
 * initState reads the MMSI and date type and derives the dates, initView inflates the data-binding
 * layout, and initData wires the adapter, empty view and refresh listeners and sends the first
 * request. initData relies on the binding from initView and the values from initState. Every load
 * goes through loadShipBerthingDetail, whose callback fills the header texts and passes the items
 * to CommonUtils.handlePageData, whose return value is stored as the next page number.
 */
package com.galtedex.commonbusiness.ui.activity.epidemic

import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.databinding.ActivityShipBerthingDetailBinding
import com.galtedex.commonbusiness.entity.epidemic.ShipBerthingDetailEntity
import com.galtedex.commonbusiness.manager.CbPageManager
import com.galtedex.commonbusiness.manager.RequestManager
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonbusiness.ui.activity.epidemic.adapter.ShipBerthingDetailAdapter
import com.galtedex.commonlib.util.CommonUtils
import com.galtedex.commonlib.widget.EmptyView
import com.galtedex.commonlib.widget.TitleBar

class ShipBerthingDetailActivity : BaseActivity() {

    /**
     * Read from the Intent; sent with every request and passed on to the ship trace page.
     */
    var shipMmsi = ""
    var startDate = ""
    var endDate = ""
    var pageSize = 20
    /**
     * Page that the next load-more asks for: refresh sets it back to 1, and each successful load
     * replaces it with the value returned by CommonUtils.handlePageData.
     */
    var pageNum = 1
    /**
     * Stays -1 when the extra is absent; such a value matches no EpidemicDateType constant and
     * falls to the placeholder branch in the callback.
     */
    var dateType = -1

    lateinit var binding: ActivityShipBerthingDetailBinding
    lateinit var emptyView: EmptyView
    private var epidemicAreas: List<ShipBerthingDetailEntity.EpidemicAreasBean>? = null
    lateinit var adapter: ShipBerthingDetailAdapter

    private val berthDetailPath = "/epidemicQuery/berthDetail"

    companion object {
        const val SHIP_MMSI = "shipMmsi"
        const val DATE_TYPE = "dateType"
    }

    /**
     * No layout id is given here because initView sets the content view through DataBindingUtil,
     * which also creates the binding.
     */
    override fun getLayoutId(): Int {
        return -1
    }

    override fun initState() {
        super.initState()

        shipMmsi = intent.getStringExtra(SHIP_MMSI)
        dateType = intent.getIntExtra(DATE_TYPE, -1)
        // The range runs from a start date chosen by EpidemicDateType for this type up to today's
        // date string.
        startDate = EpidemicDateType.getStartDateStr(dateType)
        endDate = EpidemicDateType.todayStr
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ship_berthing_detail)

        findViewById<TitleBar>(R.id.mytitlebar).setTitle("船舶靠泊详情")
        findViewById<TitleBar>(R.id.mytitlebar).setFinishActivity(this)
    }

    override fun initData() {
        // The adapter starts with an empty list; later items reach it through
        // CommonUtils.handlePageData, not by reassigning this field.
        epidemicAreas = listOf()
        adapter =
            ShipBerthingDetailAdapter(
                mContext,
                epidemicAreas
            )
        binding.listShipBerthing.setAdapter(adapter)

        emptyView = EmptyView(mContext)
        // Reloading from the empty view starts again at page 1.
        emptyView.setOnReloadListener {
            refresh()
        }

        /**请求数据*/
        loadShipBerthingDetail(pageNum)

        // The empty view is created before the first request, so the request can already switch it
        // to loading.
        binding.listShipBerthing.setMyEmptyView(emptyView)

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout?) {
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout?) {
                loadMore()
            }
        })


        // Logs a click event under the berth detail path, then opens the trace page for the same
        // ship and date type.
        binding.shipLineText.setOnClickListener {
            StatisticManager.getInstance().trackEvent(berthDetailPath, "yqkbxq_cbhx_click")
            CbPageManager.openEpidemicShipTrace(mContext, shipMmsi, dateType)
        }
    }


    fun loadMore() {
        loadShipBerthingDetail(pageNum)
    }

    fun refresh() {
        pageNum = 1
        loadShipBerthingDetail(pageNum)
    }

    /**
     * The parameter shadows the field, so inside the callback pageNum is the page that was
     * requested, while the field is written through the activity reference.
     */
    private fun loadShipBerthingDetail(pageNum: Int) {
        // Every load, including refresh and load-more, puts the empty view into the loading state
        // first.
        emptyView.showLoading()
        RequestManager.getShipBerthingDetail(
            shipMmsi,
            startDate,
            endDate,
            pageSize,
            pageNum,
            object : SimpleHttpCallback<ShipBerthingDetailEntity>(mContext) {
                override fun success(data: ShipBerthingDetailEntity?) {
                    super.success(data)
                    // The no-data state is set on every success, whatever the result holds.
                    emptyView.showNoData()
                    binding.refreshLayout.finishRefresh()

                    // With shipName "A" and enShipName "B" the title is "A-B"; with only one of
                    // them present it is that one; with neither it is the placeholder.
                    when {
                        !TextUtils.isEmpty(data?.shipName)
                                && !TextUtils.isEmpty(data?.enShipName) -> {
                            binding.tvShipBerthingShipName.text =
                                (data?.shipName) + "-" + (data?.enShipName)
                        }
                        !TextUtils.isEmpty(data?.shipName) -> {
                            binding.tvShipBerthingShipName.text = (data?.shipName)
                        }
                        !TextUtils.isEmpty(data?.enShipName) -> {
                            binding.tvShipBerthingShipName.text = (data?.enShipName)
                        }
                        else -> {
                            binding.tvShipBerthingShipName.text = "- - "
                        }

                    }

                    when {
                        // Maps the date type to its label; any other value, including the -1
                        // default, gets the placeholder.
                        dateType == EpidemicDateType.allType -> {
                            binding.tvShipBerthingTime.text = "本日"
                        }
                        dateType == EpidemicDateType.weekType -> {
                            binding.tvShipBerthingTime.text = "最近7日"
                        }
                        dateType == EpidemicDateType.twoWeekType -> {
                            binding.tvShipBerthingTime.text = "最近15日"
                        }
                        dateType == EpidemicDateType.monthType -> {
                            binding.tvShipBerthingTime.text = "最近30日"
                        }
                        dateType == EpidemicDateType.yearType -> {
                            binding.tvShipBerthingTime.text = "1月1日始"
                        }
                        else -> {
                            binding.tvShipBerthingTime.text = "- -"
                        }
                    }

                    binding.tvShipBerthingInWharfCount.text = "${data?.inWharfCount}次靠泊繁忙港口"

                    epidemicAreas = data?.getEpidemicAreas()
                    // The returned value becomes the page that the next loadMore requests.
                    this@ShipBerthingDetailActivity.pageNum = CommonUtils.handlePageData(
                        mContext,
                        epidemicAreas,
                        adapter,
                        pageNum
                    )
                }

                // On failure the time and count texts become placeholders while the ship name
                // keeps its earlier text; the refresh animation is ended and the message is shown
                // in the empty view.
                override fun error(code: Int, msg: String?) {
                    super.error(code, msg)
                    binding.tvShipBerthingTime.text = "- -"
                    binding.tvShipBerthingInWharfCount.text = "- -"
                    binding.refreshLayout.finishRefresh()
                    emptyView.showErrorMessage(msg)
                }
            })
    }
}
