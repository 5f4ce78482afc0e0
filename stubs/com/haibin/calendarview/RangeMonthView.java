/*
 * Stand-in for com.haibin.calendarview.RangeMonthView of com.haibin:calendarview (not served by
 * Maven Central): a month of six weeks in which a range can be picked; subclasses draw each day.
 * isSelectedPre / isSelectedNext tell whether the day before / after is selected too.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

public abstract class RangeMonthView extends BaseView {
    public RangeMonthView(Context context) {
        super(context);
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    List<Calendar> items() {
        return mParent.monthItems();
    }

    /** The stand-in keeps no scheme dates, so every day is drawn without one. */
    @Override
    void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean selected, boolean preSelected, boolean nextSelected) {
        if (selected) {
            onDrawSelected(canvas, calendar, x, y, false, preSelected, nextSelected);
        }
        onDrawText(canvas, calendar, x, y, false, selected);
    }
}
