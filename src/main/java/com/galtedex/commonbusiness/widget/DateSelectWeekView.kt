package com.galtedex.commonbusiness.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.RangeWeekView

/**
 * 日期选择的周视图
 */
class DateSelectWeekView(context: Context) : RangeWeekView(context){
    /**
     * Stays zero until c() runs. Everything drawn before that has zero radius.
     */
    private var circleRadius: Int = 0

    private var viewCache: HashMap<Int, View>? = null

    override fun c() {
        // Integer division comes before the multiply. A minimum of 100 gives 40, and 99 gives 19 *
        // 2 = 38.
        circleRadius = Math.min(q, p) / 5 * 2
        // Scheme markers are drawn as outlined rings, not filled discs.
        mSchemePaint.style = Paint.Style.STROKE
    }

    override fun a(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean) {
        canvas.drawCircle((x + q / 2).toFloat(), (p / 2).toFloat(), circleRadius.toFloat(),mSchemePaint)
    }
    override fun a(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean,
        isRangeStart: Boolean,
        isRangeEnd: Boolean
    ): Boolean {
        val cX = x + q/2
        val cY = p/2
        // A one-day range draws a full-width band and no circle. A start draws a band from x to
        // the centre plus a circle. An end draws a band from the centre to x + q plus a circle.
        // Days in between get only a circle. The band is 2 * circleRadius tall, matching the
        // circle.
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

    override fun a(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        val cY = r
        val cX = x + q / 2
        val isInRange = a(calendar)
        val isEnable = !c(calendar)
        // Selected text takes priority over the scheme. The scheme and plain branches differ only
        // in using j instead of b for in-range, enabled days.
        when {
            isSelected -> canvas.drawText(
                calendar.b().toString(),
                cX.toFloat(),
                cY,
                k
            )
            hasScheme -> canvas.drawText(
                calendar.b().toString(),
                cX.toFloat(),
                cY,
                when {
                    calendar.r() -> l
                    calendar.s() && isInRange && isEnable-> j
                    else -> c
                }
            )
            else -> canvas.drawText(
                calendar.b().toString(),
                cX.toFloat(),
                cY,
                when {
                    calendar.r() -> l
                    calendar.s() && isInRange && isEnable-> b
                    else -> c
                }
            )
        }
    }

    /**
     * A null lookup is stored too, and since null reads as a miss, it is searched again on the
     * next call.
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
