/*
 * Shows a full-width bottom sheet with from, to and all choices plus a cancel button; each choice
 * closes the sheet and then calls its listener method.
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

public class EntrustOrderDialog {
    Dialog dialog;

    /**
     * Public so callers can reach the buttons, but they stay null until show has run.
     */
    public TextView allView, fromView, toView, cancelView;

    private Context context;

    public EntrustOrderDialog(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new Dialog; an Activity context is required for the display lookup, and a
     * null listener throws on any choice other than cancel.
     */
    public void show( final PortOnClickListener listener) {
        dialog = new Dialog(context, R.style.PictureDialog);
        dialog.setContentView(R.layout.entrust_order_dialog);

        fromView = (TextView) dialog.findViewById(R.id.tv_from);
        toView = (TextView) dialog.findViewById(R.id.tv_to);
        allView = (TextView) dialog.findViewById(R.id.tv_all);
        cancelView = (TextView) dialog.findViewById(R.id.tv_cancel);

        Window window = dialog.getWindow();

        window.setGravity(Gravity.BOTTOM);    //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.PictureDialog);    //添加动画

        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();    //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();    //获取对话框当前的参数值
        p.width = d.getWidth() * 1;            //宽度设置为屏幕的1
        window.setAttributes(p);
        dialog.show();

        fromView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes before the callback in all three choices, so the listener runs
                // with the sheet already closed.
                dialog.dismiss();
                listener.onFromClick();

            }
        });

        toView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onToClick();
            }
        });

        allView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onAllClick();
            }
        });

        // Cancel only closes the sheet; the listener is not told.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * One method per choice; cancel has none.
     */
    public interface PortOnClickListener {
        //设置监听器
        public void onFromClick();
        public void onToClick();
        public void onAllClick();
    }
}
