package pickerview.listener;

import android.view.View;

/**
 * Called when the options picker's submit button is pressed with the index chosen in each
 * column (0 for a column that is not shown); v is that button.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
