/*
 * Builds and shows pickerview wheel dialogs for times, dates and years, and reports each pick
 * through the caller's listener. The time pickers show year, month, day, hour and minute wheels;
 * the offset date picker shows only year, month and day. showTimePicker, showDatePickerWithOffset
 * and showYearPicker build a new picker on each call, so every call's listener and bounds apply.
 * The two Calendar helpers supply the range bounds.
 */
package com.galtedex.commonbusiness.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pickerview.builder.OptionsPickerBuilder;
import pickerview.builder.TimePickerBuilder;
import pickerview.listener.OnOptionsSelectListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.OptionsPickerView;
import pickerview.view.TimePickerView;

/**
 * Range pickers are built once and cached. showRangeTimePicker and showDefaultTimePicker
 * share rangePicker, so whichever runs first fixes the range, styling and listener for both.
 */
public class PickerViewManager {


    /**
     * Assigned only by showDatePickerWithOffset, which replaces it on each call.
     */
    TimePickerView startTimePicker;
    TimePickerView rangePicker;
    Context context;

    public PickerViewManager(Context context) {
        this.context = context;
    }

    public static PickerViewManager create(Context context) {
        return new PickerViewManager(context);
    }

    /**
     * 可选时间从当前时间开始
     */
    public void showTimePicker(OnTimeSelectListener timeSelectListener) {

        //时间选择器
        TimePickerView timePicker = new TimePickerBuilder(context, timeSelectListener)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setTextColorCenter(0xFF333333)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(0xFF0062FD)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setRangDate(Calendar.getInstance(),
                        lastDayOfMonth(2050, 12))//起始日被设定
                .setOutSideCancelable(true)
                .build();
        // Built on every call, so the lower bound is the moment of the call, earlier times can't
        // be picked, and the wheels open at that bound.
        timePicker.setDate(Calendar.getInstance());
        timePicker.show();

    }


    /**
     * 显示范围开始时间
     */
    public void showRangeTimePicker(OnTimeSelectListener timeSelectListener) {
        //时间选择器
        if (rangePicker == null) {
            // Only the listener from the first build is kept; later calls reuse this picker and
            // ignore their listener argument. The wheels are cyclic, so scrolling past the last
            // value wraps to the first.
            rangePicker = new TimePickerBuilder(context, timeSelectListener)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setTextColorCenter(0xFF333333)
                    .setCancelColor(Color.GRAY)
                    .setSubmitColor(0xFF0062FD)
                    .setTitleBgColor(Color.WHITE)
                    .setBgColor(Color.WHITE)
                    .setRangDate(firstDayOfMonth(2019, 1),
                            lastDayOfMonth(2050, 12))//起始日被设定
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .build();

        }

        // Reset to now on every show, so an earlier pick is not kept as the opening position.
        rangePicker.setDate(Calendar.getInstance());
        rangePicker.show();
    }


    /**
     * 显示日期选择，可选范围为若干天前到今日
     */
    public void showDatePickerWithOffset(int daysOffset, OnTimeSelectListener onTimeSelectListener) {

        // startTimePicker is rebuilt on every call, so each call's daysOffset and listener apply.
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        // With a zero offset, setting the day field to its own value leaves start at today.
        if (daysOffset == 0) {
            start.set(Calendar.DAY_OF_MONTH, start.get(Calendar.DAY_OF_MONTH));
        } else {
            // Calendar's default lenient mode rolls a zero or negative day back into earlier
            // months; for example March 3 with an offset of 5 gives day -2, which becomes February
            // 26 in a non-leap year.
            start.set(Calendar.DAY_OF_MONTH, start.get(Calendar.DAY_OF_MONTH) - daysOffset);//几天前
        }
        // end keeps the current time of day, so the range stops at this moment.
        end.set(Calendar.DAY_OF_MONTH, end.get(Calendar.DAY_OF_MONTH));//今日
        startTimePicker = new TimePickerBuilder(context, onTimeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(start, end)//起始日被设定
                .build();
        // Opens on now, which is the upper bound.
        startTimePicker.setDate(now);
        startTimePicker.show();

    }

    /**
     * Converts the 1-based month to Calendar's 0-based field; (2019, 1) gives January 1 at 00:00.
     * Seconds and milliseconds keep the current time's values.
     */
    public Calendar firstDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1, 0, 0);
        return calendar;
    }

    public void showDefaultTimePicker(OnTimeSelectListener timeSelectListener) {
        //时间选择器
        if (rangePicker == null) {
            // No range is set in this branch, so the picker keeps the library's own bounds.
            rangePicker = new TimePickerBuilder(context, timeSelectListener)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setTextColorCenter(0xFF333333)
                    .setCancelColor(Color.GRAY)
                    .setSubmitColor(0xFF0062FD)
                    .setTitleBgColor(Color.WHITE)
                    .setBgColor(Color.WHITE)
                    .setOutSideCancelable(true)
                    .build();

        }

        rangePicker.setDate(Calendar.getInstance());
        rangePicker.show();
    }


    /**
     * Sets day 31 at 23:59 and passes month to the Calendar month field unchanged. Seconds and
     * milliseconds keep the current time's values.
     */
    public Calendar lastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 31, 23, 59);
        return calendar;
    }

    /**
     * 展示年份选择器
     *
     * @param selectedYear   初始选中的年份
     * @param yearSelectListener 返回数据回调
     */
    public void showYearPicker(String selectedYear, SelectYear yearSelectListener) {
        // The listener reads this list only when a pick is made, so filling it after build() is
        // enough.
        List<String> years = new ArrayList<>();
        //时间选择器
        OptionsPickerView<String> optionsPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                yearSelectListener.onYearSelected(years.get(option1));
            }
        }).build();

        // Newest year first, down to 1946; the list holds the current year minus 1945 entries.
        for (int i = Calendar.getInstance().get(Calendar.YEAR); i > 1945; i--) {
            years.add(i + "");
        }

        // Stays at index 0, the current year, when selectedYear matches no entry. selectedYear
        // must be non-null because equals is called on it.
        int selected = 0;
        for (int i = 0; i < years.size(); i++) {
            if (selectedYear.equals(years.get(i))) {
                selected = i;
            }
        }
        // One column only; the null second and third levels leave those wheels empty.
        optionsPicker.setPicker(years, null, null);
        optionsPicker.setSelectOptions(selected);
        optionsPicker.show();
    }

    public interface SelectYear {
        void onYearSelected(String year);
    }
}
