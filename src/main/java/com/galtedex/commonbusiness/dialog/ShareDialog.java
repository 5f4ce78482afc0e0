/*
 * Bottom-anchored share sheet that dims the screen behind it and reports which share target the
 * user tapped. The constructor flag decides in onCreate whether the QQ row is shown. onCreate then
 * wires the click handlers and adjusts the window. Each target tap dismisses the dialog first and
 * then passes a ShareManager.ShareMedia value to the listener, if one is set. The cancel text and
 * the background only dismiss.
 */
package com.galtedex.commonbusiness.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.manager.ShareManager;

public class ShareDialog extends Dialog {

    private ImageView qqImage;

    private ImageView friendsImage;
    private ImageView circleImage;
    private TextView dismissText;
    private LinearLayout dialogBg;
    private ShareMediaSelectListener mediaSelectListener;

    private LinearLayout qqFriendsLayout;
    /**
     * Read only in onCreate, so it must be set before the dialog is first shown; the themeResId
     * constructor leaves it false, which hides the QQ row.
     */
    private boolean showQqFriends;

    /**
     * Delegates to the themed constructor with list_dialog_style and then stores the flag;
     * onCreate runs later, when the dialog is shown, so the flag is already in place by then.
     */
    public ShareDialog(Context context, boolean showQqFriends) {
        this(context, R.style.list_dialog_style);
        this.showQqFriends = showQqFriends;
    }

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_share_dialog);
        qqImage = findViewById(R.id.iv_share_qq);
        qqFriendsLayout = findViewById(R.id.llQQFriends);
        friendsImage = findViewById(R.id.iv_share_friends);
        circleImage = findViewById(R.id.iv_share_circle_of_friends);
        dismissText = findViewById(R.id.tv_share_dialog_dismiss);
        dialogBg = findViewById(R.id.dialogBg);

        if (showQqFriends) {
            qqFriendsLayout.setVisibility(View.VISIBLE);
        } else {
            qqFriendsLayout.setVisibility(View.GONE);
        }

        qqImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the listener runs while the sheet is
                // already closing; the listener is looked up at click time, so setting it after
                // show still works.
                ShareDialog.this.dismiss();
                if (null != mediaSelectListener) {
                    mediaSelectListener.onMediaSelected(ShareManager.ShareMedia.QQ_FRIENDS);
                }
            }

        });
        friendsImage.setOnClickListener(v -> {
            ShareDialog.this.dismiss();
            if (null != mediaSelectListener) {
                mediaSelectListener.onMediaSelected(ShareManager.ShareMedia.WEIXIN_FRIENDS);
            }
        });
        circleImage.setOnClickListener(v -> {
            ShareDialog.this.dismiss();
            if (null != mediaSelectListener) {
                mediaSelectListener.onMediaSelected(ShareManager.ShareMedia.WEIXIN_MOMENTS);
            }
        });
        dismissText.setOnClickListener(v -> ShareDialog.this.dismiss());
        dialogBg.setOnClickListener(v -> ShareDialog.this.dismiss());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The 0.5 dim is committed through setAttributes, while the position, gravity and height
        // assigned below reach the window afterwards through onWindowAttributesChanged.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);    //设置黑暗度
        // Passing the same value as flags and mask sets FLAG_ALT_FOCUSABLE_IM without touching
        // other flags; with FLAG_NOT_FOCUSABLE unset, this keeps the window from interacting with
        // the input method.
        window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        lp.x = 0; // 新位置X坐标
        lp.y = -1000; // 新位置Y坐标
        lp.gravity = Gravity.BOTTOM;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度

        onWindowAttributesChanged(lp);
    }

    public interface ShareMediaSelectListener {
        void onMediaSelected(ShareManager.ShareMedia shareMedia);
    }

    public void setMediaSelectListener(ShareMediaSelectListener mediaSelectListener) {
        this.mediaSelectListener = mediaSelectListener;
    }
}
