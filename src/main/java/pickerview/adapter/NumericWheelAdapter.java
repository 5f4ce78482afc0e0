/*
 * Supplies integer items to a wheel picker in one of two modes. Range mode yields every integer
 * from minValue to maxValue, and list mode yields a prebuilt list in steps of ten. The mode is
 * fixed at construction, and getItemsCount, getItem and indexOf each branch on it.
 */
package pickerview.adapter;

import contrarywind.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Numeric Wheel adapter.
 */
public class NumericWheelAdapter implements WheelAdapter {

    private int LIST_MODE = 1;
    private int RANGE_MODE = 0;
    private int mode = RANGE_MODE;
    private List<Integer> items = null;

    private int minValue;
    private int maxValue;


    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;

        if (mode == LIST_MODE) {
            items = buildTenStepList(minValue, maxValue);
        }
    }

    public NumericWheelAdapter(int minValue, int maxValue, boolean isList) {
        this.minValue = minValue;
        this.maxValue = maxValue;

        //计算模式
        mode = isList ? LIST_MODE : RANGE_MODE;
        if (mode == LIST_MODE) {
            items = buildTenStepList(minValue, maxValue);
        }
    }

    /* Values in steps of 10 from min (rounded down to tens) up to max; null when min >= 60 */
    private List<Integer> buildTenStepList(int min, int max) {
        if (min >= 60) return null;
        // Integer division rounds min down to a multiple of ten: min 5 and max 45 give 0, 10, 20,
        // 30, 40, stopping because 50 exceeds 45.
        int value = min / 10 * 10;
        List<Integer> values = new ArrayList<>();
        values.add(value);

        while (true) {
            int next = value + 10;
            if (next <= max) {
                values.add(next);
                value = next;
            } else {
                break;
            }
        }
        return values;
    }

    @Override
    public int getItemsCount() {

        if (mode == LIST_MODE) {
            return items == null ? 0 : items.size();
        }
        // The count includes both ends: min 1 and max 12 give 12 items.
        return maxValue - minValue + 1;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            if (mode == LIST_MODE) {
                return items.get(index);
            }
            return minValue + index;
        }
        // An out-of-range index returns 0 instead of throwing.
        return 0;
    }

    @Override
    public int indexOf(Object o) {
        // Any exception, such as a non-Integer argument or a null list, is swallowed and reported
        // as -1.
        try {
            if (mode == LIST_MODE) {
                return items.indexOf(o);
            } else {
                return (int) o - minValue;
            }

        } catch (Exception ex) {
        }
        return -1;
    }
}
