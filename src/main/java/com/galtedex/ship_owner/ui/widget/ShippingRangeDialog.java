/*
 * Shows a full-width dialog at the bottom of the screen with six range rows, each paired with a
 * marker image. Tapping a row shows its marker and hides the other five, so after any tap exactly
 * one marker is visible. Every call to showRangePicker builds a new dialog and looks up all views
 * again. The current choice exists only as the visibility of the marker images.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galtedex.ship_owner.R;

public class ShippingRangeDialog {

    /**
     * There are six clickable rows, one per range option. Each matches the image field in the same
     * position of the list below.
     */
    private LinearLayout shortTermLayout;
    private LinearLayout midlineLayout;
    private LinearLayout longTermLayout;
    private LinearLayout shortCenterLineLayout;
    private LinearLayout shortLongLineLayout;
    private LinearLayout mediumToLongLayout;

    /**
     * Marker images; the one set VISIBLE shows the current choice.
     */
    private ImageView imageShortTerm;
    private ImageView imageMidline;
    private ImageView imageLongTerm;
    private ImageView imageShortCenterLine;
    private ImageView imageShortLongLine;
    private ImageView imageMediumToLong;

    private Context context;
    Dialog dialog;

    public ShippingRangeDialog(Context context) {
        this.context = context;
    }

    public void showRangePicker(final ASrticleMenuOnClickListener listener) {

        // Each call creates a new dialog and replaces the reference in the field.
        dialog = new Dialog(context, R.style.PictureDialog);
        dialog.setContentView(R.layout.shipping_range_dialog);

        shortTermLayout = dialog.findViewById(R.id.short_term);
        midlineLayout = dialog.findViewById(R.id.midline);
        longTermLayout = dialog.findViewById(R.id.long_term);
        shortCenterLineLayout = dialog.findViewById(R.id.short_center_line);
        shortLongLineLayout = dialog.findViewById(R.id.short_long_line);
        mediumToLongLayout = dialog.findViewById(R.id.medium_to_long_term);

        // img_1 to img_6 follow the same order as the six rows above.
        imageShortTerm = dialog.findViewById(R.id.img_1);
        imageMidline = dialog.findViewById(R.id.img_2);
        imageLongTerm = dialog.findViewById(R.id.img_3);
        imageShortCenterLine = dialog.findViewById(R.id.img_4);
        imageShortLongLine = dialog.findViewById(R.id.img_5);
        imageMediumToLong = dialog.findViewById(R.id.img_6);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.PictureDialog); // 添加动画
        //获取屏幕宽高
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Multiplying by 1 keeps the dialog exactly as wide as the screen.
        lp.width = (int) (display.getWidth() * 1); //设置dialog的宽度为当前手机屏幕的宽度
        dialogWindow.setAttributes(lp);
        dialog.show();

        // Each of the six listeners sets one marker VISIBLE and the other five GONE, so a hidden
        // marker takes up no space. Adding a seventh option means changing every listener.
        shortTermLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageShortTerm.setVisibility(View.VISIBLE);
                imageMidline.setVisibility(View.GONE);
                imageLongTerm.setVisibility(View.GONE);
                imageShortCenterLine.setVisibility(View.GONE);
                imageShortLongLine.setVisibility(View.GONE);
                imageMediumToLong.setVisibility(View.GONE);
            }
        });

        midlineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageShortTerm.setVisibility(View.GONE);
                imageMidline.setVisibility(View.VISIBLE);
                imageLongTerm.setVisibility(View.GONE);
                imageShortCenterLine.setVisibility(View.GONE);
                imageShortLongLine.setVisibility(View.GONE);
                imageMediumToLong.setVisibility(View.GONE);
            }
        });

        longTermLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageShortTerm.setVisibility(View.GONE);
                imageMidline.setVisibility(View.GONE);
                imageLongTerm.setVisibility(View.VISIBLE);
                imageShortCenterLine.setVisibility(View.GONE);
                imageShortLongLine.setVisibility(View.GONE);
                imageMediumToLong.setVisibility(View.GONE);
            }
        });

        shortCenterLineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageShortTerm.setVisibility(View.GONE);
                imageMidline.setVisibility(View.GONE);
                imageLongTerm.setVisibility(View.GONE);
                imageShortCenterLine.setVisibility(View.VISIBLE);
                imageShortLongLine.setVisibility(View.GONE);
                imageMediumToLong.setVisibility(View.GONE);
            }
        });

        shortLongLineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageShortTerm.setVisibility(View.GONE);
                imageMidline.setVisibility(View.GONE);
                imageLongTerm.setVisibility(View.GONE);
                imageShortCenterLine.setVisibility(View.GONE);
                imageShortLongLine.setVisibility(View.VISIBLE);
                imageMediumToLong.setVisibility(View.GONE);
            }
        });

        mediumToLongLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageShortTerm.setVisibility(View.GONE);
                imageMidline.setVisibility(View.GONE);
                imageLongTerm.setVisibility(View.GONE);
                imageShortCenterLine.setVisibility(View.GONE);
                imageShortLongLine.setVisibility(View.GONE);
                imageMediumToLong.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * This is the callback type passed to showRangePicker.
     */
    public interface ASrticleMenuOnClickListener {
        public void onRangeSelected();

        public void onRangeDismissed();

        public void onRangeReset();
    }

}
