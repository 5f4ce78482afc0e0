/*
 * Unwraps the given Context to its Activity first, in every helper that takes one. The Activity is
 * then used to ask the InputMethodManager to hide or show the keyboard, or to set the window's
 * soft input mode. setKeyboardListener instead watches the decor view's global layouts and reports
 * keyboard changes. When nothing has focus, the decor view stands in, so the calls always have a
 * view and window token.
 */
package com.galtedex.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具类。The context must be an Activity or wrap one; otherwise nothing happens.
 */
public class KeyboardUtils {

    /**
     * 收起软键盘
     */
    public static void hideKeyboard(Context context) {
        Activity activity = getActivity(context);
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding goes through the window token, so any view of the window serves; flags 0 hides
        // the keyboard however it was shown.
        imm.hideSoftInputFromWindow(getFocusView(activity).getWindowToken(), 0);
    }

    /**
     * 弹出软键盘，for the view that has the focus
     */
    public static void showKeyboard(Context context) {
        Activity activity = getActivity(context);
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not coming directly from the user.
        imm.showSoftInput(getFocusView(activity), InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 进入页面时不弹出软键盘
     */
    public static void hideKeyboardOnStart(Context context) {
        Activity activity = getActivity(context);
        if (activity == null) {
            return;
        }
        // The mode is set on this activity's window only.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * 监听软键盘弹出/收起。The keyboard counts as shown while it covers more than a quarter of the
     * window; the listener is called on each change with the covered height in px.
     */
    public static void setKeyboardListener(Activity activity, final OnKeyboardListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Last reported state, false at first, so nothing is reported until the keyboard first
            // crosses the threshold.
            private boolean shown;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                decorView.getWindowVisibleDisplayFrame(visible);
                // Covered height is the root height minus the bottom of the visible frame: a 2000
                // px root with the frame ending at 1200 gives 800 px, above the 500 px quarter, so
                // the keyboard counts as shown.
                int height = decorView.getRootView().getHeight() - visible.bottom;
                boolean isShown = height > decorView.getRootView().getHeight() / 4;
                // The listener fires only when the state flips, not on height changes while shown,
                // and gets 0 on hiding.
                if (isShown != shown) {
                    shown = isShown;
                    listener.onKeyboardChange(isShown, isShown ? height : 0);
                }
            }
        });
    }

    private static Activity getActivity(Context context) {
        // Unwraps ContextWrapper layers, such as a ContextThemeWrapper around an Activity, until
        // an Activity or a non-wrapper is reached; the application context ends in null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) (context instanceof Activity ? context : null);
    }

    private static View getFocusView(Activity activity) {
        View view = activity.getCurrentFocus();
        return view != null ? view : activity.getWindow().getDecorView();
    }

    public interface OnKeyboardListener {
        void onKeyboardChange(boolean isShown, int keyboardHeight);
    }
}
