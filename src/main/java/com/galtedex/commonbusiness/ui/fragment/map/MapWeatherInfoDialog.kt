/*
 * Shows one area's weather record in a centred dialog whose width follows the screen, with a pager
 * of detail pages built from the record's forecast entries. onCreate restores the record from the
 * arguments and applies the style, onStart sizes the window, and onViewCreated wires the close
 * button, sorts entries by flag into 24, 48 and 72 buckets, and builds one
 * MapWeatherDetailsFragment per usable bucket. A page-change listener repaints three indicator
 * dots so the selected page's dot has its own image. The weatherInfo field carries the record
 * between these steps, so onCreate must fill it before onViewCreated reads it.
 */
package com.galtedex.commonbusiness.ui.fragment.map

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.entity.map.MapWeatherRspEntity
import com.galtedex.commonlib.util.ScreenUtils
import com.galtedex.commonlib.widget.ShipViewPager

/**
 * Centred dialog that shows the area name of one weather record and pages through its forecasts,
 * with up to three pages. The record is kept in the arguments too, so a dialog the system recreates
 * through the no-argument constructor reads it back in onCreate; the close listener cannot come
 * back with it, so onCreate closes such a dialog.
 */
@SuppressLint("ValidFragment")
class MapWeatherInfoDialog constructor(
        var mContext: Context?,
        private var weatherInfo: MapWeatherRspEntity.WeatherInfo,
        private var onCloseClickListener: View.OnClickListener?
) : DialogFragment() {

    /**
     * Takes no arguments so the framework can instantiate the dialog by itself.
     */
    constructor() : this(null, MapWeatherRspEntity.WeatherInfo(), null)

    init {
        // Runs on every construction, so the record passed to the constructor is stored under the
        // key "weatherInfo" that onCreate reads back.
        arguments = Bundle().apply {
            putSerializable("weatherInfo", weatherInfo)
        }
    }

    /**
     * Pages come from the given list in order and getCount is the list size, so the pager shows
     * one, two or three pages.
     */
    inner class MyFragmentPagerAdapter(fm: FragmentManager, list: List<MapWeatherDetailsFragment>) : FragmentPagerAdapter(fm) {
        var fragmentManager = fm
        var fragments = list
        override fun getItem(position: Int): Fragment {
            return fragments.get(position)
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    /**
     * Filled in onViewCreated and then handed to the pager adapter, which reads it by index.
     */
    private val fragments = ArrayList<MapWeatherDetailsFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires arguments holding a WeatherInfo under "weatherInfo"; requireArguments throws if
        // there are no arguments at all.
        weatherInfo = requireArguments().getSerializable("weatherInfo") as MapWeatherRspEntity.WeatherInfo
        setStyle(STYLE_NO_TITLE, R.style.MapWeatherDialogStyle)
        // The close handler in onViewCreated calls the listener with !!, so a dialog without a
        // listener is dismissed here.
        if (onCloseClickListener == null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_weather_strait_dialog, container)
    }

    override fun onStart() {
        super.onStart()
        // Window attributes are set in onStart, once the dialog window exists; the width is 72% of
        // the screen width truncated to an Int, e.g. 1080 px gives 777 px, and the height wraps
        // the content.
        val window: Window = dialog!!.window!!
        val layoutParams: WindowManager.LayoutParams = window.attributes
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = (ScreenUtils.getScreenWidth(mContext) * 0.72).toInt()
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.iv_dialog_weather_close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The caller's listener runs first, then the dialog dismisses itself.
                onCloseClickListener!!.onClick(v)
                this@MapWeatherInfoDialog.dismiss()
            }
        })
        val tvName = requireView().findViewById<TextView>(R.id.tv_dialog_weather_name)
        tvName.setText(weatherInfo.area)
        val fList_24 = ArrayList<MapWeatherRspEntity.WeatherInfo.MoreInfo>();
        val fList_48 = ArrayList<MapWeatherRspEntity.WeatherInfo.MoreInfo>()
        val fList_72 = ArrayList<MapWeatherRspEntity.WeatherInfo.MoreInfo>()
        // Entries with a null flag, or a flag other than "24", "48" or "72", are skipped; inside
        // each bucket the record's order is kept.
        for (moreInfo: MapWeatherRspEntity.WeatherInfo.MoreInfo in weatherInfo.moreInfo) {
            if (moreInfo.flag == null) continue
            if (moreInfo.flag.equals("24")) fList_24.add(moreInfo)
            if (moreInfo.flag.equals("48")) fList_48.add(moreInfo)
            if (moreInfo.flag.equals("72")) fList_72.add(moreInfo)
        }
        // The 24 bucket must hold at least two entries, or get(1) throws
        // IndexOutOfBoundsException. The 48 and 72 pages are added only when their bucket has two
        // or more entries, and any bucket contributes only its first two. For example, flags 24,
        // 24, 48 give a single page.
        fragments.add(MapWeatherDetailsFragment(fList_24.get(0), fList_24.get(1)))
        if (fList_48.size > 1) {
            fragments.add(MapWeatherDetailsFragment(fList_48.get(0), fList_48.get(1)))
        }
        if (fList_72.size > 1) {
            fragments.add(MapWeatherDetailsFragment(fList_72.get(0), fList_72.get(1)))
        }

        // Both extra dots are shown whenever there is more than one page, and hidden when only the
        // 24 page exists.
        if(fragments.size>1){
            requireView().findViewById<ImageView>(R.id.iv_dialog_weather_indicator2).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_dialog_weather_indicator3).visibility = View.VISIBLE
        }else{
            requireView().findViewById<ImageView>(R.id.iv_dialog_weather_indicator2).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_dialog_weather_indicator3).visibility = View.GONE
        }

        val myFragmentPagerAdapter = MyFragmentPagerAdapter(childFragmentManager, fragments)
        requireView().findViewById<ShipViewPager>(R.id.svp_dialog_weather).adapter = myFragmentPagerAdapter
        requireView().findViewById<ShipViewPager>(R.id.svp_dialog_weather).addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            // The selected page's dot gets ic_dialog_weather_indicator1 and the other two get
            // ic_dialog_weather_indicator2; position 0, like any other unmatched value, falls to
            // the else branch.
            override fun onPageSelected(position: Int) {
                requireView().findViewById<ShipViewPager>(R.id.svp_dialog_weather).currentItem = position
                when (position) {
                    1 -> {
                        requireView().findViewById<ImageView>(R.id.iv_dialog_weather_indicator1).setImageResource(R.mipmap.ic_dialog_weather_indicator2);
                        requireView().findViewById<ImageView>(R.id.iv_dialog_weather_indicator2).setImageResource(R.mipmap.ic_dialog_weather_indicator1);
                        requireView().findViewById<ImageView>(R.id.iv_dialog_weather_indicator3).setImageResource(R.mipmap.ic_dialog_weather_indicator2);
                    }
                    2 -> {
                        requireView().findViewById<ImageView>(R.id.iv_dialog_weather_indicator1).setImageResource(R.mipmap.ic_dialog_weather_indicator2);
                        requireView().findViewById<ImageView>(R.id.iv_dialog_weather_indicator2).setImageResource(R.mipmap.ic_dialog_weather_indicator2);
                        requireView().findViewById<ImageView>(R.id.iv_dialog_weather_indicator3).setImageResource(R.mipmap.ic_dialog_weather_indicator1);
                    }
                    else -> {
                        requireView().findViewById<ImageView>(R.id.iv_dialog_weather_indicator1).setImageResource(R.mipmap.ic_dialog_weather_indicator1);
                        requireView().findViewById<ImageView>(R.id.iv_dialog_weather_indicator2).setImageResource(R.mipmap.ic_dialog_weather_indicator2);
                        requireView().findViewById<ImageView>(R.id.iv_dialog_weather_indicator3).setImageResource(R.mipmap.ic_dialog_weather_indicator2);
                    }
                }
            }
        } )
        // A limit of 2 keeps up to two pages on each side of the current one alive, so with at
        // most three pages all of them stay created while swiping.
        requireView().findViewById<ShipViewPager>(R.id.svp_dialog_weather).offscreenPageLimit = 2
    }
}
