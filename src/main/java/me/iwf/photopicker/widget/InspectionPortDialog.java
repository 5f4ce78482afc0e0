/*
 * Shows a full-width dialog pinned to the bottom of the screen, listing one origin port and up to
 * three destination ports, each as a tappable row. dialogSet inflates a new Dialog, looks up the
 * four row layouts and their TextViews, then sizes and shows the window. It then fills each row
 * from its string or hides it. Tapping a row calls the matching listener method and then
 * dismisses; this code wires no cancel callback.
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

public class InspectionPortDialog {
    Dialog dialog;

    private Context context;
    private LinearLayout fromPortLayout;
    private LinearLayout firstToPortLayout;
    private LinearLayout secondToPortLayout;
    private LinearLayout thirdToPortLayout;

    private TextView fromPortText;
    private TextView firstToText;
    private TextView secondToText;
    private TextView thirdToText;

    public InspectionPortDialog(Context context) {
        this.context = context;
    }


    /**
     * Each port string controls one row: non-empty text fills the row and makes it visible, while
     * null or empty text hides it with GONE so it takes no space. For example, fromPort "A",
     * firstTo "B" and the other two empty leaves two rows showing.
     */
    public void dialogSet(String fromPort, String firstTo, String secondTo, String thirdTo,final ArticleMenuOnClickListener listener) {
        dialog = new Dialog(context, R.style.PictureDialog);
        dialog.setContentView(R.layout.item_port_popw_dialog);
        fromPortLayout = (LinearLayout) dialog.findViewById(R.id.ll_from_port);
        firstToPortLayout = (LinearLayout) dialog.findViewById(R.id.ll_first_to_port);
        secondToPortLayout = (LinearLayout) dialog.findViewById(R.id.ll_second_to_port);
        thirdToPortLayout = (LinearLayout) dialog.findViewById(R.id.ll_thrid_to_port);

        fromPortText = (TextView) dialog.findViewById(R.id.tv_from_port);
        firstToText = (TextView) dialog.findViewById(R.id.tv_to_f);
        secondToText = (TextView) dialog.findViewById(R.id.tv_to_s);
        thirdToText = (TextView) dialog.findViewById(R.id.tv_to_t);


        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.PictureDialog);
        // The context must be an Activity so its display width can be read; the window is made
        // that wide before show.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.getWidth() * 1;
        window.setAttributes(p);
        // Row text and visibility are set after show, so they change a dialog that is already
        // visible.
        dialog.show();
        if (!TextUtils.isEmpty(fromPort)) {
            fromPortText.setText(fromPort);
            fromPortLayout.setVisibility(View.VISIBLE);
        } else {
            fromPortLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(firstTo)) {
            firstToText.setText(firstTo);
            firstToPortLayout.setVisibility(View.VISIBLE);
        } else {
            firstToPortLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(secondTo)) {
            secondToText.setText(secondTo);
            secondToPortLayout.setVisibility(View.VISIBLE);
        } else {
            secondToPortLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(thirdTo)) {
            thirdToText.setText(thirdTo);
            thirdToPortLayout.setVisibility(View.VISIBLE);
        } else {
            thirdToPortLayout.setVisibility(View.GONE);
        }

        // Every row gets a listener whether hidden or not; a GONE row cannot be tapped, so only
        // visible rows reach the listener.
        fromPortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.fromPort();
                dialog.dismiss();

            }
        });
        // The first destination row calls toPortF, the second toPortS and the third toPortT, which
        // follows the F, S, T suffixes rather than the order of the interface declarations.
        firstToPortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.toPortF();
                dialog.dismiss();
            }
        });
      secondToPortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.toPortS();
                dialog.dismiss();
            }
        });
      thirdToPortLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              listener.toPortT();
              dialog.dismiss();
          }
      });
    }

    public interface ArticleMenuOnClickListener {
        void fromPort();

        void toPortS();

        void toPortT();

       void toPortF();
    }
}
