package pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import java.util.Calendar;

import pickerview.listener.OnOptionsSelectListener;
import pickerview.listener.OnTimeSelectListener;

/**
 * The settings a builder collects for the picker it builds.
 */
public class PickerOptions {

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    /** Columns shown by the time picker: year, month, day, hour, minute, second. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;

    public int textColorCenter = 0xFF2A2A2A;
    public int textColorCancel = 0xFF057DFF;
    public int textColorConfirm = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = Color.WHITE;
    public boolean cyclic = false;
    public boolean cancelable = true;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
