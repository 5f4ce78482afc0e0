/*
 * Wraps a Dialog that shows a progress bar. show creates the dialog or reuses it, sets its
 * content, sizes it from the screen width and stops outside touches from closing it.
 * updateProgress sets the bar's maximum and progress on the bar found in show, so show must be
 * called first.
 */
package com.galtedex.ship_owner.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galtedex.ship_owner.R;

public class ProgressDialog {

    Context context;
    private ProgressBar progressBar;
    Dialog dialog;

    public ProgressDialog(Context context) {
        this.context = context;
    }

    @NonNull
    public static ProgressDialog create(Context context) {
        return new ProgressDialog(context);
    }

    /**
     * The Dialog object is reused, but its content view is set again on every call, so progressBar
     * always points to the newest bar.
     */
    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.CommonDialog);
        }
        dialog.setContentView(R.layout.progress_dialog);
        TextView descriptionText = dialog.findViewById(R.id.tv_progress_dialog_downloading);
        progressBar = dialog.findViewById(R.id.seek_progress_dialog);

        setDialogSize(dialog, 0.8f, 0.4f);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Both dimensions are scaled from the screen width. On a screen 1080 pixels wide, the dialog
     * becomes 864 by 432 pixels; passing -1 leaves that dimension unchanged. The context must be
     * an Activity for the cast to work.
     */
    private void setDialogSize(Dialog dialog, float w, float h) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (w != -1.0f) {
            wlp.width = (int) (dm.widthPixels * w);
        }
        if (h != -1.0f) {
            wlp.height = (int) (dm.widthPixels * h);
        }
        window.setGravity(Gravity.CENTER);
        window.setAttributes(wlp);
    }

    /**
     * Both values are narrowed to int before being passed to the bar.
     */
    public void updateProgress(long total, long current) {
        progressBar.setMax((int) total);
        progressBar.setProgress((int) current);
    }
}
