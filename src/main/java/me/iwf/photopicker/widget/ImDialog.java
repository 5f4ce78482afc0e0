/*
 * Shows a full-width dialog pinned to the bottom of the screen for reaching a contact by phone or
 * by instant message, plus a cancel option. dialogSet picks one of two layouts from its inputs and
 * fills the labels only when both values are present. It then shows the dialog and wires the rows,
 * so that a tap calls the listener and then dismisses.
 */
package me.iwf.photopicker.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtedex.commonlib.R;

@Deprecated
public class ImDialog {

    Dialog dialog;


    public TextView phoneButton;
    public TextView imButton;
    public TextView cancelButton;


    private LinearLayout phoneLayout;
    private LinearLayout imLayout;

    private Context context;

    public ImDialog(Context context) {
        this.context = context;
    }


    public void dialogSet(String phone, String im, final ArticleMenuOnClickListener listener) {
        dialog = new Dialog(context, R.style.PictureDialog);

        // The two-option layout needs both phone and im to be non-empty; if either is null or
        // empty, the call-phone layout is used, so a phone with an empty im selects the call-phone
        // layout.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(im)) {
            dialog.setContentView(R.layout.layout_home_call_phone_layout);
        } else {
            dialog.setContentView(R.layout.layout_im_dialog);
        }
        phoneButton = (TextView) dialog.findViewById(R.id.btn_phone);
        imButton = (TextView) dialog.findViewById(R.id.btn_im);
        phoneLayout = (LinearLayout) dialog.findViewById(R.id.ll_phone);
        imLayout = (LinearLayout) dialog.findViewById(R.id.ll_im);
        cancelButton = (TextView) dialog.findViewById(R.id.btn_cancel);
        // Labels are set only in the two-option case, so the call-phone layout keeps the text it
        // already has.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(im)) {
            phoneButton.setText(phone);
            imButton.setText(im);
        }
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.PictureDialog);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.getWidth() * 1;
        window.setAttributes(p);
        dialog.show();
        // The phone and im listeners are on the row layouts, not on the TextViews, so a tap
        // anywhere in a row fires it.
        cancelButton.setOnClickListener(view -> dialog.dismiss());
        imLayout.setOnClickListener(view -> {
            listener.callIm();
            dialog.dismiss();
        });
        phoneLayout.setOnClickListener(view -> {
            listener.callPhone();
            dialog.dismiss();
        });
    }

    public interface ArticleMenuOnClickListener {
        void callPhone();

        void callIm();
    }

}
