package pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Called when the time picker's submit button is pressed; v is that button.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
