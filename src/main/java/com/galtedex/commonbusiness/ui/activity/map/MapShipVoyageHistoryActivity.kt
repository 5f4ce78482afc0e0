/*
 * Shows a ship's history in two pager tabs, one for voyages and one for anchored calls, and fills
 * both from a single request. initView builds the binding and picks the two fragments, then
 * initData computes a default 30-day window ending today and loads it. Dates returned by the
 * search screen under request code 1009 replace the window and trigger a reload. Every response,
 * success or error, goes to both fragments, so they always show the same query. shipMmsi and
 * mapType must be read from the intent before initView passes them to new fragments.
 */
package com.galtedex.commonbusiness.ui.activity.map

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galtedex.commonbusiness.databinding.ActivityMapShipVoyageHistoryBinding
import com.galtedex.commonbusiness.entity.map.MapShipHistoryRspEntity
import com.galtedex.commonbusiness.manager.CbPageManager
import com.galtedex.commonbusiness.manager.RequestManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonbusiness.ui.fragment.map.MapShipAnchoredHistoryFragment
import com.galtedex.commonbusiness.ui.fragment.map.MapShipVoyageHistoryFragment
import com.galtedex.commonlib.util.DateUtils
import java.util.Calendar

class MapShipVoyageHistoryActivity : BaseActivity() {
    companion object {
        const val MMSI_KEY = "mmsi"
        const val MAP_TYPE_KEY = "mapType"
        const val START_DATE_KEY = "startDate"
        const val END_DATE_KEY = "endDate"
    }

    private lateinit var fragment: MapShipVoyageHistoryFragment
    private lateinit var mapShipAnchoredHistoryFragment: MapShipAnchoredHistoryFragment
    /**
     * Titles are matched to pages by position, so their order must follow the order in which
     * initView adds fragments.
     */
    private val tabTitles = arrayOf("历史航次", "历史挂靠")
    private var fragments: MutableList<Fragment> = mutableListOf()

    lateinit var binding: ActivityMapShipVoyageHistoryBinding
    /**
     * MMSI of the ship, given to both fragments and sent with every history query.
     */
    private var shipMmsi: String = ""
    /**
     * Falls back to 13 when the intent has no map type; only the voyage fragment receives this
     * value.
     */
    private var mapType: Int = 13
    /**
     * startDate and endDate hold the current query window in DateUtils.formatCalendar form; the
     * search screen is opened with them so it starts from the current range.
     */
    private var startDate = ""
    private var endDate = ""

    override fun initState() {
        super.initState()
        val intent = intent
        shipMmsi = intent.getStringExtra(MMSI_KEY)
        mapType = intent.getIntExtra(MAP_TYPE_KEY, 13)
    }

    override fun getLayoutId(): Int {
        return -1
    }

    override fun initData() {
        //修改初始开始结束时间
        val calendarEnd = Calendar.getInstance()
        calendarEnd[Calendar.DATE] = calendarEnd.get(Calendar.DATE)
        endDate = DateUtils.formatCalendar(calendarEnd)
        val calendarStart = Calendar.getInstance()
        // Subtracting 29 days gives a 30-day window counting both ends, e.g. today the 30th gives
        // a start on the 1st; Calendar rolls a value below 1 back into the previous month.
        calendarStart[Calendar.DATE] = calendarStart.get(Calendar.DATE) - 29
        startDate = DateUtils.formatCalendar(calendarStart)
        // First load of the default window; later loads come only from onActivityResult.
        loadHistory(startDate, endDate)
    }

    override fun initView() {
        binding = ActivityMapShipVoyageHistoryBinding.inflateLayout(layoutInflater)
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.searchButton.setOnClickListener {
            // 1009 must equal the request code checked in onActivityResult, or the chosen dates
            // are ignored.
            CbPageManager.openShipVoyageHistorySearch(mContext, startDate, endDate, 1009)
        }
        // After a recreation the pager shows the fragments the system restored, not new ones, so
        // those are the ones that loadHistory fills.
        fragment = supportFragmentManager.fragments.filterIsInstance<MapShipVoyageHistoryFragment>().firstOrNull()
            ?: MapShipVoyageHistoryFragment(shipMmsi, mapType)
        mapShipAnchoredHistoryFragment = supportFragmentManager.fragments.filterIsInstance<MapShipAnchoredHistoryFragment>().firstOrNull()
            ?: MapShipAnchoredHistoryFragment(shipMmsi)
        // Index 0 is the voyage tab and index 1 the anchored tab, matching tabTitles.
        fragments.add(0, fragment)
        fragments.add(1, mapShipAnchoredHistoryFragment)

        binding.viewPager.adapter = MyFragmentPagerAdapter(supportFragmentManager, fragments, tabTitles)
        // With only two pages, a limit of 2 keeps both fragments attached, so switching tabs does
        // not destroy either one.
        binding.viewPager.offscreenPageLimit = 2
        binding.tabLayout.setViewPager(binding.viewPager, tabTitles)
        setContentView(binding.root)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // With null data, such as when the search is left without a result, the window stays
            // unchanged and nothing reloads.
            1009 -> if (null != data) {
                startDate = data.getStringExtra(MapSearchShipVoyageHistoryActivity.startDataKey)
                endDate = data.getStringExtra(MapSearchShipVoyageHistoryActivity.endDataKey)
                // The stored range now holds the new dates, so the next search opens with them.
                loadHistory(startDate, endDate)
            }
            else -> {
            }
        }
    }

    private fun loadHistory(startDate: String, endDate: String) {
        RequestManager.queryShipHistory(shipMmsi, startDate,
            endDate, object : SimpleHttpCallback<MapShipHistoryRspEntity>(mContext) {
                override fun success(mapShipHistoryRspEntity: MapShipHistoryRspEntity) {
                    // Both fragments get the same response entity, each showing its own part of
                    // it.
                    fragment.showHistory(mapShipHistoryRspEntity)
                    mapShipAnchoredHistoryFragment.showHistory(mapShipHistoryRspEntity)

                }

                override fun error(errorCode: Int, errorMsg: String) {
                    // Both tabs show the same error, since they depend on one request.
                    fragment.showError(errorCode, errorMsg)
                    mapShipAnchoredHistoryFragment.showError(errorCode, errorMsg)
                }
            })
    }

    /**
     * Serves a fixed, prebuilt list of fragments instead of creating them in getItem.
     */
    inner class MyFragmentPagerAdapter(
        var fragmentManager: FragmentManager, var fragments: List<Fragment>,
        var titles: Array<String>) : FragmentPagerAdapter(
        fragmentManager) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // titles must have at least as many entries as fragments.
            return titles[position]
        }

    }

}
