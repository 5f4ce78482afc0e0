/*
 * Shows a centered dialog with a progress bar, sized from the screen width, that a touch outside
 * does not close, and lets callers push progress values into it. show must run before
 * updateProgress, which uses the bar found during show, and before dismiss, which uses the dialog.
 * The Dialog object is reused across show calls, but its content view is set again each time.
 */
package com.galtedex.commonbusiness.ui.widget;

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

import com.galtedex.commonbusiness.R;

public class ProgressDialog {
    Dialog dialog;
    private ProgressBar progressBar;

    Context context;

    public ProgressDialog(Context context) {
        this.context = context;
    }


    @NonNull
    public static ProgressDialog create(Context context) {
        return new ProgressDialog(context);
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.CommonDialog);
        }
        dialog.setContentView(R.layout.progress_dialog);
        TextView textView = (TextView) dialog.findViewById(R.id.tv_progress_dialog_downloading);
        progressBar = (ProgressBar) dialog.findViewById(R.id.seek_progress_dialog);
        // Sizing needs context to be an Activity, because setDialogSize reads its window manager.
        setDialogSize(dialog, 0.8f, 0.4f);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    public void dismiss() {
        dialog.dismiss();
    }


    public void updateProgress(long max, long progress) {
        // Both values are cast to int, so a long above Integer.MAX_VALUE keeps only its low 32
        // bits.
        progressBar.setMax((int) max);
        progressBar.setProgress((int) progress);
    }


    /**
     * @param percentWidth  弹框宽度占屏幕宽度百分比
     * @param percentHeight 弹框高度占屏幕宽度百分比
     */
    private void setDialogSize(Dialog dialog, float percentWidth, float percentHeight) {
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        DisplayMetrics d = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(d);
        if (percentWidth != -1f)
            p.width = (int) (d.widthPixels * percentWidth);
        if (percentHeight != -1f)
            p.height = (int) (d.widthPixels * percentHeight);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }
}
