/*
 * A shared LinkMovementMethod that still lets link spans handle taps. When a touch-up lands
 * outside any span, it passes the tap on as a click on the parent ViewGroup, so the view that
 * holds the text stays clickable.
 */
package com.jalvirio.widget;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class BbsLinkMovementMethod extends LinkMovementMethod {
    private static BbsLinkMovementMethod instance;

    public static BbsLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new BbsLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean result = super.onTouchEvent(widget, buffer, event);
        // For an unhandled up event, the parent's performClick result becomes the return value.
        if (!result && event.getAction() == MotionEvent.ACTION_UP) {
            ViewParent parent = widget.getParent();
            if (parent instanceof ViewGroup) {
                return ((ViewGroup) parent).performClick();
            }
        }
        return result;
    }
}
