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
     * Stays zero until onPreviewHook() runs. A minimum of 100 gives 40, and 99 gives 38, because the division
     * truncates first.
     */
    override fun onPreviewHook() {
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2
        // Scheme markers are drawn as outlined rings, not filled discs.
        mSchemePaint.style = Paint.Style.STROKE
    }

    /**
     * Same as the week view, but every vertical position is offset by the row's y.
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean) {
        canvas.drawCircle((x + mItemWidth / 2).toFloat(), (y + mItemHeight / 2).toFloat(), circleRadius.toFloat(),mSchemePaint)
    }
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isRangeStart: Boolean,
        isRangeEnd: Boolean
    ): Boolean {
        val cX = x + mItemWidth/2
        val cY = y + mItemHeight/2
        // A one-day range draws a full-width band and no circle. A start draws a band from x to
        // the centre plus a circle. An end draws a band from the centre to x + mItemWidth plus a circle.
        // Days in between get only a circle. The band matches the circle's height.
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

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val cX = x + mItemWidth/2
        val isInRange = isInRange(calendar)
        val isEnable = !onCalendarIntercept(calendar)
        // Selected text takes priority over the scheme. The scheme and plain branches differ only
        // in mSchemeTextPaint versus mCurMonthTextPaint for in-range, enabled days. The baseline is mTextBaseLine shifted by the row's y.
        when {
            isSelected -> canvas.drawText(
                    calendar.day.toString(),
                    cX.toFloat(),
                    mTextBaseLine + y,
                    mSelectTextPaint
            )
            hasScheme -> canvas.drawText(
                    calendar.day.toString(),
                    cX.toFloat(),
                    mTextBaseLine + y,
                    when {
                        calendar.isCurrentDay -> mCurDayTextPaint
                        calendar.isCurrentMonth && isInRange && isEnable-> mSchemeTextPaint
                        else -> mOtherMonthTextPaint
                    }
            )
            else -> canvas.drawText(
                    calendar.day.toString(),
                    cX.toFloat(),
                    mTextBaseLine + y,
                    when {
                        calendar.isCurrentDay -> mCurDayTextPaint
                        calendar.isCurrentMonth && isInRange && isEnable-> mCurMonthTextPaint
                        else -> mOtherMonthTextPaint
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
