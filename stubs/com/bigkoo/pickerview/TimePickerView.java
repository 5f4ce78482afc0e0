/*
 * Stand-in for com.bigkoo.pickerview.TimePickerView of Android-PickerView 3.x (com.bigkoo:pickerview,
 * not served by Maven Central). The tree uses only its listener type (the pickers themselves come
 * from the project's own pickerview package).
 */
package com.bigkoo.pickerview;

import android.view.View;

import java.util.Date;

public class TimePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }
}
