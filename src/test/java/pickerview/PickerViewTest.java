/*
 * Drives the time picker and the options picker through their builders and checks the values
 * passed to their select callbacks. Both pickers show as dialogs. wheels gathers every
 * NumberPicker in the latest dialog's views depth-first, and submit clicks the first view showing
 * the confirm text, which fires the callback. The callbacks store into chosen and chosenDate,
 * which the assertions then read.
 */
package pickerview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pickerview.builder.OptionsPickerBuilder;
import pickerview.builder.TimePickerBuilder;
import pickerview.view.OptionsPickerView;
import pickerview.view.TimePickerView;

@RunWith(RobolectricTestRunner.class)
public class PickerViewTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The options callback fills these with the first, second and third index.
     */
    private final int[] chosen = new int[3];
    private Date chosenDate;

    @Test
    public void timePickerReturnsChosenTimeWithinRange() {
        Calendar start = Calendar.getInstance();
        start.set(2020, Calendar.JANUARY, 1, 0, 0);
        Calendar end = Calendar.getInstance();
        end.set(2030, Calendar.DECEMBER, 31, 23, 59);
        // Five wheels are on and the sixth is off, so the wheel list runs year, month, day, hour
        // and minute, as the indexes below use.
        TimePickerView picker = new TimePickerBuilder(activity, (date, v) -> chosenDate = date)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setRangDate(start, end)
                .build();
        Calendar date = Calendar.getInstance();
        date.set(2024, Calendar.MAY, 31, 8, 30);
        picker.setDate(date);
        picker.show();

        List<NumberPicker> wheels = wheels();
        wheels.get(1).setValue(Calendar.JUNE);   // June has no 31st: the day becomes the 30th
        // Index 4 is the minute wheel, moved from 30 to 45.
        wheels.get(4).setValue(45);
        submit();

        Calendar result = Calendar.getInstance();
        result.setTime(chosenDate);
        // The hour of 8 is kept from setDate, while the month, the clamped day and the minute come
        // from the wheels.
        assertEquals(Arrays.asList(2024, Calendar.JUNE, 30, 8, 45), Arrays.asList(result.get(Calendar.YEAR),
                result.get(Calendar.MONTH), result.get(Calendar.DAY_OF_MONTH), result.get(Calendar.HOUR_OF_DAY),
                result.get(Calendar.MINUTE)));

        // A year past the range end makes the year wheel stop at the last year, 2030, not 2035.
        date.set(2035, Calendar.MAY, 1);
        picker.setDate(date);
        assertEquals(2030, wheels.get(0).getValue());
    }

    @Test
    public void optionsPickerReturnsChosenIndexes() {
        OptionsPickerView<String> picker = new OptionsPickerBuilder(activity,
                (o1, o2, o3, v) -> { chosen[0] = o1; chosen[1] = o2; chosen[2] = o3; }).build();
        List<List<String>> second = new ArrayList<>();
        second.add(Arrays.asList("a1", "a2"));
        second.add(Arrays.asList("b1", "b2", "b3"));
        // The third list is null, so only two wheels are linked, and the third index is asserted
        // as 0.
        picker.setPicker(Arrays.asList("a", "b"), second, null);
        // Selecting option 1 ("b") before show makes the second wheel list the three entries of
        // "b".
        picker.setSelectOptions(1);
        picker.show();

        NumberPicker secondWheel = wheels().get(1);
        assertEquals(3, secondWheel.getDisplayedValues().length);
        // Value 2 is the third entry, "b3".
        secondWheel.setValue(2);
        submit();

        assertEquals("[1, 2, 0]", Arrays.toString(chosen));
    }

    /**
     * The latest dialog must be the picker's, so this is called after show.
     */
    private List<NumberPicker> wheels() {
        List<NumberPicker> found = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), found);
        return found;
    }

    /**
     * Recurses depth-first, so the list order follows the layout order of the wheels.
     */
    private void collect(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private void submit() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> buttons = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(buttons, "确定", View.FIND_VIEWS_WITH_TEXT);
        // get(0) throws if no view shows the confirm text.
        buttons.get(0).performClick();
    }
}
