/*
 * Shows one ship's track on a map screen that loads a web map page. initState reads the ship id
 * and a date-range type from the intent, and initView wires a map listener before loading the map
 * page. The trace request is only sent when the listener reports progress 100, so the map is ready
 * before the track is drawn. That step repeats on each later load, such as after a reload. A load
 * error shows an empty view whose reload reloads the map, and the next page start hides that view
 * again.
 */
package com.galtedex.commonbusiness.ui.activity.epidemic

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.ShipEmptyView
import com.galtedex.commonbusiness.config.HttpUrlConstants
import com.galtedex.commonbusiness.entity.epidemic.EpidemicShipTraceEntity
import com.galtedex.commonbusiness.manager.RequestManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.manager.ThreadManager
import com.galtedex.commonlib.util.ScreenUtils
import com.galtedex.commonlib.util.ToastUtils
import com.galtedex.smap.MapListener
import com.galtedex.smap.MapView
import kotlinx.android.synthetic.main.activity_epidemic_ship_trace.*

class EpidemicShipTraceActivity : BaseActivity() {

    companion object {
        const val EXTRA_SHIP_MMSI = "ship_mmsi"
        const val EXTRA_DATE_TYPE = "date_type"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_epidemic_ship_trace
    }

    private var shipMmsi: String? = null
    private var dateType = EpidemicDateType.weekType

    override fun initState() {
        super.initState()
        shipMmsi = intent.getStringExtra(EXTRA_SHIP_MMSI)
        // Falls back to the week range when the extra is missing, while a missing ship id stays
        // null and is passed to the request as it is.
        dateType = intent.getIntExtra(EXTRA_DATE_TYPE, EpidemicDateType.weekType)
    }

    override fun initView() {
        // 进度条
        (pbProgress.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(0, ScreenUtils.getStatusBarHeight(mContext), 0, 0)
            pbProgress.layoutParams = this
        }
        ivMapShipTraceClose.setOnClickListener { onBackPressed() }

        mapView.sMap.addMapListener(object : MapListener() {
            override fun onProgressChanged(progress: Int) {
                updateProgress(progress)
                // Only a completed load centres the map and requests the trace; values from 1 to
                // 99 just drive the progress bar.
                if (progress == 100) {
                    // Centring and the request are posted through the UI-thread runner rather than
                    // run directly inside the listener callback.
                    ThreadManager.getInstance().runOnUiThread(Runnable {
                        mapView.sMap.centerAndZoom(longitude, latitude, zoomLevel)
                        requestShipTrace()
                    })
                }
            }

            override fun shipClick(data: String) {
            }

            override fun tideClick(data: String) {
            }

            override fun weatherClick(data: String) {
            }

            override fun typhoonClick(data: String) {
            }

            override fun portClick(data: String) {
            }

            override fun trackClick(data: String) {
            }

            override fun waterStationClick(data: String) {
            }

            override fun mapMoveEnd(data: String) {
            }

            override fun blankClick() {
            }

            override fun onReceivedError(errorCode: Int, errorMessage: String) {
                emptyViewSmartChart.visibility = View.VISIBLE
                emptyViewSmartChart.handleErrorCode(errorCode, errorMessage)
                emptyViewSmartChart.setOnReloadListener(object : ShipEmptyView.OnReloadListener {
                    override fun onReload() {
                        mapView.reload()
                    }
                })
            }

            override fun onPageStarted(url: String) {
                emptyViewSmartChart.visibility = View.GONE
            }

        })
        // The listener is added before loading starts so that the first progress and error
        // callbacks are not missed.
        mapView.init(HttpUrlConstants.PAGE_URL.mapPageUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(3)
    }

    override fun initData() {
    }

    private fun updateProgress(newProgress: Int) {
        // Shows the bar only for 1 to 99: at 0 or 100 it is hidden, and at 50 it shows half
        // filled.
        if (1 > newProgress || 99 < newProgress) {
            pbProgress.visibility = View.GONE
        } else {
            pbProgress.visibility = View.VISIBLE
            pbProgress.progress = newProgress
        }
    }

    // A fixed centre and zoom used on every completed load; the view is not framed around the
    // loaded trace.
    private val zoomLevel = 4.8
    private val latitude = 30.052442
    private val longitude = 117.352304
    private fun requestShipTrace() {
        RequestManager.getEpidemicShipTrace(
            shipMmsi,
            EpidemicDateType.getStartDateStr(dateType),
            EpidemicDateType.todayStr,
            object : SimpleHttpCallback<EpidemicShipTraceEntity>(mContext) {
                override fun success(mapShipTraceRspEntity: EpidemicShipTraceEntity) {
                    // An empty location list draws nothing and shows a toast instead.
                    if (mapShipTraceRspEntity.locationList.isNotEmpty()) {
                        mapView.sMap.addShipTrace(mapShipTraceRspEntity.locationList)
                    } else {
                        ToastUtils.showToast(mContext, "暂无轨迹信息")
                    }
                }
            }
        )
    }

}
