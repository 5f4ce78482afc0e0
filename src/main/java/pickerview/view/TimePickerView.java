/*
 * Keeps the chosen time in one Calendar, selected, and the wheels mirror its fields. A change on
 * any wheel runs readWheels, which copies all six wheel values into selected, and then
 * showSelected, which clamps selected into the start-to-end range and resets each wheel's range
 * and value from it. Hidden wheels still hold values taken from selected, so their fields pass
 * through unchanged. Submit repeats the same round trip before handing the time on.
 */
package pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;

import pickerview.configure.PickerOptions;

/**
 * Time picker: one wheel per shown field of year, month, day, hour, minute and second, kept
 * within the range given to the builder. Submit hands the chosen time to the listener.
 */
public class TimePickerView extends BasePickerView {

    /**
     * Index i matches options.type[i] and LABELS[i], and wheels[i] shows field FIELDS[i].
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readWheels();
                showSelected();
            }
        };
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = addWheel(LABELS[i]);
            // options.type needs at least six entries, one per field.
            setWheelVisible(wheels[i], options.type[i]);
            wheels[i].setOnValueChangedListener(onChange);
        }
        // Months are held 0-based by Calendar and shown 1-based.
        wheels[1].setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.valueOf(value + 1);
            }
        });
        // Opens on the current time, moved into the range by showSelected.
        setDate(Calendar.getInstance());
    }

    /** Selects this time (moved into the range if it lies outside). */
    public void setDate(Calendar date) {
        // Copies the instant, so later changes to the caller's Calendar do not reach the picker.
        selected.setTimeInMillis(date.getTimeInMillis());
        showSelected();
    }

    private void readWheels() {
        // Read before DAY_OF_MONTH is set to 1 below.
        int day = wheels[2].getValue();
        // Setting the day to 1 first keeps a year or month change from rolling over: going from 31
        // January to February, a day of 31 would land in March, but with day 1 and then min(31,
        // 28) it becomes 28 February.
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(Calendar.YEAR, wheels[0].getValue());
        selected.set(Calendar.MONTH, wheels[1].getValue());
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // Hour, minute and second are copied as they are.
        for (int i = 3; i < FIELDS.length; i++) {
            selected.set(FIELDS[i], wheels[i].getValue());
        }
    }

    private void showSelected() {
        // Clamps to the whole instant of the bound, time of day included.
        if (options.startDate != null && selected.before(options.startDate)) {
            selected.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && selected.after(options.endDate)) {
            selected.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (i == 0) {
                // The year range comes from the bounds, else 1900 to 2100; the other wheels take
                // the actual limits for the selected date, e.g. days 1 to 29 in February 2024.
                wheel.setMinValue(options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900);
                wheel.setMaxValue(options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100);
            } else {
                wheel.setMinValue(selected.getActualMinimum(FIELDS[i]));
                wheel.setMaxValue(selected.getActualMaximum(FIELDS[i]));
            }
            // Set after the range so the value falls inside it; setValue does not call the
            // value-change listener, so this does not loop back into readWheels.
            wheel.setValue(selected.get(FIELDS[i]));
            wheel.setWrapSelectorWheel(options.cyclic);
        }
    }

    @Override
    protected void onSubmit(View submitButton) {
        // The wheels are read and clamped again, so the listener gets the time as shown and within
        // the range.
        readWheels();
        showSelected();
        options.timeSelectListener.onTimeSelect(selected.getTime(), submitButton);
    }
}
