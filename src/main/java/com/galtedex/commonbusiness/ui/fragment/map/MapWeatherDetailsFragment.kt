/*
 * Fills a weather detail page in initData. For weather, wind power, wind direction, visibility and
 * wave height, combineWeatherValues merges the values of the two entries, and the result is shown
 * after a Chinese label, or "--" when the merged text is empty. The value part is wrapped in a
 * font tag that colors it #151515. The date and forecast time come only from weatherDetails.
 * initArguments replaces both fields from the argument bundle, and initData reads the fields.
 */
package com.galtedex.commonbusiness.ui.fragment.map

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.entity.map.MapWeatherRspEntity
import com.galtedex.commonlib.base.BaseFragment

/**
 * Shows one forecast period built from two MoreInfo entries. Both supply the weather values. Only
 * weatherDetails supplies the date and recTim. The constructor keeps both in the arguments too, and
 * initArguments reads them back, so a page the system recreates through the no-argument
 * constructor has them as well.
 */
@SuppressLint("ValidFragment")
class MapWeatherDetailsFragment(
    private var weatherDetails: MapWeatherRspEntity.WeatherInfo.MoreInfo,
    private var weatherDetails2: MapWeatherRspEntity.WeatherInfo.MoreInfo
) : BaseFragment() {

    /**
     * Passes two new MoreInfo objects, which init then writes into the arguments.
     */
    constructor() : this(MapWeatherRspEntity.WeatherInfo.MoreInfo(), MapWeatherRspEntity.WeatherInfo.MoreInfo())

    /**
     * Runs after the primary constructor has stored both entries, so the bundle carries the ones
     * passed in, under the keys that initArguments reads.
     */
    init {
        arguments = Bundle().apply {
            putSerializable("weatherDetails", weatherDetails)
            putSerializable("weatherDetails2", weatherDetails2)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_weather_details
    }

    /**
     * Nothing is set up here; every view is filled in initData.
     */
    override fun initViews(view: View?) {

    }

    override fun initArguments(bundle: Bundle?) {
        // bundle!! throws on a null bundle, and each as-cast throws if its key is missing or holds
        // another type.
        weatherDetails = bundle!!.getSerializable("weatherDetails") as MapWeatherRspEntity.WeatherInfo.MoreInfo
        weatherDetails2 = bundle.getSerializable("weatherDetails2") as MapWeatherRspEntity.WeatherInfo.MoreInfo
    }

    /**
     * 合并两个时间段的天气数值
     * @param value1 起始时间段数据
     * @param value2 终止时间段数据
     */
    private fun combineWeatherValues(value1: String?, value2: String?): String {
        val builder = StringBuilder()
        // TextUtils.isEmpty treats both null and "" as empty. Examples: (null, "") gives ""; ("晴",
        // null) gives "晴"; ("晴", "晴") gives "晴"; ("晴", "多云") gives "晴 转 多云". An empty result means
        // both inputs were empty, and initData uses that to choose "--".
        return if (TextUtils.isEmpty(value1) && TextUtils.isEmpty(value2)) builder.toString()
        else if (!TextUtils.isEmpty(value1) && TextUtils.isEmpty(value2)) builder.append(value1)
            .toString()
        else if (TextUtils.isEmpty(value1) && !TextUtils.isEmpty(value2)) builder.append(value2)
            .toString()
        else if (value1 == value2) builder.append(value1).toString()
        else builder.append(value1).append(" 转 ").append(value2).toString()
    }

    override fun initData() {
        // The date is plain text from the first entry only, with no fallback when it is empty.
        requireView().findViewById<TextView>(R.id.tv_dialog_weather_time).text =
            weatherDetails.date
        // The merge is computed once for the test and again for the text; both calls get the same
        // inputs and return the same string.
        if (TextUtils.isEmpty(combineWeatherValues(weatherDetails.weather, weatherDetails2.weather)))
            requireView().findViewById<TextView>(R.id.tv_dialog_weather_phenomenon).text =
                Html.fromHtml("天气现象：<font color=\"#151515\">--")
        else
            requireView().findViewById<TextView>(R.id.tv_dialog_weather_phenomenon).text =
                Html.fromHtml(
                    String.format(
                        "天气现象：<font color=\"#151515\">%s",
                        combineWeatherValues(weatherDetails.weather, weatherDetails2.weather)
                    )
                )
        // The unit follows the merged text, so "3" and "4" show as "3 转 4 级"; the "--" case
        // carries no unit.
        if (TextUtils.isEmpty(combineWeatherValues(weatherDetails.wpower, weatherDetails2.wpower)))
            requireView().findViewById<TextView>(R.id.tv_dialog_weather_wind_grade).text =
                Html.fromHtml("风力：<font color=\"#151515\">--")
        else
            requireView().findViewById<TextView>(R.id.tv_dialog_weather_wind_grade).text =
                Html.fromHtml(
                    String.format(
                        "风力：<font color=\"#151515\">%s 级",
                        combineWeatherValues(weatherDetails.wpower, weatherDetails2.wpower)
                    )
                )
        if (TextUtils.isEmpty(combineWeatherValues(weatherDetails.wind, weatherDetails2.wind)))
            requireView().findViewById<TextView>(R.id.tv_dialog_weather_wind_direction).text =
                Html.fromHtml("风向：<font color=\"#151515\">--")
        else
            requireView().findViewById<TextView>(R.id.tv_dialog_weather_wind_direction).text =
                Html.fromHtml(
                    String.format(
                        "风向：<font color=\"#151515\">%s",
                        combineWeatherValues(weatherDetails.wind, weatherDetails2.wind)
                    )
                )
        // Visibility is given in 千米 (kilometres) after the merged value.
        if (TextUtils.isEmpty(combineWeatherValues(weatherDetails.cansee, weatherDetails2.cansee)))
            requireView().findViewById<TextView>(R.id.tv_dialog_weather_visibility).text =
                Html.fromHtml("能见度：<font color=\"#151515\">--")
        else
            requireView().findViewById<TextView>(R.id.tv_dialog_weather_visibility).text =
                Html.fromHtml(
                    String.format(
                        "能见度：<font color=\"#151515\">%s 千米",
                        combineWeatherValues(weatherDetails.cansee, weatherDetails2.cansee)
                    )
                )
        // Wave height is given in 米 (metres), in the same pattern.
        if (TextUtils.isEmpty(combineWeatherValues(weatherDetails.wave, weatherDetails2.wave)))
            requireView().findViewById<TextView>(R.id.tv_dialog_weather_wave_height).text =
                Html.fromHtml("浪高：<font color=\"#151515\">--")
        else
            requireView().findViewById<TextView>(R.id.tv_dialog_weather_wave_height).text =
                Html.fromHtml(
                    String.format(
                        "浪高：<font color=\"#151515\">%s 米",
                        combineWeatherValues(weatherDetails.wave, weatherDetails2.wave)
                    )
                )
        // Unlike the rows above, this test looks at the raw field, not at a merged value.
        if (TextUtils.isEmpty(weatherDetails.recTim))
            requireView().findViewById<TextView>(R.id.tv_dialog_weather_date).text =
                Html.fromHtml("预报时间：<font color=\"#151515\">--")
        else
            requireView().findViewById<TextView>(R.id.tv_dialog_weather_date).text =
                Html.fromHtml(
                    String.format(
                        "预报时间：<font color=\"#151515\">%s",
                        weatherDetails.recTim
                    )
                )
    }

}
