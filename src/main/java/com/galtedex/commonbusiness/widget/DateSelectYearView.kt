package com.galtedex.commonbusiness.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.RangeMonthView

/**
 * 日期选择的月视图
 */
class DateSelectYearView(context: Context): RangeMonthView(context) {

    private var circleRadius: Int = 0

    private var viewCache: HashMap<Int, View>? = null

    /**
     * Stays zero until c() runs. A minimum of 100 gives 40, and 99 gives 38, because the division
     * truncates first.
     */
    override fun c() {
        circleRadius = Math.min(q, p) / 5 * 2
        // Scheme markers are drawn as outlined rings, not filled discs.
        mSchemePaint.style = Paint.Style.STROKE
    }

    /**
     * Same as the week view, but every vertical position is offset by the row's y.
     */
    override fun a(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean) {
        canvas.drawCircle((x + q / 2).toFloat(), (y + p / 2).toFloat(), circleRadius.toFloat(),mSchemePaint)
    }
    override fun a(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isRangeStart: Boolean,
        isRangeEnd: Boolean
    ): Boolean {
        val cX = x + q/2
        val cY = y + p/2
        // A one-day range draws a full-width band and no circle. A start draws a band from x to
        // the centre plus a circle. An end draws a band from the centre to x + q plus a circle.
        // Days in between get only a circle. The band matches the circle's height.
        if(isRangeStart){
            if(isRangeEnd){
                canvas.drawRect(x.toFloat(),(cY - circleRadius).toFloat(),(x + q).toFloat(),(cY + circleRadius).toFloat(),i)
            }else{
                canvas.drawRect(x.toFloat(),(cY - circleRadius).toFloat(),cX.toFloat(),(cY + circleRadius).toFloat(),i)
                canvas.drawCircle(cX.toFloat(),cY.toFloat(),circleRadius.toFloat(),i)
            }
        }else{
            if(isRangeEnd){
                canvas.drawRect(cX.toFloat(),(cY - circleRadius).toFloat(),(x + q).toFloat(),(cY + circleRadius).toFloat(),i)
            }
            canvas.drawCircle(cX.toFloat(),cY.toFloat(),circleRadius.toFloat(),i)
        }
        return false
    }

    override fun a(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val cX = x + q/2
        val isInRange = a(calendar)
        val isEnable = !c(calendar)
        // Selected text takes priority over the scheme. The scheme and plain branches differ only
        // in j versus b for in-range, enabled days. The baseline is r shifted by the row's y.
        when {
            isSelected -> canvas.drawText(
                    calendar.b().toString(),
                    cX.toFloat(),
                    r + y,
                    k
            )
            hasScheme -> canvas.drawText(
                    calendar.b().toString(),
                    cX.toFloat(),
                    r + y,
                    when {
                        calendar.r() -> l
                        calendar.s() && isInRange && isEnable-> j
                        else -> c
                    }
            )
            else -> canvas.drawText(
                    calendar.b().toString(),
                    cX.toFloat(),
                    r + y,
                    when {
                        calendar.r() -> l
                        calendar.s() && isInRange && isEnable-> b
                        else -> c
                    }
            )
        }
    }
    /**
     * A null lookup is cached as well but still reads as a miss, so it is searched again.
     */
    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![viewId]
        if (view == null) {
            view = this.findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view
    }

    fun clearViewCache() {
        if (null != viewCache) {
            viewCache!!.clear()
        }
    }
}
