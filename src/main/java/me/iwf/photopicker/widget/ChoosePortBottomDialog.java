/*
 * Shows a full-width dialog pinned to the bottom of the screen, offering a loading-port choice, a
 * discharge-cargo choice and cancel. Each show call inflates a new Dialog, sizes and shows it, and
 * only then wires the buttons. Picking either choice calls the matching listener method first and
 * then dismisses, so the listener runs while the dialog is still on screen; cancel dismisses
 * without calling the listener.
 */
package me.iwf.photopicker.widget;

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

public class ChoosePortBottomDialog {
    Dialog dialog;
    TextView loadingPortButton;
    TextView dischargeCargoButton;
    TextView cancelButton;


    private Context context;

    public ChoosePortBottomDialog(Context context) {
        this.context = context;
    }


    public void show(final ArticleMenuOnClickListener listener) {
        dialog = new Dialog(context, R.style.PictureDialog);
        dialog.setContentView(R.layout.layout_choose_port_dialog);
        loadingPortButton = (TextView) dialog.findViewById(R.id.tv_loading_port);
        dischargeCargoButton = (TextView) dialog.findViewById(R.id.tv_discharge_cargo);
        cancelButton = (TextView) dialog.findViewById(R.id.btn_cancel);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.PictureDialog);
        // The context must be an Activity; the window is set to the display's full width before
        // show.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.getWidth() * 1;
        window.setAttributes(p);
        dialog.show();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        loadingPortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, so if it throws, the dialog stays open.
                listener.onLoadingPort();
                dialog.dismiss();

            }
        });
        dischargeCargoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDischargeCargo();
                dialog.dismiss();
            }
        });
    }

    /**
     * Callbacks for the two port choices; cancel has no callback.
     */
    public interface ArticleMenuOnClickListener {
        void onLoadingPort();

        void onDischargeCargo();
    }
}
