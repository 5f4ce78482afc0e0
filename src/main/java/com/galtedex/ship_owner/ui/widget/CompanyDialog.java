/*
 * Shows a full-width bottom sheet with share-QR-code, save-picture and cancel actions, forwarding
 * the first two to a caller's listener and then closing.
 */
package com.galtedex.ship_owner.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galtedex.ship_owner.R;

public class CompanyDialog {
    Dialog dialog;

    /**
     * Public so callers can reach the buttons, but they stay null until show has run.
     */
    public TextView cancelView, shareQrCodeView, savePictureView;

    private Context context;

    public CompanyDialog(Context context) {
        this.context = context;
    }

    /**
     * Builds a fresh Dialog on each call; the context must be an Activity for the display lookup,
     * and the listener must be non-null once either action is tapped.
     */
    public void show(final ArticleMenuOnClickListener listener) {
        dialog = new Dialog(context, R.style.PictureDialog);
        dialog.setContentView(R.layout.business_licensea_dialog);

        shareQrCodeView = (TextView) dialog.findViewById(R.id.share_qr_code);
        savePictureView = (TextView) dialog.findViewById(R.id.save_picture);
        cancelView = (TextView) dialog.findViewById(R.id.btnCancel);

        Window window = dialog.getWindow();

        window.setGravity(Gravity.BOTTOM);    //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.PictureDialog);    //添加动画

        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();    //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();    //获取对话框当前的参数值
        p.width = d.getWidth() * 1;            //宽度设置为屏幕的1
        window.setAttributes(p);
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
                // The listener runs while the sheet is still showing, and the sheet closes
                // afterwards, unlike CompanyImgDialog, which dismisses first.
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
