/*
 * An image view that can fix its height from its width by a ratio and that darkens its drawable
 * while a finger is down.
 */
package com.galtedex.commonlib.widget.showpic;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.galtedex.commonlib.R;

public class RatioImageView extends AppCompatImageView {
    /**
     * The ratio is width divided by height, and 0 turns off the forced height.
     */
    private float ratio = 0;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Only this constructor reads the ratio attribute; the other two leave it at 0 unless
        // setRatio is called.
        ratio = a.getFloat(R.styleable.RatioImageView_ratio, 0);
        a.recycle();
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (ratio != 0) {
            // A width of 300 with ratio 1.5 forces an exact height of 200, and the width spec is
            // passed on unchanged.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                break;

            case MotionEvent.ACTION_DOWN:
                Drawable drawable = getDrawable();
                if (drawable != null) {
                    // mutate() keeps the gray multiply filter from darkening other views that
                    // share the same drawable state.
                    drawable.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                Drawable drawable1 = getDrawable();
                if (drawable1 != null) {
                    // Cancel is handled together with up, so the darkening is cleared even when a
                    // scroll takes over the gesture.
                    drawable1.mutate().clearColorFilter();
                }
                break;

            default:
                break;
        }
        // The superclass still handles the event, so click listeners such as the one set by
        // NineGridLayout still fire.
        return super.onTouchEvent(event);
    }

    public void setRatio(float ratio) {
        // No new layout is requested here, so a changed ratio takes effect at the next measure
        // pass.
        this.ratio = ratio;
    }
}
