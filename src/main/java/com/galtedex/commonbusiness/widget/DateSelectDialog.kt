/*
 * A dialog around a CalendarView that lets the user pick one day or a range and passes the choice
 * to OnDateRangeSelectListener. Callers set the listener and the optional start, end and mark
 * dates first, then show the dialog. onCreate reads those fields only when it builds the view, so
 * setters called after the first show do not change the calendar. The month header is filled in
 * once at creation and then follows the calendar's month changes. Confirm always dismisses the
 * dialog, and so does cancel.
 */
package com.galtedex.commonbusiness.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.galtedex.commonbusiness.R

/**
 * 日期范围选择Dialog
 */
class DateSelectDialog(context: Context) : Dialog(context, com.galtedex.commonlib.R.style.CommonDialog) {
    /**
     * When null, confirm only dismisses and no selection is reported.
     */
    var listener : OnDateRangeSelectListener ?= null

    /**
     * A year of 0 means the date has not been set, so onCreate skips applying it.
     */
    var startYear = 0
    var startMonth = 0
    var startDay = 0

    var endYear = 0
    var endMonth = 0
    var endDay = 0

    /**
     * Only markStartYear is checked before setRange is called, so the mark end values are passed
     * as they stand, even if they are still 0.
     */
    var markStartYear = 0
    var markStartMonth = 0
    var markStartDay = 0

    var markEndYear = 0
    var markEndMonth = 0
    var markEndDay = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_date_select)
        findViewById<CalendarView>(R.id.calendarView).setOnMonthChangeListener { year, month ->
            findViewById<TextView>(R.id.tvMonth).text =
                            "${year}年${month}月"
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tvMakeTrue).setOnClickListener {
            if (listener == null){
                dismiss()
                return@setOnClickListener
            }

            // If no range is selected, the single selectedCalendar is wrapped in a one-element
            // list, so the listener always gets a list.
            if (findViewById<CalendarView>(R.id.calendarView).selectCalendarRange == null ||
                findViewById<CalendarView>(R.id.calendarView).selectCalendarRange.size == 0
            ){
                listener!!.onDateRangeSelected(findViewById<CalendarView>(R.id.calendarView).selectedCalendar
                    .let {
                        return@let listOf<Calendar>(it)
                    }
                )
                dismiss()
            } else {
                listener!!.onDateRangeSelected(findViewById<CalendarView>(R.id.calendarView).selectCalendarRange)
                dismiss()
            }
        }
        // Shows the calendar's current year and month as "<year>年<month>月" until the first month
        // change replaces it.
        findViewById<TextView>(R.id.tvMonth).text =
                        "${findViewById<CalendarView>(R.id.calendarView).curYear}年${findViewById<CalendarView>(R.id.calendarView).curMonth}月"

        if(startYear > 0){
            findViewById<CalendarView>(R.id.calendarView).setSelectStartCalendar(startYear, startMonth,startDay)
        }

        if(endYear > 0){
            findViewById<CalendarView>(R.id.calendarView).setSelectEndCalendar(endYear, endMonth,endDay)
        }

        if (markStartYear > 0){
            findViewById<CalendarView>(R.id.calendarView).setRange(markStartYear, markStartMonth,markStartDay,
                markEndYear, markEndMonth,markEndDay)
        }
    }

    //设置结束日期
    fun setEndDate(year: Int, month: Int, day: Int) {
        this.endYear = year
        this.endMonth = month
        this.endDay = day
    }

    //设置开始日期
    fun setStartDate(year: Int, month: Int, day: Int) {
        this.startYear = year
        this.startMonth = month
        this.startDay = day
    }


    //设置标记日期范围
    fun setMarkRange(markStartYear: Int, markStartMonth: Int, markStartDay: Int, markEndYear: Int,
                     markEndMonth: Int, markEndDay: Int){
        this.markStartYear = markStartYear
        this.markStartMonth = markStartMonth
        this.markStartDay = markStartDay
        this.markEndYear = markEndYear
        this.markEndMonth = markEndMonth
        this.markEndDay = markEndDay
    }

    interface OnDateRangeSelectListener {
        fun cancel()
        fun onDateRangeSelected(selectedCalendars: List<Calendar>)
    }
}
