/*
 * Stand-in for com.haibin.calendarview.RangeWeekView of com.haibin:calendarview (not served by
 * Maven Central): the week of the selected day, in which a range can be picked; subclasses draw
 * each day. isSelectedPre / isSelectedNext tell whether the day before / after is selected too.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

public abstract class RangeWeekView extends BaseView {
    public RangeWeekView(Context context) {
        super(context);
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    List<Calendar> items() {
        return mParent.weekItems();
    }

    /** The stand-in keeps no scheme dates, so every day is drawn without one. */
    @Override
    void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean selected, boolean preSelected, boolean nextSelected) {
        if (selected) {
            onDrawSelected(canvas, calendar, x, false, preSelected, nextSelected);
        }
        onDrawText(canvas, calendar, x, false, selected);
    }
}
