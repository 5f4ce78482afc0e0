/*
 * Stand-in for com.bigkoo.pickerview.OptionsPickerView of Android-PickerView 3.x
 * (com.bigkoo:pickerview, not served by Maven Central): a plain dialog with one wheel per list
 * given to setPicker (the second and third follow the choice of the one before) and a confirm
 * button that reports the chosen indexes to the listener.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Shows the lists on platform NumberPicker wheels inside a plain Dialog, not on the library's own
 * wheel views, and its Builder takes none of the library's title or style settings.
 */
public class OptionsPickerView<T> {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(context, listener);
        }
    }

    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    OptionsPickerView(Context context, final OnOptionsSelectListener listener) {
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setVisibility(View.GONE);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        wheels[0].setOnValueChangedListener((picker, oldValue, newValue) -> fill(1));
        wheels[1].setOnValueChangedListener((picker, oldValue, newValue) -> fill(2));
        root.addView(row);
        // There is only a confirm button; the library's picker also has a cancel button.
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), v);
        });
        root.addView(confirm);
        dialog.setContentView(root);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fill(0);
    }

    public void setSelectOptions(int option1) {
        wheels[0].setValue(option1);
        fill(1);
    }

    public void show() {
        dialog.show();
    }

    /** Puts the items of a level, for the choices of the levels above it, on its wheel; then the levels below. */
    private void fill(int level) {
        for (; level < 3; level++) {
            List<T> items = level == 0 ? items1
                    : level == 1 ? (items2 == null ? null : items2.get(wheels[0].getValue()))
                    : (items3 == null ? null : items3.get(wheels[0].getValue()).get(wheels[1].getValue()));
            NumberPicker wheel = wheels[level];
            if (items == null || items.isEmpty()) {
                wheel.setVisibility(View.GONE);
                wheel.setDisplayedValues(null);
                wheel.setMaxValue(0);
                continue;
            }
            String[] names = new String[items.size()];
            for (int i = 0; i < names.length; i++) {
                // Labels come from toString alone, while the library's picker uses
                // getPickerViewText for items that implement its IPickerViewData.
                names[i] = String.valueOf(items.get(i));
            }
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(names.length - 1);
            wheel.setDisplayedValues(names);
            wheel.setVisibility(View.VISIBLE);
        }
    }
}
