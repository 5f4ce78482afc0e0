/*
 * Converts an integer range code into a start date counted back from today, and gives today's date
 * as the end of that range. Together they form the date window for the ship search request.
 */
package com.galtedex.commonbusiness.ui.activity.epidemic

import com.galtedex.commonlib.util.DateUtils

import java.util.Calendar

object EpidemicDateType {
    fun getStartDateStr(dateType: Int): String {
        val calendar = Calendar.getInstance()
        if (dateType == weekType) { // 最近一周
            // Six days back plus today makes a seven-day window, so today the 10th gives a start
            // of the 4th.
            calendar.add(Calendar.DAY_OF_MONTH, -6)
        } else if (dateType == twoWeekType) { // 最近两周
            calendar.add(Calendar.DAY_OF_MONTH, -14)
        } else if (dateType == monthType) { // 最近一月
            calendar.add(Calendar.DAY_OF_MONTH, -29)
        } else if (dateType == yearType) {
            // 1 January of the current year.
            calendar.set(calendar[Calendar.YEAR], Calendar.JANUARY, 1)
        }
        // Any other code, including allType, leaves the calendar at today. Calendar's zero-based
        // month is passed on unchanged.
        return DateUtils.formatYmd(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
    }

    val allType = 0
    val weekType = 1
    val twoWeekType = 2
    val monthType = 3
    val yearType = 4
    val todayStr: String
        get() = DateUtils.formatCurrent("yyyy-MM-dd")
}
