package com.galtedex.commonlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A form row around one EditText. A row with a click listener takes the touches itself, so it
 * opens a picker instead of the keyboard.
 */
public class InputRowLayout extends LinearLayout {

    private EditText inputEditWidget;

    public InputRowLayout(Context context) {
        this(context, null);
    }

    public InputRowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputEditWidget = new EditText(context);
        // The row's android:hint is its word while it is empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        inputEditWidget.setHint(a.getText(0));
        a.recycle();
        addView(inputEditWidget, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getInputEditWidget() {
        return inputEditWidget;
    }

    public void setContent(String content) {
        inputEditWidget.setText(content);
    }

    public CharSequence getHint() {
        return inputEditWidget.getHint();
    }

    public void setHint(CharSequence hint) {
        inputEditWidget.setHint(hint);
    }

    /**
     * The listener gets the whole text after each change.
     */
    public void addTextChangedListener(final TextChangedListener listener) {
        inputEditWidget.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onTextChanged(s.toString());
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return hasOnClickListeners();
    }
}
