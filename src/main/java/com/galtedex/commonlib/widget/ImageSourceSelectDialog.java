/*
 * Shows a full-width dialog anchored to the bottom with take-photo, pick-photo and cancel buttons,
 * and reports the choice through a listener. Each show call builds a new dialog and rebinds the
 * public button fields.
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

public class ImageSourceSelectDialog {
    Dialog dialog;
    private Context context;
    public TextView btnShortPhoto;
    public TextView btnOpenPhoto;
    public TextView btnCancel;

    /**
     * The context must be an Activity, because show casts it to read the display size.
     */
    public ImageSourceSelectDialog(Context context) {
        this.context = context;
    }

    public void show(OnImageSourceClickListener listener) {
        dialog = new Dialog(context, R.style.PictureDialog);
        dialog.setContentView(R.layout.business_licensea_img_dialog);
        btnShortPhoto = dialog.findViewById(R.id.ShortPhoto);
        btnOpenPhoto = dialog.findViewById(R.id.openPhoto);
        btnCancel = dialog.findViewById(R.id.btnCancel);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.PictureDialog);
        // Width is set to the display width so the sheet spans the screen; the multiplication by 1
        // leaves it unchanged.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.getWidth() * 1;
        window.setAttributes(p);
        dialog.show();

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnShortPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs; the listener passed to show
                // must be non-null or these two buttons throw when clicked.
                dialog.dismiss();
                listener.onTakePhoto();
            }
        });
        btnOpenPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onOpenPhoto();
            }
        });
    }


    public interface OnImageSourceClickListener{
        void onTakePhoto();
        void onOpenPhoto();
    }
}
