/*
 * Shows a full-width bottom sheet with share, save and cancel actions, creating a new Dialog on
 * each show call. The share and save rows call the given listener and then dismiss, while cancel
 * only dismisses.
 */
package com.galtedex.commonlib.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galtedex.commonlib.R;

public class CompanyDialog {
    Dialog dialog;
    public TextView shareQrCodeView;
    public TextView savePictureView;
    public TextView cancelView;
    private Context context;

    public CompanyDialog(Context context) {
        this.context = context;
    }

    /**
     * listener is not null-checked. It is only used on share or save taps, so a null listener
     * throws there and not when the dialog opens.
     */
    public void show(ArticleMenuOnClickListener listener) {

        dialog = new Dialog(context, R.style.PictureDialog);
        dialog.setContentView(R.layout.business_licensea_dialog);
        shareQrCodeView = (TextView) dialog.findViewById(R.id.share_qr_code);
        savePictureView = (TextView) dialog.findViewById(R.id.save_picture);
        cancelView = (TextView) dialog.findViewById(R.id.btnCancel);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.PictureDialog); //添加动画
        // The context must be an Activity for this cast to succeed.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth() * 1; // 宽度设置为屏幕的1
        window.setAttributes(p); // 设置生效
        dialog.show();
        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        shareQrCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the dialog is still showing while it
                // executes.
                listener.onShareQrCode();
                dialog.dismiss();
            }
        });

        savePictureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSavePicture();
                dialog.dismiss();
            }
        });

    }

    public interface ArticleMenuOnClickListener {
        void onShareQrCode();
        void onSavePicture();

    }
}
