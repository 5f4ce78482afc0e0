/*
 * Hides the soft keyboard, using an anchor view's window token, each time the dialog is dismissed.
 */
package com.galtedex.commonlib.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Dialog that closes the soft keyboard of its anchor view when it is dismissed.
 */
public class MyDismissDialog extends Dialog {

    private View anchorView;

    public MyDismissDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    @Override
    public void dismiss() {
        // Without an anchor the dialog dismisses normally. The keyboard is hidden before
        // super.dismiss, so the token is read while the dialog window is still attached.
        if (anchorView != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(anchorView.getWindowToken(), 0);
        }
        super.dismiss();
    }
}
