/*
 * Shows a full-width dialog anchored to the bottom with a message, an image and one button that
 * closes it. Each show call builds a new dialog and rebinds the views.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.galtedex.commonlib.R;

public class ShipOwnerTagDialog {
    Dialog dialog;
    private Context context;
    public TextView tvContentTag;
    private ImageView imgTag;
    public TextView btnTag;

    /**
     * The context must be an Activity, because show casts it to read the display size.
     */
    public ShipOwnerTagDialog(Context context) {
        this.context = context;
    }

    public void show(String contentTag, int imgTagId) {
        dialog = new Dialog(context, R.style.PictureDialog);
        dialog.setContentView(R.layout.ship_owner_tag_dialog);
        tvContentTag = dialog.findViewById(R.id.tv_content_tag);
        imgTag = dialog.findViewById(R.id.img_tag);
        btnTag = dialog.findViewById(R.id.btn_tag);
        tvContentTag.setText(contentTag);
        // imgTagId must be a drawable resource id.
        imgTag.setImageResource(imgTagId);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.PictureDialog);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.getWidth() * 1;
        window.setAttributes(p);
        // Besides the button, the back key also closes the dialog.
        dialog.setCancelable(true);
        dialog.show();
        btnTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
