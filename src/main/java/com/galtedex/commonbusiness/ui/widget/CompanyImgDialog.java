/*
 * Shows a bottom dialog with two choices and a cancel button, stretched to the full screen width.
 * Each call to show builds a new Dialog from the layout and rebinds the three public TextViews.
 * Picking either choice dismisses the dialog and then calls the matching
 * ArticleMenuOnClickListener method, while cancel only dismisses. context must be an Activity,
 * because show reads its window manager to get the width.
 */
package com.galtedex.commonbusiness.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galtedex.commonbusiness.R;

public class CompanyImgDialog {
    private Context context;
    Dialog dialog;

    public TextView shortPhotoView;
    public TextView openPhotoView;
    public TextView cancelView;

    public CompanyImgDialog(Context context) {
        this.context = context;
    }

    /**
     * 弹出对话框dialog
     * <p/>
     * 簡單的對話框，方便調用
     */
    public void show(final ArticleMenuOnClickListener listener) {
        // PictureDialog is used both as the dialog theme and, below, as the window animation
        // style.
        dialog = new Dialog(context, R.style.PictureDialog);
        // 跟布局
        dialog.setContentView(R.layout.business_licensea_img_dialog);
        shortPhotoView = (TextView) dialog.findViewById(R.id.ShortPhoto);
        openPhotoView = (TextView) dialog.findViewById(R.id.openPhoto);
        cancelView = (TextView) dialog.findViewById(R.id.btnCancel);

        Window window = dialog.getWindow();
        //设置弹出的位置
        window.setGravity(Gravity.BOTTOM);

        //添加动画属性
        window.setWindowAnimations(R.style.PictureDialog);

        //设置布局参数,用了弹出对话框的宽度
        Display display = ((Activity) context).getWindowManager()
                .getDefaultDisplay();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams p = window.getAttributes();
        //宽度,这里设置为全屏
        p.width = display.getWidth() * 1;

        // The width is set to the display width in pixels (times one), so the dialog spans the
        // screen.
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
                // Dismissing first means the listener runs with the dialog already closed.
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


    /***
     * 業務有關的回調接口，排除對話框沒有關閉的情況
     */
    public interface ArticleMenuOnClickListener {
        void onShortPhoto();

        void onOpenPhoto();
    }
}
