/*
 * Stand-in for com.haibin.calendarview.BaseView of com.haibin:calendarview (not served by Maven
 * Central): the paints, cell sizes and day cells that month and week views draw with, and the
 * tap on a day (a horizontal swipe pages the month). Subclasses draw through their hooks.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public abstract class BaseView extends View {
    /**
     * The paint colours here, and the 14sp text size and 56dp row height set in the constructor,
     * are fixed in this stub, whereas the library's BaseView takes them from the CalendarView's
     * layout attributes.
     */
    protected Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFCCCCCC);
    protected Paint mCurDayTextPaint = textPaint(0xFFE1251B);
    protected Paint mSelectTextPaint = textPaint(0xFFFFFFFF);
    protected Paint mSchemeTextPaint = textPaint(0xFF333333);
    protected Paint mSelectedPaint = fillPaint(0xFF0062FD);
    protected Paint mSchemePaint = fillPaint(0xFFFF9800);
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;

    CalendarView mParent;
    private float downX;

    public BaseView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint, mSchemeTextPaint}) {
            paint.setTextSize(textSize);
        }
        mItemHeight = Math.round(56 * getResources().getDisplayMetrics().density);
    }

    private static Paint textPaint(int color) {
        Paint paint = fillPaint(color);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        return paint;
    }

    /** Called before each drawing, once the cell sizes are known. */
    protected void onPreviewHook() {
    }

    protected final boolean isInRange(Calendar calendar) {
        return mParent.isInRange(calendar);
    }

    /** No intercept listener can be set on the stand-in, so no day is intercepted. */
    protected final boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    /** The days to draw, seven a row. */
    abstract List<Calendar> items();

    abstract void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean selected, boolean preSelected, boolean nextSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = mParent == null ? 0 : items().size() / 7;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mParent == null) {
            return;
        }
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        onPreviewHook();
        List<Calendar> items = items();
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            drawDay(canvas, day, i % 7 * mItemWidth, i / 7 * mItemHeight, mParent.isSelected(day),
                    mParent.isSelected(day.plusDays(-1)), mParent.isSelected(day.plusDays(1)));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && mParent != null && mItemWidth > 0) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > mItemWidth) {
                // A swipe wider than one cell pages the month from this view in the stub, whereas
                // the library pages its month views with a ViewPager.
                mParent.moveMonth(dx < 0 ? 1 : -1);
            } else {
                int index = (int) (event.getY() / mItemHeight) * 7 + Math.min(6, (int) (event.getX() / mItemWidth));
                if (index >= 0 && index < items().size()) {
                    mParent.onDayClick(items().get(index));
                }
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
