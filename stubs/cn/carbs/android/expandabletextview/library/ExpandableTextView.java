/*
 * Stand-in for cn.carbs.android.expandabletextview.library.ExpandableTextView of
 * cn.carbs.android:ExpandableTextView (not served by Maven Central): a TextView that shows its
 * text shrunk to two lines, ended by an ellipsis, and expands or shrinks again on each tap.
 */
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    private static final int MAX_LINES_ON_SHRINK = 2;
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(MAX_LINES_ON_SHRINK);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : MAX_LINES_ON_SHRINK);
        });
    }
}
