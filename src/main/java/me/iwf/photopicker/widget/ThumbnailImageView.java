/*
 * An ImageView that, once checked, draws a stroked rectangle over its whole bounds after drawing
 * its image.
 */
package me.iwf.photopicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

/**
 * Thumbnail of the preview strip; the checked one (the photo the pager shows) gets a frame.
 */
public class ThumbnailImageView extends ImageView {

    private boolean checked;
    private final Paint framePaint = new Paint();

    public ThumbnailImageView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xFF0062FD);
        // The frame width is 4 dp converted to pixels, e.g. 8 px at a density of 2.
        framePaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Does not invalidate, so the frame appears or disappears at the view's next draw.
     */
    public void setCheck(boolean checked) {
        this.checked = checked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (checked) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), framePaint);
        }
    }
}
