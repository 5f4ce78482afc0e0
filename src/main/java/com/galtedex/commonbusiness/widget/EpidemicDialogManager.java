/*
 * Shows a centred "busy ports" notice dialog that lists port names cached in shared preferences.
 * On a cache miss it starts an asynchronous request that stores the names for later shows, and the
 * current dialog shows an empty list. One Dialog instance is created lazily and reused, and each
 * show rebuilds its content. The constructor's context must be an Activity, because setDialogSize
 * casts it to read the display metrics.
 */
package com.galtedex.commonbusiness.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.entity.epidemic.KeyAreasRspEntity;
import com.galtedex.commonbusiness.manager.RequestManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.manager.SPManager;

public class EpidemicDialogManager {

    /**
     * Preference key that both the show path and the request callback use, so a value stored by
     * one request is read by every later show.
     */
    public static final String keyAreasPortNameKey = "homeKeyAreasPortName";

    Dialog dialog;
    Context context;

    public EpidemicDialogManager(Context context) {
        this.context = context;
    }

    /**
     * Sizes the window from the Activity's display metrics and centres it, then applies the
     * attributes back to the window.
     */
    private void setDialogSize(Dialog dialog, float widthProportion, float heightProportion) {
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(d);
        // A proportion of -1 means leave that dimension as the window already has it; for example
        // 0.8 on a 1080 px wide display gives 864 px.
        if (widthProportion != -1)
            lp.width = (int) (d.widthPixels * widthProportion);
        if (heightProportion != -1)
            lp.height = (int) (d.widthPixels * heightProportion);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    @NonNull
    public static EpidemicDialogManager create(Context context) {
        return new EpidemicDialogManager(context);
    }

    public void showEpidemicDialog(Context context) {
        if (dialog == null) {
            // Created on the constructor's context only once; the method's context parameter is
            // used only for the request callback.
            dialog = new Dialog(this.context, R.style.CommonDialog);
        }
        // Setting the content view on every show re-inflates the layout, so the views below are
        // fresh and their listeners are bound again.
        dialog.setContentView(R.layout.dialog_epidmic);
        TextView dialogTittle = dialog.findViewById(R.id.dialog_tittle);
        TextView dialogContent = dialog.findViewById(R.id.dialog_content);
        LinearLayout dialogLeftBtn = dialog.findViewById(R.id.dialog_btn_left);
        TextView dialogLeftTxt = dialog.findViewById(R.id.dialog_tv_left);
        TextView dialogRightBtn = dialog.findViewById(R.id.dialog_btn_right);

        dialogRightBtn.setTextColor(Color.parseColor("#0062FD"));

        // An empty default is treated the same as an empty cached value, so both start a request.
        String portName = SPManager.getInstance().getString(keyAreasPortNameKey, "");
        if (TextUtils.isEmpty(portName)) {
            // 本地无缓存时请求港口列表并缓存，本次先显示空内容
            RequestManager.getShipPortList(new SimpleHttpCallback<KeyAreasRspEntity>(context) {

                @Override
                public void success(KeyAreasRspEntity entity) {
                    super.success(entity);
                    // A null entity caches an empty string, which keeps the cache empty so the
                    // next show requests again.
                    if (entity == null) {
                        SPManager.getInstance().putString(keyAreasPortNameKey, "");
                        return;
                    }
                    String keyAreasPortName = entity.getKeyAreasPortName();
                    // Only later shows see this value, because the dialog for this call has
                    // already been filled by then.
                    SPManager.getInstance().putString(keyAreasPortNameKey, keyAreasPortName);
                }

                @Override
                public void error(int code, String message) {
                    super.error(code, message);
                }

            });
            portName = "";
        }

        dialogTittle.setText("繁忙港口");
        dialogTittle.setVisibility(View.VISIBLE);
        dialogContent.setText("繁忙港口包括\n" + portName);
        dialogLeftBtn.setVisibility(View.GONE);
        dialogRightBtn.setText("确认");
        // Dismiss only hides the dialog, and the field keeps it for the next call.
        dialogRightBtn.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        // 80% of the display width; -1 leaves the height unchanged.
        setDialogSize(dialog, 0.8f, -1);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
