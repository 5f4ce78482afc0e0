/*
 * Builds a bottom-sheet style dialog in its constructor: a vertical layout holding a title bar
 * with two text buttons around a spacer, then a centred row for wheel columns. It uses the title
 * and wheel colours, the button colours and outside-touch cancelling from PickerOptions, and it
 * fills the width at the bottom of the window. Subclasses add their columns with addWheel in their
 * own constructors after super() returns, show or hide them with setWheelVisible and supply
 * onSubmit; cancel only dismisses.
 */
package pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import pickerview.configure.PickerOptions;

/**
 * A dialog at the bottom of the screen: a bar with cancel and submit, and a row of wheel
 * columns (NumberPickers) below it. Submit hands the choice on through onSubmit and closes it.
 */
public abstract class BasePickerView {

    /**
     * Shared with subclasses, which read settings such as cyclic and the listeners from it.
     */
    protected final PickerOptions options;
    private final Dialog dialog;
    private final LinearLayout wheelsLayout;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(options.bgColorTitle);
        TextView cancelButton = addButton(titleBar, "取消", options.textColorCancel);
        // A zero-width spacer with weight 1 takes up the free width, pushing the submit button to
        // the far end.
        titleBar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        TextView submitButton = addButton(titleBar, "确定", options.textColorConfirm);
        root.addView(titleBar);

        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setGravity(Gravity.CENTER);
        wheelsLayout.setBackgroundColor(options.bgColorWheel);
        root.addView(wheelsLayout);

        dialog = new Dialog(context);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onSubmit runs before dismiss, so subclasses read their wheels while the dialog
                // is still up; if onSubmit throws, the dialog stays open.
                onSubmit(v);
                dismiss();
            }
        });
    }

    private TextView addButton(LinearLayout bar, String text, int color) {
        TextView button = new TextView(bar.getContext());
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(17);
        // 12 dp converted to pixels and truncated, e.g. 36 px at a density of 3.
        int padding = (int) (12 * bar.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        bar.addView(button);
        return button;
    }

    /** Adds a wheel column, followed by its unit label when label is not null. */
    protected NumberPicker addWheel(String label) {
        NumberPicker wheel = new NumberPicker(wheelsLayout.getContext());
        // Keeps the NumberPicker's text field from taking focus, so values are changed by
        // scrolling rather than by typing.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Zero width with weight 1, so visible wheels share the row's free width equally, while
        // labels take only their text width.
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (label != null) {
            TextView labelView = new TextView(wheelsLayout.getContext());
            labelView.setText(label);
            labelView.setTextColor(options.textColorCenter);
            wheelsLayout.addView(labelView);
            // The label is kept in the tag so setWheelVisible can hide it with its wheel.
            wheel.setTag(labelView);
        }
        return wheel;
    }

    /** Shows or hides a wheel column together with its label. */
    protected void setWheelVisible(NumberPicker wheel, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        wheel.setVisibility(visibility);
        // Wheels added without a label have no tag.
        if (wheel.getTag() != null) {
            ((View) wheel.getTag()).setVisibility(visibility);
        }
    }

    protected abstract void onSubmit(View submitButton);

    public void show() {
        dialog.show();
    }

    private void dismiss() {
        dialog.dismiss();
    }
}
