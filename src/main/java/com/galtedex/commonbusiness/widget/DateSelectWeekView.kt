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
     * Stays zero until onPreviewHook() runs. Everything drawn before that has zero radius.
     */
    private var circleRadius: Int = 0

    private var viewCache: HashMap<Int, View>? = null

    override fun onPreviewHook() {
        // Integer division comes before the multiply. A minimum of 100 gives 40, and 99 gives 19 *
        // 2 = 38.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2
        // Scheme markers are drawn as outlined rings, not filled discs.
        mSchemePaint.style = Paint.Style.STROKE
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean) {
        canvas.drawCircle((x + mItemWidth / 2).toFloat(), (mItemHeight / 2).toFloat(), circleRadius.toFloat(),mSchemePaint)
    }
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean,
        isRangeStart: Boolean,
        isRangeEnd: Boolean
    ): Boolean {
        val cX = x + mItemWidth/2
        val cY = mItemHeight/2
        // A one-day range draws a full-width band and no circle. A start draws a band from x to
        // the centre plus a circle. An end draws a band from the centre to x + mItemWidth plus a circle.
        // Days in between get only a circle. The band is 2 * circleRadius tall, matching the
        // circle.
        if(isRangeStart){
            if(isRangeEnd){
                canvas.drawRect(x.toFloat(),(cY - circleRadius).toFloat(),(x + mItemWidth).toFloat(),(cY + circleRadius).toFloat(),mSelectedPaint)
            }else{
                canvas.drawRect(x.toFloat(),(cY - circleRadius).toFloat(),cX.toFloat(),(cY + circleRadius).toFloat(),mSelectedPaint)
                canvas.drawCircle(cX.toFloat(),cY.toFloat(),circleRadius.toFloat(),mSelectedPaint)
            }
        }else{
            if(isRangeEnd){
                canvas.drawRect(cX.toFloat(),(cY - circleRadius).toFloat(),(x + mItemWidth).toFloat(),(cY + circleRadius).toFloat(),mSelectedPaint)
            }
            canvas.drawCircle(cX.toFloat(),cY.toFloat(),circleRadius.toFloat(),mSelectedPaint)
        }
        return false
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        val cY = mTextBaseLine
        val cX = x + mItemWidth / 2
        val isInRange = isInRange(calendar)
        val isEnable = !onCalendarIntercept(calendar)
        // Selected text takes priority over the scheme. The scheme and plain branches differ only
        // in using mSchemeTextPaint instead of mCurMonthTextPaint for in-range, enabled days.
        when {
            isSelected -> canvas.drawText(
                calendar.day.toString(),
                cX.toFloat(),
                cY,
                mSelectTextPaint
            )
            hasScheme -> canvas.drawText(
                calendar.day.toString(),
                cX.toFloat(),
                cY,
                when {
                    calendar.isCurrentDay -> mCurDayTextPaint
                    calendar.isCurrentMonth && isInRange && isEnable-> mSchemeTextPaint
                    else -> mOtherMonthTextPaint
                }
            )
            else -> canvas.drawText(
                calendar.day.toString(),
                cX.toFloat(),
                cY,
                when {
                    calendar.isCurrentDay -> mCurDayTextPaint
                    calendar.isCurrentMonth && isInRange && isEnable-> mCurMonthTextPaint
                    else -> mOtherMonthTextPaint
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
