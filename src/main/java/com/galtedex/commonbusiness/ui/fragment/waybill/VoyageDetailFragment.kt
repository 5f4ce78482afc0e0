/*
 * Shows a waybill or voyage on a preloaded web map, with a draggable bottom sheet that holds
 * waybill facts and a filterable port log list. The constructor argument picks the mode: a
 * collection of waybill numbers loads port logs and a whole-voyage trace, while a single string
 * also loads that waybill's detail, ship location and track. initData wires views and listeners,
 * and every onResume calls refresh to re-request everything. The requests share waybillNos and
 * selectedLogType, and buildLogbook needs both shipLocation and shipWaybillTrace before it can
 * draw.
 */
package com.galtedex.commonbusiness.ui.fragment.waybill

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.ShipEmptyView
import com.galtedex.commonbusiness.entity.waybill.LogbookEntity
import com.galtedex.commonbusiness.entity.waybill.Options
import com.galtedex.commonbusiness.entity.waybill.PointInfo
import com.galtedex.commonbusiness.entity.waybill.ShipLocationEntity
import com.galtedex.commonbusiness.entity.waybill.ShipWaybillTraceEntity
import com.galtedex.commonbusiness.entity.waybill.VoyagePort
import com.galtedex.commonbusiness.entity.waybill.VoyageShipTraceEntity
import com.galtedex.commonbusiness.entity.waybill.WaybillDetailBean
import com.galtedex.commonbusiness.entity.waybill.WaybillDetailLogListEntity
import com.galtedex.commonbusiness.entity.waybill.WaybillVoyage
import com.galtedex.commonbusiness.manager.RequestManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.waybill.adapter.WaybillDetailLogAdapter
import com.galtedex.commonbusiness.ui.widget.PreloadWebView
import com.galtedex.commonlib.base.BaseFragment
import com.galtedex.commonlib.manager.DialogManager
import com.galtedex.commonlib.manager.PopWindowManager
import com.galtedex.commonlib.util.LogUtils
import com.galtedex.commonlib.util.ScreenUtils
import com.galtedex.commonlib.util.StringUtils
import com.galtedex.commonlib.util.ToastUtils
import com.galtedex.commonlib.widget.DrawableCenterTextView
import com.galtedex.commonlib.widget.NoScrollListView
import com.galtedex.smap.MapListener
import com.galtedex.smap.MapView

/**
 * waybillIds must be either a MutableCollection of Strings or a String: anything else fails the
 * cast to String in initData and refresh with a ClassCastException.
 */
class VoyageDetailFragment(private val waybillIds: Any) : BaseFragment() {
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * True while the full information block rlWaybillDetail is shown; onSlide also reads it to
     * pick which slide-offset thresholds move the header.
     */
    private var detailExpanded = false
    /**
     * Only the sort click reads this; it tracks which label and icon are showing, and loadPortLogs
     * sets new adapter data without consulting it.
     */
    private var logSort = true
    // Set when the filter was requested while collapsed; the popup opens once the sheet is expanded
    private var showFilterDialog = false
    private lateinit var logAdapter: WaybillDetailLogAdapter
    private var waybillDetail: WaybillDetailBean? = null
    /**
     * Filled by the location request in loadShipTrace and never cleared, so after the first load
     * any later response rebuilds the logbook with one fresh value and one from the previous
     * round.
     */
    private var shipLocation: ShipLocationEntity? = null
    /**
     * Filled by the track request in loadShipTrace; buildLogbook draws nothing until both this and
     * shipLocation are non-null.
     */
    private var shipWaybillTrace: ShipWaybillTraceEntity? = null
    private lateinit var mapView: MapView
    /**
     * Log type ids sent with every port log request and passed to the filter popup as its current
     * selection; a confirmed filter replaces the whole list.
     */
    private val selectedLogType = ArrayList<Int>()
    /**
     * Rebuilt from waybillIds on each refresh and sent as a list to waybillPortLogList.
     */
    private val waybillNos = ArrayList<String>()

    /**
     * One rgba colour per voyage index in loadVoyageTrace; an index past the end falls back to the
     * first entry, so voyage 6 is drawn in rgba(0,0,0,0.65).
     */
    private val colorList: MutableList<String> =
        arrayListOf("rgba(0,0,0,0.65)", "rgba(9,68,160,0.65)", "rgba(39,162,60,0.70)", "rgba(139,87,42,0.80)", "rgba(96,20,162,0.65)")

    override fun getLayoutId() = R.layout.fragment_voyage_detail

    /**
     * Builds the screen once: attaches the map, chooses the single or multi waybill layout, and
     * registers the sheet, toggle, sort, filter and reload listeners. logAdapter is created here
     * before any request can call setData on it.
     */
    override fun initData() {
        // Seeds the filter with a single type id, so the first request asks only for that type
        // until the user picks others.
        selectedLogType.add(7)
        mapView = PreloadWebView.getInstance().obtain(context)
        // -1 is MATCH_PARENT for both width and height, so the map fills its container.
        requireView().findViewById<LinearLayout>(R.id.llMapVoyageDetail).addView(mapView, LinearLayout.LayoutParams(-1, -1))
        // A collection means several waybills, so the single-waybill header is hidden; that hidden
        // header also makes onSlide return early.
        if (waybillIds is MutableCollection<*>) {
            // Unchecked cast: the elements are taken to be Strings without a check.
            waybillNos.addAll(waybillIds as MutableCollection<String>)
            requireView().findViewById<LinearLayout>(R.id.llWaybillDetail).visibility = View.GONE
        } else {
            waybillNos.add(waybillIds as String)
            requireView().findViewById<LinearLayout>(R.id.llWaybillDetail).visibility = View.VISIBLE
        }
        logAdapter = WaybillDetailLogAdapter(context, ArrayList<WaybillDetailLogListEntity.LogInfo>())
        val includeLogbook: View = requireView().findViewById(R.id.includeLogbook)
        includeLogbook.findViewById<NoScrollListView>(R.id.lvWaybillDetailPortLog).adapter = logAdapter
        // The sheet starts collapsed, which the filter button relies on to defer its popup until
        // the sheet is expanded.
        bottomSheetBehavior = BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.bottomWaybillDetail))
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Lifts the waybill header off the top as the sheet rises. With detail expanded and
            // header plus 64dp equal to h, an offset of 0.55 gives y = -h*0.45/0.9 = -0.5h and an
            // offset of 1.0 gives -h. With detail collapsed the lift starts at 0.57, so 0.785
            // gives -h*0.215/0.43 = -0.5h.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogUtils.logDebug(slideOffset.toString())
                // Multi-waybill mode has no header to move.
                if (requireView().findViewById<LinearLayout>(R.id.llWaybillDetail).visibility == View.GONE) {
                    return
                }
                if (detailExpanded) {
                    if (slideOffset > 0.1f) {
                        // The 64dp added to the header height carries the header fully past the
                        // top edge at full expansion.
                        var h = (ScreenUtils.dipToPx(context, 64F) + requireView().findViewById<LinearLayout>(R.id.llWaybillDetail).height)
                        requireView().findViewById<LinearLayout>(R.id.llWaybillDetail).y = -h * (slideOffset - 0.1f) / 0.9f
                    } else if (slideOffset <= 0.1f) {
                        // Near the bottom the header rests 10dp down from its container.
                        requireView().findViewById<LinearLayout>(R.id.llWaybillDetail).y =
                            ScreenUtils.dipToPx(context, 10F).toFloat()
                    }
                } else {
                    if (slideOffset > 0.57f) {
                        var h = (ScreenUtils.dipToPx(context, 64F) + requireView().findViewById<LinearLayout>(R.id.llWaybillDetail).height)
                        requireView().findViewById<LinearLayout>(R.id.llWaybillDetail).y = -h * (slideOffset - 0.57f) / 0.43f
                    } else if (slideOffset <= 0.635f) {
                        requireView().findViewById<LinearLayout>(R.id.llWaybillDetail).y =
                            ScreenUtils.dipToPx(context, 10F).toFloat()
                    }
                }
            }

            // Opens the filter popup that the filter button deferred. The flag is cleared first,
            // so later expansions by dragging do not reopen it.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED && showFilterDialog) {
                    showFilterDialog = false
                    // Anchored to waybillDetailLine and given the live selectedLogType list as the
                    // preselected ids.
                    PopWindowManager.create(context).showWaybillFilterPopup(requireView().findViewById(R.id.waybillDetailLine),
                        selectedLogType, object : PopWindowManager.WaybillDetailOnClickListener {
                            // Replaces the whole selection with the confirmed ids and reloads the
                            // log list with them; dismiss and reset change nothing.
                            override fun onConfirmFilter(selectedIds: List<Int>) {
                                selectedLogType.clear()
                                for (i in selectedIds) {
                                    val id = i!!.toInt()
                                    selectedLogType.add(id)
                                }
                                loadPortLogs(selectedLogType)
                            }

                            override fun onDismiss() {
                            }

                            override fun onResetClick() {
                            }

                        })
                }
            }
        })
        // Toggles the full information block, flipping the label and turning the arrow icon 180
        // degrees; onSlide reads the new detailExpanded on its next call.
        requireView().findViewById<RelativeLayout>(R.id.rlWaybillDetailShowDetail).setOnClickListener {
            if (detailExpanded) {
                detailExpanded = false
                requireView().findViewById<LinearLayout>(R.id.rlWaybillDetail).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvWaybillDetailShowDetail).text = "展开完整信息"
                requireView().findViewById<ImageView>(R.id.ivWaybillDetailShowDetail).rotation = 0f
            } else {
                detailExpanded = true
                requireView().findViewById<LinearLayout>(R.id.rlWaybillDetail).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvWaybillDetailShowDetail).text = "收起"
                requireView().findViewById<ImageView>(R.id.ivWaybillDetailShowDetail).rotation = 180f
            }
        }
        requireView().findViewById<ImageView>(R.id.ivWaybillDetailFilterTips).setOnClickListener {
            DialogManager.create(context).showWaybillDetailTips()
        }
        // Reload from the empty view runs the same refresh as onResume, showing loading and
        // re-requesting everything for the current mode.
        requireView().findViewById<ShipEmptyView>(R.id.evVoyageWaybillDetail)?.setOnReloadListener(object : ShipEmptyView.OnReloadListener {
            override fun onReload() {
                refresh()
            }
        })
        // Map page errors show the empty view with the error code and message. view? is used
        // because the map can report after this fragment's view is gone.
        mapView.sMap.addMapListener(object : MapListener() {
            override fun onReceivedError(errorCode: Int, errorMessage: String) {
                view?.findViewById<ShipEmptyView>(R.id.evVoyageWaybillDetail)?.visibility = View.VISIBLE
                view?.findViewById<ShipEmptyView>(R.id.evVoyageWaybillDetail)?.handleErrorCode(errorCode, errorMessage)
            }

            override fun onPageStarted(url: String) {
            }

            override fun onProgressChanged(progress: Int) {

            }

        })
        // Sorting sends no request: it flips the label and icon, then reverses the list from
        // logAdapter.data in place and tells the adapter to redraw.
        requireView().findViewById<DrawableCenterTextView>(R.id.tvWaybillDetailLogSort).setOnClickListener {
            if (logSort) {
                logSort = false
                requireView().findViewById<DrawableCenterTextView>(R.id.tvWaybillDetailLogSort).text = "时间正序"
                requireView().findViewById<DrawableCenterTextView>(R.id.tvWaybillDetailLogSort).setCompoundDrawablesWithIntrinsicBounds(
                    null, null, context.resources.getDrawable(R.mipmap.ic_waybill_details_sort_reverse), null
                )
            } else {
                logSort = true
                requireView().findViewById<DrawableCenterTextView>(R.id.tvWaybillDetailLogSort).text = "时间倒序"
                requireView().findViewById<DrawableCenterTextView>(R.id.tvWaybillDetailLogSort).setCompoundDrawablesWithIntrinsicBounds(
                    null, null, context.resources.getDrawable(R.mipmap.ic_waybill_details_sort), null
                )
            }
            val logInfoList = logAdapter.data
            logInfoList.reverse()
            logAdapter.notifyDataSetChanged()
        }
        // The popup opens only when the sheet is fully expanded. From collapsed, the button sets
        // showFilterDialog and expands the sheet, and onStateChanged shows the popup. In any other
        // state, such as dragging or settling, the tap does nothing.
        requireView().findViewById<DrawableCenterTextView>(R.id.tvWaybillDetailLogFilter).setOnClickListener {
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                PopWindowManager.create(context).showWaybillFilterPopup(requireView().findViewById(R.id.waybillDetailLine),
                    selectedLogType, object : PopWindowManager.WaybillDetailOnClickListener {
                        override fun onConfirmFilter(selectedIds: List<Int>) {
                            selectedLogType.clear()
                            for (i in selectedIds) {
                                val id = i!!.toInt()
                                selectedLogType.add(id)
                            }
                            loadPortLogs(selectedLogType)
                        }

                        override fun onDismiss() {
                        }

                        override fun onResetClick() {
                        }

                    })
            } else if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                showFilterDialog = true
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun initArguments(bundle: Bundle?) {
    }

    override fun initViews(view: View?) {
    }

    /**
     * Clears waybillNos before refilling it, so repeated resumes do not pile up duplicates on top
     * of the numbers initData added. Multi mode loads logs and the voyage trace directly. Single
     * mode loads the detail, whose success then loads logs, and starts the two ship requests.
     */
    private fun refresh() {
        showLoading()
        waybillNos.clear()
        if (waybillIds is MutableCollection<*>) {
            waybillNos.addAll(waybillIds as Collection<String>)
            loadPortLogs(selectedLogType)
            loadVoyageTrace()
        } else {
            waybillNos.add(waybillIds as String)
            requireView().findViewById<LinearLayout>(R.id.llWaybillDetail).visibility = View.VISIBLE
            loadWaybillDetail()
            loadShipTrace(waybillIds as String)
        }
    }

    /**
     * Every resume re-requests all data, which also gives the first load after initData.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    /**
     * Requests the voyage trace for the voyageNo argument and draws one labelled, coloured marker
     * per port of each voyage. For example, voyage index 1 with a port of type "0" named X gives
     * the label "装货港：X" and the colour rgba(9,68,160,0.65); any other type gets the "卸货港：" prefix.
     */
    private fun loadVoyageTrace() {
        RequestManager.getWaybillVoyageTrace(arguments?.getString("voyageNo"), "", object :
                SimpleHttpCallback<VoyageShipTraceEntity>(context) {
                override fun success(voyageShipTraceEntity: VoyageShipTraceEntity?) {
                    super.success(voyageShipTraceEntity)
                    if (!voyageShipTraceEntity?.waybillVoyageList.isNullOrEmpty()) {
                        val list = ArrayList<VoyagePort>()
                        for (i in 0 until voyageShipTraceEntity?.waybillVoyageList!!.size) {
                            // Voyages with no ports add no markers, but their index still counts
                            // when choosing the colour.
                            if ((voyageShipTraceEntity.waybillVoyageList[i] as WaybillVoyage).portList.isNullOrEmpty()) {
                                continue
                            }
                            for (portInfo in (voyageShipTraceEntity.waybillVoyageList[i] as WaybillVoyage).portList) {
                                val pointInfo: PointInfo = PointInfo(portInfo.lat, portInfo.lon)
                                val options = Options(
                                    (if (portInfo.portType == "0") "装货港：" else "卸货港：") + portInfo.portName,
                                    if (i >= colorList.size) colorList[0] else colorList[i],
                                    "#fff"
                                )
                                val voyagePort = VoyagePort(pointInfo, options)
                                list.add(voyagePort)
                            }
                        }
                        // Map call exceptions are swallowed so the ship trace and hideLoading
                        // still run after a map failure.
                        try {
                            mapView.sMap.addPorts(list, true, 7)
                        } catch (e: Exception) {
                        }
                    }
                    // The voyage's ship positions are drawn as a track when the response has any.
                    if (!voyageShipTraceEntity?.locationList.isNullOrEmpty()) {
                        try {
                            mapView.sMap.addShipTrace(voyageShipTraceEntity!!.locationList)
                        } catch (e: Exception) {
                        }
                    }
                    // Loading hides only on success or error of this request; the port log request
                    // started alongside it does not hide it.
                    hideLoading()
                }

                override fun error(errorCode: Int, errorMsg: String?) {
                    super.error(errorCode, errorMsg)
                    hideLoading()
                }
            })

    }

    /**
     * Requests the single waybill's detail. On success it starts the port log load first, then
     * fills the header: a single port goes to the start or end field depending on whether its
     * portDesc is "装", and with several ports the first is the start and the rest are joined as
     * the end.
     */
    private fun loadWaybillDetail() {
        RequestManager.getWaybillDetail(waybillIds as String, object :
                SimpleHttpCallback<WaybillDetailBean>(context) {
                override fun success(waybillDetailBean: WaybillDetailBean) {
                    loadPortLogs(selectedLogType)
                    waybillDetail = waybillDetailBean
                    val isOnline = waybillDetailBean.isOnline
                    if (waybillDetailBean.waybillLineForm.portInfos.size == 1) {
                        if ((waybillDetailBean.waybillLineForm.portInfos[0] as WaybillDetailBean.PortInfo).portDesc == "装") {
                            requireView().findViewById<TextView>(R.id.tvWaybillDetailStartPort).text =
                                (waybillDetailBean.waybillLineForm.portInfos[0] as WaybillDetailBean.PortInfo).portName + if (TextUtils.isEmpty((waybillDetailBean.waybillLineForm.portInfos[0] as WaybillDetailBean.PortInfo).portAreaName)) "" else "-" + (waybillDetailBean.waybillLineForm.portInfos[0] as WaybillDetailBean.PortInfo).portAreaName
                            requireView().findViewById<TextView>(R.id.tvWaybillDetailStartPort).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tvWaybillDetailEndPort).visibility = View.GONE
                        } else {
                            requireView().findViewById<TextView>(R.id.tvWaybillDetailStartPort).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.tvWaybillDetailEndPort).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tvWaybillDetailEndPort).text =
                                (waybillDetailBean.waybillLineForm.portInfos[0] as WaybillDetailBean.PortInfo).portName + if (TextUtils.isEmpty((waybillDetailBean.waybillLineForm.portInfos[0] as WaybillDetailBean.PortInfo).portAreaName)) "" else "-" + (waybillDetailBean.waybillLineForm.portInfos[0] as WaybillDetailBean.PortInfo).portAreaName
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.tvWaybillDetailStartPort).text =
                            (waybillDetailBean.waybillLineForm.portInfos[0] as WaybillDetailBean.PortInfo).portName + if (TextUtils.isEmpty((waybillDetailBean.waybillLineForm.portInfos[0] as WaybillDetailBean.PortInfo).portAreaName)) "" else "-" + (waybillDetailBean.waybillLineForm.portInfos[0] as WaybillDetailBean.PortInfo).portAreaName
                        // Each later port adds its name and a dash, and its area and a dash when
                        // it has one; substring then drops the final dash. Ports [S, B with area
                        // b, C] give "B-b-C-" and show "B-b-C".
                        val endPort = StringBuffer()
                        waybillDetailBean.waybillLineForm.portInfos.drop(1)
                            .forEach {
                                endPort.append(it.portName)
                                    .append("-")
                                if (!TextUtils.isEmpty(it.portAreaName)) {
                                    endPort.append(it.portAreaName)
                                        .append("-")
                                }
                            }
                        requireView().findViewById<TextView>(R.id.tvWaybillDetailEndPort).text =
                            endPort.substring(0, endPort.toString().length - 1)

                    }
                    requireView().findViewById<TextView>(R.id.tvWaybillDetailShipName).text =
                        StringUtils.nullToEmpty(waybillDetailBean.shipName)
                    // A level of 0 hides the rating bar, though the rating is still set below.
                    if (waybillDetailBean.shipLevel == 0f) {
                        requireView().findViewById<RatingBar>(R.id.rbWaybillDetailShipClass).visibility = View.GONE
                    }
                    requireView().findViewById<RatingBar>(R.id.rbWaybillDetailShipClass)
                        .rating = waybillDetailBean.shipLevel
                    requireView().findViewById<TextView>(R.id.tvWaybillDetailNumber).text = "运单编码：${StringUtils.nullToEmpty(waybillDetailBean.waybillNo)}"
                    // Shows category/total, with " ± range%" appended when signTotalRange is not
                    // empty.
                    requireView().findViewById<TextView>(R.id.tvWaybillDetailGoods).text =
                        if (TextUtils.isEmpty(StringUtils.nullToEmpty(waybillDetailBean.signTotalRange))) {
                            "${StringUtils.nullToEmpty(waybillDetailBean.materialCategoryName)}/${StringUtils.nullToEmpty(waybillDetailBean.signTotal)}"
                        } else {
                            "${StringUtils.nullToEmpty(waybillDetailBean.materialCategoryName)}/${StringUtils.nullToEmpty(waybillDetailBean.signTotal)} ± ${StringUtils.nullToEmpty(
                                waybillDetailBean.signTotalRange
                            )}%"
                        }
                    requireView().findViewById<TextView>(R.id.tvWaybillDetailLoadDate).text =
                        "${StringUtils.nullToEmpty(waybillDetailBean.loadDateStart)}至${StringUtils.nullToEmpty(waybillDetailBean.loadDateEnd)}"
                    // Loss is shown in per mille, or "--" when empty.
                    requireView().findViewById<TextView>(R.id.tvWaybillDetailLoss).text = if (TextUtils.isEmpty(waybillDetailBean.loss)) "--" else "${waybillDetailBean.loss}‰"
                    requireView().findViewById<TextView>(R.id.tvWaybillDetailWorkTime).text = waybillDetailBean.waybillLineForm.twoPortHour
                    requireView().findViewById<TextView>(R.id.tvWaybillDetailOwnerCompanyName).text =
                        waybillDetailBean.waybillLineForm.shipCompanyName
                    requireView().findViewById<TextView>(R.id.tvWaybillDetailCargoCompanyName).text =
                        waybillDetailBean.waybillLineForm.cargoCompanyName
                    requireView().findViewById<TextView>(R.id.tvWaybillDetailCountType).text = waybillDetailBean.waybillLineForm.measureTypeName
                    // Status codes 0 to 4 each get their own coloured label; any other value
                    // leaves the text unchanged.
                    when (waybillDetailBean.status) {
                        0 -> requireView().findViewById<TextView>(R.id.tvWaybillDetailStatus).text =
                            Html.fromHtml("运单状态：<font color=\"#F99E6B\">待执行")
                        1 -> requireView().findViewById<TextView>(R.id.tvWaybillDetailStatus).text =
                            Html.fromHtml("运单状态：<font color=\"#F99E6B\">已分配")
                        2 -> requireView().findViewById<TextView>(R.id.tvWaybillDetailStatus).text =
                            Html.fromHtml("运单状态：<font color=\"#F99E6B\">进行中")
                        3 -> requireView().findViewById<TextView>(R.id.tvWaybillDetailStatus).text =
                            Html.fromHtml("运单状态：<font color=\"#F99E6B\">已结束")
                        4 -> requireView().findViewById<TextView>(R.id.tvWaybillDetailStatus).text =
                            Html.fromHtml("运单状态：<font color=\"#F99E6B\">已取消")
                    }
                    requireView().findViewById<ShipEmptyView>(R.id.evVoyageWaybillDetail)?.visibility = View.GONE
                }

                // Hands the failure to the empty view, using view? in case the view is gone, and
                // hides loading.
                override fun error(errorCode: Int, errorMsg: String) {
                    this@VoyageDetailFragment.view?.findViewById<ShipEmptyView>(R.id.evVoyageWaybillDetail)?.handleErrorCode(errorCode, errorMsg)
                    hideLoading()
                }
            })
    }

    /**
     * Starts two independent requests, location and track. Each success stores its result and
     * calls buildLogbook, which draws only once both have arrived, so the order they return in
     * does not matter.
     */
    private fun loadShipTrace(waybillNo: String) {
        RequestManager.getShipLocation(arguments?.getString("voyageMmsi"), waybillNo, object :
                SimpleHttpCallback<ShipLocationEntity>(context) {
                override fun success(shipLocationEntity: ShipLocationEntity) {
                    shipLocation = shipLocationEntity
                    buildLogbook()
                }

                override fun error(errorCode: Int, errorMsg: String?) {
                    super.error(errorCode, errorMsg)
                    hideLoading()
                }

            })
        // The track response is also drawn on the map as the ship's track, with map errors
        // swallowed.
        RequestManager.getWaybillShipTrace(waybillNo, object : SimpleHttpCallback<ShipWaybillTraceEntity>(context) {
            override fun success(shipWaybillTraceEntity: ShipWaybillTraceEntity) {
                shipWaybillTrace = shipWaybillTraceEntity
                buildLogbook()
                try {
                    mapView.sMap.addShipTrace(shipWaybillTraceEntity.locationList)
                } catch (e: Exception) {
                }
            }

            override fun error(errorCode: Int, errorMsg: String?) {
                super.error(errorCode, errorMsg)
                hideLoading()
            }

        })

    }

    /**
     * Requests the port logs for every number in waybillNos, limited to the given type ids, with
     * an empty first argument. A response that arrives after the fragment has lost its context
     * only shows the no-data label. An empty list swaps the list for the no-data label, and
     * otherwise the adapter gets the new list in the order received.
     */
    private fun loadPortLogs(selectedLogType: List<Int>) {
        RequestManager.waybillPortLogList("", waybillNos, selectedLogType, object :
                SimpleHttpCallback<WaybillDetailLogListEntity>(context) {
                override fun success(waybillDetailLogListEntity: WaybillDetailLogListEntity) {
                    this@VoyageDetailFragment.view?.findViewById<ShipEmptyView>(R.id.evVoyageWaybillDetail)?.visibility = View.GONE
                    if (context == null) {
                        this@VoyageDetailFragment.view?.findViewById<View>(R.id.includeLogbook)?.findViewById<TextView>(R.id.tvWaybillDetailNoData)?.visibility = View.VISIBLE
                        return
                    }
                    if (waybillDetailLogListEntity.logInfoList.isNullOrEmpty()) {
                        requireView().findViewById<View>(R.id.includeLogbook).findViewById<TextView>(R.id.tvWaybillDetailNoData).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.includeLogbook).findViewById<NoScrollListView>(R.id.lvWaybillDetailPortLog).visibility = View.GONE
                    } else {
                        requireView().findViewById<View>(R.id.includeLogbook).findViewById<TextView>(R.id.tvWaybillDetailNoData).visibility = View.GONE
                        requireView().findViewById<View>(R.id.includeLogbook).findViewById<NoScrollListView>(R.id.lvWaybillDetailPortLog).visibility = View.VISIBLE
                        logAdapter.setData(waybillDetailLogListEntity.logInfoList)
                    }
                }

                // Failure only shows the no-data label, leaving any earlier list on screen.
                override fun error(errorCode: Int, errorMsg: String) {
                    requireView().findViewById<View>(R.id.includeLogbook).findViewById<TextView>(R.id.tvWaybillDetailNoData).visibility = View.VISIBLE
                    hideLoading()
                }
            })
    }

    /**
     * Hides loading before the null check, so the first of the two ship responses already clears
     * the spinner. Port entries with portNum 0 become the loading port and 1 the discharge port; a
     * later entry with the same number overwrites an earlier one. The last point is the ship's
     * current position, labelled with its destination and expected arrival.
     */
    private fun buildLogbook() {
        hideLoading()
        if (shipLocation == null || shipWaybillTrace == null) {
            return
        }
        val logbook = LogbookEntity()
        if (!shipWaybillTrace?.portList.isNullOrEmpty()) {
            shipWaybillTrace?.portList?.forEach {
                if (it.portNum == 0) {
                    logbook.fromPort = LogbookEntity.PortEntity(it.lat, it.lon, "装货港：${it.portName}")
                }
                if (it.portNum == 1) {
                    logbook.toPort = LogbookEntity.PortEntity(it.lat, it.lon, "卸货港：${it.portName}")
                }
            }
        }
        // The doubled backslash puts a literal backslash and n into the label rather than a Kotlin
        // newline.
        logbook.last = LogbookEntity.PortEntity(
            shipLocation?.locationInfo?.latitude,
            shipLocation?.locationInfo?.longitude,
            "目的港：${shipLocation?.locationInfo?.toPortName}\\n预到时间：${shipLocation?.locationInfo?.endTime}"
        )
        // Only a NullPointerException from the map is turned into a toast; any other exception
        // from addShipLogbook propagates.
        try {
            mapView.sMap.addShipLogbook(logbook)
        } catch (e: NullPointerException) {
            ToastUtils.showToast(context, "暂无航海日志信息")
        }
    }

}
