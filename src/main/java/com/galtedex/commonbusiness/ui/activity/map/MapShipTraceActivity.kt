/*
 * Shows one ship's recorded track on a web-backed map and lets the user pick a date range for it.
 * initState reads the intent extras, and initView wires the date filter and the map listener
 * before loading the map page. The first track request waits until the page reports 100% loading
 * progress, and each Search click sends another. loadShipTrack clears the old trace and draws the
 * returned points. It also sets shipName, which the point-tap detail panel later shows.
 */
package com.galtedex.commonbusiness.ui.activity.map

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.ShipEmptyView
import com.galtedex.commonbusiness.config.HttpUrlConstants
import com.galtedex.commonbusiness.entity.map.MapShipTraceRspEntity
import com.galtedex.commonbusiness.manager.RequestManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonbusiness.widget.PickerViewManager
import com.galtedex.commonlib.manager.ThreadManager
import com.galtedex.commonlib.util.CommonUtils
import com.galtedex.commonlib.util.DateUtils
import com.galtedex.commonlib.util.ScreenUtils
import com.galtedex.commonlib.util.StringUtils
import com.galtedex.commonlib.util.ToastUtils
import com.galtedex.smap.MapListener
import kotlinx.android.synthetic.main.activity_map_ship_trace.*
import java.sql.Date

class MapShipTraceActivity : BaseActivity() {

  /**
   * Default view, applied each time the map page finishes loading; setCenter takes longitude
   * before latitude.
   */
  private val ZOOM = 4.8
  private val LATITUDE = 30.052442
  private val LONGITUDE = 117.352304

  private var shipName: String? = null
  private var shipMmsi: String? = null
  private var startTime: String? = null
  private var endTime: String? = null
  private var moduleType: String? = null
  /**
   * Passed to setMapType once the page has loaded; 13 when the extra is absent.
   */
  private var mapType = 13
  /**
   * 0 shows the date filter and replaces any passed times with a seven-day window; 1 hides the
   * filter and keeps the times from the intent.
   */
  private var pageType = 0

  override fun initState() {
    shipMmsi = intent.getStringExtra(EXTRA_SHIP_MMSI)
    startTime = intent.getStringExtra(EXTRA_START_TIME)
    endTime = intent.getStringExtra(EXTRA_END_TIME)
    moduleType = intent.getStringExtra(EXTRA_MODULE_TYPE)
    mapType = intent.getIntExtra(EXTRA_MAP_TYPE, 13)
    pageType = intent.getIntExtra(EXTRA_PAGE_TYPE, 0)
    // Today minus six days through today gives seven calendar days, e.g. day 4 00:00:00 to day 10
    // 23:59:59 when today is day 10.
    if (pageType == 0) {
      startTime = "${DateUtils.addDaysAndFormat(Date(System.currentTimeMillis()), -6, null)} 00:00:00"
      endTime = "${StringUtils.formatDate(Date(System.currentTimeMillis()))} 23:59:59"
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_map_ship_trace
  }

  override fun initData() {
  }

  override fun initView() {
    // The top margin equals the status bar height, so the progress bar sits just below it.
    val layoutParams = pb_progress!!.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(0, ScreenUtils.getStatusBarHeight(mContext), 0, 0)
    pb_progress!!.layoutParams = layoutParams
    iv_map_ship_trace_close!!.setOnClickListener({ onBackPressed() })
    ll_map_ship_trace_filter.visibility = if (pageType == 1) View.GONE else View.VISIBLE
    // These labels show the same default window that initState built for pageType 0.
    tvShipTraceStartDate.text = DateUtils.addDaysAndFormat(Date(System.currentTimeMillis()), -6, null)
    tvShipTraceEndDate.text = StringUtils.formatDate(Date(System.currentTimeMillis()))
    tvShipTraceStartDate.setOnClickListener({
      // Picking a date only updates the label; the query uses it on the next Search click.
      PickerViewManager.create(mContext).showDatePickerWithOffset(29) { date, view ->
        val dateStr = StringUtils.formatDate(date)
        tvShipTraceStartDate.text = dateStr
      }
    })
    tvShipTraceEndDate.setOnClickListener({
      PickerViewManager.create(mContext).showDatePickerWithOffset(29) { date, view ->
        val dateStr = StringUtils.formatDate(date)
        tvShipTraceEndDate.text = dateStr
      }
    })
    // Turns the two labels into whole-day bounds and sends them without comparing start and end.
    btnShipTraceSearch.setOnClickListener({
      startTime = "${tvShipTraceStartDate.text} 00:00:00"
      endTime = "${tvShipTraceEndDate.text} 23:59:59"
      loadShipTrack()
    })
    mapView.sMap.addMapListener(object : MapListener() {

      // The tapped point arrives as JSON, and view updates are posted to the UI thread. The panel
      // shows shipName from the last load that returned points, or null before any such load.
      override fun trackClick(data: String) {
        ThreadManager.getInstance().runOnUiThread {
          val entity = CommonUtils.fromJson(
              data, MapShipTraceRspEntity.LocationInfoEntity::class.java)
          llMapShipTraceDetail.visibility = View.VISIBLE
          tvMapShipTraceName.text = shipName
          tvMapShipTraceLongitude.text = "经度：${entity.longitudeView}"
          tvMapShipTraceLatitude.text = "纬度：${entity.latitudeView}"
          tvMapShipTraceSpeed.text = "航速(节)：${entity.speed}"
          tvMapShipTraceCourse.text = "船迹向(度)：${entity.course}"
          tvMapShipTraceHead.text = "船首向(度)：${entity.heading}"
          tvMapShipTraceLastTime.text = "位置时间：${entity.postTime}"
        }
      }

      override fun blankClick() {
        ThreadManager.getInstance().runOnUiThread {
          llMapShipTraceDetail.visibility = View.GONE
        }
      }

      override fun mapMoveEnd(data: String) {
        super.mapMoveEnd(data)
      }

      // updateProgress hides the bar at 100, and that same value triggers the map setup and the
      // first track request. A reload that reaches 100 again repeats both.
      override fun onProgressChanged(progress: Int) {
        updateProgress(progress)
        if (progress == 100) {
          ThreadManager.getInstance().runOnUiThread({
            mapView.sMap.setMapType(mapType)
            mapView.sMap.setCenter(LONGITUDE, LATITUDE)
            mapView.sMap.setZoom(ZOOM)
            loadShipTrack()
          })
        }
      }

      override fun onPageStarted(url: String) {
        sev_smart_chart.visibility = View.GONE
      }

      // Shows the error view, whose reload button reloads the map page and so leads to a fresh
      // track request.
      override fun onReceivedError(errorCode: Int, errorMessage: String) {
        sev_smart_chart.visibility = View.VISIBLE
        sev_smart_chart.handleErrorCode(errorCode, errorMessage)
        sev_smart_chart.setOnReloadListener(object : ShipEmptyView.OnReloadListener {
          override fun onReload() {
            mapView!!.reload()
          }
        })
      }
    })
    mapView!!.init(HttpUrlConstants.PAGE_URL.mapPageUrl)
  }

  /**
   * 更新进度条
   */
  private fun updateProgress(newProgress: Int) {
    // Only values from 1 to 99 show the bar, so 0 and 100 both hide it.
    if (1 > newProgress || 99 < newProgress) {
      pb_progress!!.visibility = View.GONE
    } else {
      pb_progress!!.visibility = View.VISIBLE
      pb_progress!!.progress = newProgress
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStatusBar(3)
  }

  override fun onDestroy() {
    // Releases the map view before the activity's own teardown.
    mapView.destory()
    super.onDestroy()
  }

  private fun loadShipTrack() {
    RequestManager.queryShipTrack(shipMmsi, startTime, endTime, moduleType, object :
        SimpleHttpCallback<MapShipTraceRspEntity>(mContext) {
      override fun success(mapShipTraceRspEntity: MapShipTraceRspEntity) {
        // Cleared before the emptiness check, so an empty result still removes the previous trace.
        mapView.sMap.clearShipTrace()
        if (mapShipTraceRspEntity.locationList != null
            && mapShipTraceRspEntity.locationList.isNotEmpty()) {
          // Name priority is the Chinese name, then the English name, both prefixed. Next comes
          // the raw mmsi from basicInfo without a prefix, and last the requested mmsi when
          // basicInfo is null.
          shipName = if (mapShipTraceRspEntity.basicInfo != null) {
            if (!TextUtils.isEmpty(mapShipTraceRspEntity.basicInfo.shipName)) {
              "船名：${mapShipTraceRspEntity.basicInfo.shipName}"
            } else if (!TextUtils.isEmpty(mapShipTraceRspEntity.basicInfo.enShipName)) {
              "船名：${mapShipTraceRspEntity.basicInfo.enShipName}"
            } else {
              mapShipTraceRspEntity.basicInfo.mmsi
            }
          } else {
            shipMmsi
          }
          mapView.sMap.addShipTrace(mapShipTraceRspEntity.locationList)
        } else {
          // Shown when the list is null or empty; shipName keeps its earlier value.
          ToastUtils.showToast(mContext, "暂无轨迹")
        }
      }
    })
  }

  companion object {

    const val EXTRA_SHIP_MMSI = "ship_mmsi"
    const val EXTRA_START_TIME = "start_time"
    const val EXTRA_END_TIME = "end_time"
    const val EXTRA_MAP_TYPE = "map_type"
    const val EXTRA_MODULE_TYPE = "module_type"
    const val EXTRA_PAGE_TYPE = "page_type"
  }
}
