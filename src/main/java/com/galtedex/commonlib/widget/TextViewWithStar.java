/*
 * Shows text whose trailing asterisk is painted red. Every constructor re-applies the current
 * text, such as text set from layout attributes, through the String overload, which wraps it in a
 * span.
 */
package com.galtedex.commonlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TextViewWithStar extends AppCompatTextView {
    public TextViewWithStar(Context context) {
        super(context);
        refreshText();
    }
private void refreshText(){
    String string = getText().toString();
    setText(string);
}
/**
 * Overloads TextView.setText(CharSequence) rather than overriding it, so only String arguments get
 * the colouring. For "Name*" the span covers index 4 to 5, which is the star alone.
 */
public void setText(String string){
    if(string.endsWith("*")){
        SpannableStringBuilder style = new SpannableStringBuilder(string);
        //设置部分文字颜色
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), string.length() - 1, string.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(style);
    }else{
        setText(new SpannableStringBuilder(string));
    }

}
    public TextViewWithStar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        refreshText();
    }

    public TextViewWithStar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshText();
    }
}
