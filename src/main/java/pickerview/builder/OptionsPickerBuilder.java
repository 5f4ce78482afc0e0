/*
 * Starts a PickerOptions holding the context and select listener, then makes an OptionsPickerView
 * over it; the caller's target type fixes the item type T.
 */
package pickerview.builder;

import android.content.Context;

import pickerview.configure.PickerOptions;
import pickerview.listener.OnOptionsSelectListener;
import pickerview.view.OptionsPickerView;

/**
 * Builds an OptionsPickerView; its items are given with setPicker.
 */
public class OptionsPickerBuilder {

    private final PickerOptions options;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options = new PickerOptions(context);
        options.optionsSelectListener = listener;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
