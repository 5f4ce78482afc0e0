/*
 * Draws a TextView so that a left or right compound drawable and its text sit together in the
 * middle of the view, instead of the drawable staying at an edge.
 */
package com.galtedex.commonlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableCenterTextView extends AppCompatTextView {
    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Index 0 is the left drawable and index 2 the right one. A left drawable takes
        // precedence, and top or bottom drawables are ignored.
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            Drawable drawableRight = drawables[2];

            // Example: a 300px view, 100px of text, a 24px drawable and 8px padding give a 132px
            // body, so the canvas shifts by (300 - 132) / 2 = 84px.
            if (drawableLeft != null) {

                //获取文字的宽度
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = 0;
                //获取drawableLeft的宽度
                drawableWidth = drawableLeft.getIntrinsicWidth();
                //计算偏移量
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                //移动画布
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            } else if (drawableRight != null) {

                //获取文字的宽度
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = 0;
                //获取drawableRight的宽度
                drawableWidth = drawableRight.getIntrinsicWidth();
                //计算偏移量
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // Right padding equal to the free width, 168px in the example, puts the text and
                // right drawable at the left edge. The translate then moves both by half of that
                // width.
                setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
                //移动画布
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }

        // The superclass draws onto the translated canvas, so the text and drawables move
        // together.
        super.onDraw(canvas);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context) {
        super(context);
    }

}
