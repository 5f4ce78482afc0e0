package pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

import pickerview.configure.PickerOptions;

/**
 * Options picker with up to three linked wheels: the second shows the list of the item chosen
 * in the first, the third that of the items chosen in the first two. A wheel without items is
 * hidden. Items show their toString(). Submit hands the chosen indexes to the listener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showLinkedItems();
            }
        };
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = addWheel(null);
            wheels[i].setOnValueChangedListener(onChange);
        }
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        showItems(wheels[0], options1Items);
        showLinkedItems();
    }

    public void setSelectOptions(int option1) {
        wheels[0].setValue(option1);
        showLinkedItems();
    }

    private void showLinkedItems() {
        int option1 = wheels[0].getValue();
        showItems(wheels[1], options2Items == null ? null : options2Items.get(option1));
        showItems(wheels[2], options3Items == null ? null : options3Items.get(option1).get(wheels[1].getValue()));
    }

    private void showItems(NumberPicker wheel, List<T> items) {
        boolean visible = items != null && !items.isEmpty();
        setWheelVisible(wheel, visible);
        if (!visible) {
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        // The old texts must go before the range shrinks below their count.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setWrapSelectorWheel(options.cyclic);
    }

    private int selectedIndex(NumberPicker wheel) {
        return wheel.getVisibility() == View.VISIBLE ? wheel.getValue() : 0;
    }

    @Override
    protected void onSubmit(View submitButton) {
        options.optionsSelectListener.onOptionsSelect(selectedIndex(wheels[0]), selectedIndex(wheels[1]),
                selectedIndex(wheels[2]), submitButton);
    }
}
