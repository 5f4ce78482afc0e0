/*
 * Shows a full-width bottom sheet offering two photo sources and a cancel button, closing itself
 * before calling back the chosen source.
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

public class CompanyImgDialog {
    Dialog dialog;

    /**
     * Public so callers can reach the buttons, but they stay null until show has run.
     */
    public TextView cancelView, shortPhotoView, openPhotoView;

    private Context context;

    public CompanyImgDialog(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new Dialog; an Activity context is required for the display lookup, and
     * the listener must be non-null before either source is tapped.
     */
    public void show(final ArticleMenuOnClickListener listener) {
        dialog = new Dialog(context, R.style.PictureDialog);
        dialog.setContentView(R.layout.business_licensea_img_dialog);

        shortPhotoView = (TextView) dialog.findViewById(R.id.ShortPhoto);
        openPhotoView = (TextView) dialog.findViewById(R.id.openPhoto);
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

        shortPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the callback runs after the sheet is gone, in both source
                // buttons.
                dialog.dismiss();
                listener.onShortPhoto();
            }
        });

        openPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onOpenPhoto();
            }
        });
    }

    public interface ArticleMenuOnClickListener {
        void onShortPhoto();

        void onOpenPhoto();
    }
}
