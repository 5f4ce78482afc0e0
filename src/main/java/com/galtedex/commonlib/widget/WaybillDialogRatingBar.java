/*
 * Adds a star setter, a rating-only listener and a link between clickability and indicator mode to
 * a RatingBar.
 */
package com.galtedex.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Rating bar of the waybill evaluation dialog. A bar that is not clickable only shows its stars.
 */
public class WaybillDialogRatingBar extends RatingBar {

    public WaybillDialogRatingBar(Context context) {
        super(context);
    }

    public WaybillDialogRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float star) {
        setRating(star);
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // A bar that is not clickable becomes an indicator, so touches no longer change the stars.
        setIsIndicator(!clickable);
    }

    public void setOnRatingChangeListener(final OnRatingChangeListener listener) {
        // fromUser is dropped, so the listener cannot tell a user's change from one made by
        // setStar.
        setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> listener.onRatingChange(rating));
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
