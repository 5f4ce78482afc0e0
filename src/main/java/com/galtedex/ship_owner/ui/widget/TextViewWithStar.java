/*
 * Text view that, when its text ends with an asterisk, rebuilds that text as a spannable with the
 * last character coloured red. Each constructor runs the check once on the text present at
 * construction, and setTv applies the same colouring to text passed in later.
 */
package com.galtedex.ship_owner.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

/**
 * Text view that colours a trailing "*" red.
 */
public class TextViewWithStar extends AppCompatTextView {
    public TextViewWithStar(Context context) {
        super(context);
        init();
    }

    public TextViewWithStar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewWithStar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs only during construction, so it sees text already supplied through the XML attributes;
     * text set later through setText is not coloured.
     */
    private void init() {
        CharSequence text = getText().toString();//总内容
        if (text.toString().endsWith("*")) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // The span covers exactly the final character: for "Name*" (length 5) it runs from
            // index 4 to 5.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#D55454")), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(builder);
        }
    }

    /**
     * Colours the given view rather than this one; null or empty text, or text without a trailing
     * asterisk, leaves that view unchanged.
     */
    public void setTv(String text, TextViewWithStar textView) {
        if (!TextUtils.isEmpty(text) && text.endsWith("*")) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#D55454")), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(builder);
        }
    }
}
