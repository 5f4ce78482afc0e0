/*
 * Shows a full-width dialog pinned to the bottom of the screen, with a save option and a cancel
 * option. Each show call builds a new Dialog; tapping save calls the listener and then dismisses,
 * while cancel only dismisses.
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

public class BottomDialog {

    Dialog dialog;
    public TextView saveButton;
    public TextView cancelButton;


    private Context context;

    public BottomDialog(Context context) {
        this.context = context;
    }


    public void show(final ArticleMenuOnClickListener listener) {
        dialog = new Dialog(context, R.style.PictureDialog);
        dialog.setContentView(R.layout.layout_bottom_dialog);
        saveButton = (TextView) dialog.findViewById(R.id.save_picture);
        cancelButton = (TextView) dialog.findViewById(R.id.btnCancel);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.PictureDialog);
        // The context must be an Activity, because the width is read from its window manager's
        // default display; any other Context makes this cast throw.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Multiplying by one keeps the full display width, so the dialog spans the screen from
        // edge to edge.
        p.width = d.getWidth() * 1;

        window.setAttributes(p);
        dialog.show();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSave();
                dialog.dismiss();

            }
        });


    }

    public interface ArticleMenuOnClickListener {
        void onSave();
    }

}
