/*
 * Builds and shows a centered two-button confirmation dialog with an optional title and an
 * optional left button, routing each tap to a callback and then dismissing. One Dialog is created
 * lazily per manager and reused on later calls, with its content view set again each time. The
 * window is sized to a fraction of the screen width from display metrics read through the context,
 * which therefore must be an Activity.
 */
package com.galtedex.ship_owner.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtedex.ship_owner.R;

/**
 * 弹窗管理
 */

public class DialogManager {

    Context context;
    Dialog commonDialog;

    public DialogManager(Context context) {
        this.context = context;
    }

    @NonNull
    public static DialogManager getInstance(Context context) {
        // Returns a fresh manager on every call, so callers that each use getInstance never share
        // a dialog.
        return new DialogManager(context);
    }

    public void showCommonDialog(@NonNull String tittle, @NonNull String content, @NonNull String btn_left_text, @NonNull String btn_right_text, DialogBtnClick dialogBtnClick) {
        if (commonDialog == null) {
            commonDialog = new Dialog(context, R.style.CommonDialog);
        }
        // Setting the content view on every call replaces the earlier views, so texts and
        // listeners from a previous call do not carry over.
        commonDialog.setContentView(R.layout.dialog_common);
        TextView dialog_tittle = (TextView) commonDialog.findViewById(R.id.dialog_tittle);
        TextView dialog_content = (TextView) commonDialog.findViewById(R.id.dialog_content);
        LinearLayout dialog_btn_left = (LinearLayout) commonDialog.findViewById(R.id.dialog_btn_left);
        TextView dialog_tv_left = (TextView) commonDialog.findViewById(R.id.dialog_tv_left);
        TextView dialog_btn_right = (TextView) commonDialog.findViewById(R.id.dialog_btn_right);

        // A null or empty title hides the title view; in the same way an empty left label hides
        // the whole left button container, leaving only the right button.
        if (tittle != null && !tittle.equals("")) {
            dialog_tittle.setVisibility(View.VISIBLE);
            dialog_tittle.setText(tittle);
        } else {
            dialog_tittle.setVisibility(View.GONE);
        }

        dialog_content.setText(content == null ? "" : content);

        if (btn_left_text != null && !btn_left_text.equals("")) {
            dialog_btn_left.setVisibility(View.VISIBLE);
            dialog_tv_left.setText(btn_left_text);
        } else {
            dialog_btn_left.setVisibility(View.GONE);
        }
        dialog_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogBtnClick != null) {
                    dialogBtnClick.btn_leftClick();
                }
                // The callback runs before dismissal, and with a null callback the button still
                // closes the dialog.
                commonDialog.dismiss();
            }
        });
        dialog_btn_right.setText(btn_right_text == null ? "" : btn_right_text);
        dialog_btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogBtnClick != null) {
                    dialogBtnClick.btn_rightClick();
                }
                commonDialog.dismiss();
            }
        });
        // Width becomes 80% of the screen width, e.g. 864 px on a 1080 px screen; -1 leaves the
        // window's height as it already is.
        setDialogLayout(commonDialog, 0.8f, -1);
        commonDialog.setCanceledOnTouchOutside(false); //点击 Dialog 之外 Dialog 不消失
        commonDialog.show();
    }

    private void setDialogLayout(Dialog dialog, float mateWidthScale, float mateHeightScale) {
        Window mWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (mateWidthScale != -1) {
            lp.width = (int) (dm.widthPixels * mateWidthScale);
        }
        if (mateHeightScale != -1) {
            lp.height = (int) (dm.widthPixels * mateHeightScale);
        }
        mWindow.setGravity(Gravity.CENTER);//设置dialog在屏幕中显示的位置
        mWindow.setAttributes(lp);

    }


    public interface DialogBtnClick {
        void btn_leftClick();

        void btn_rightClick();
    }
}
