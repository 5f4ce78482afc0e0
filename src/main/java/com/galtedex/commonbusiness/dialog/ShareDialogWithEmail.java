/*
 * Bottom-anchored share sheet offering WeChat friends, WeChat moments and email, reporting the
 * chosen ShareManager.ShareMedia to a listener. onCreate inflates the layout, registers the dialog
 * itself as click handler for all five views, and adjusts the window. onClick then branches on the
 * clicked view's id. Target taps dismiss and then notify the listener if one is set, while the
 * cancel text and background only dismiss.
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

public class ShareDialogWithEmail extends Dialog implements View.OnClickListener {

    private ImageView friendsImage;
    private ImageView circleImage;
    private ImageView emailImage;
    private TextView dismissText;
    private LinearLayout dialogBg;
    /**
     * Read at click time rather than in onCreate, so it may be set before or after show; when
     * null, target taps only dismiss.
     */
    private ShareMediaSelectListener mediaSelectListener;

    public ShareDialogWithEmail(Context context) {
        this(context, R.style.list_dialog_style);
    }

    public ShareDialogWithEmail(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setMediaSelectListener(ShareMediaSelectListener mediaSelectListener) {
        this.mediaSelectListener = mediaSelectListener;
    }

    //点击事件的处理方法
    @Override
    public void onClick(View v) {
        // The checks are separate ifs rather than else-if, but a view has one id, so at most one
        // branch runs per click; a view with any other id does nothing.
        if (v.getId() == R.id.iv_share_friends) {
            ShareDialogWithEmail.this.dismiss();
            if (null != mediaSelectListener) {
                mediaSelectListener.onMediaSelected(ShareManager.ShareMedia.WEIXIN_FRIENDS);
            }
        }
        if (v.getId() == R.id.iv_share_circle_of_friends) {
            ShareDialogWithEmail.this.dismiss();
            if (null != mediaSelectListener) {
                mediaSelectListener.onMediaSelected(ShareManager.ShareMedia.WEIXIN_MOMENTS);
            }
        }
        if (v.getId() == R.id.iv_share_email) {
            ShareDialogWithEmail.this.dismiss();
            if (null != mediaSelectListener) {
                mediaSelectListener.onMediaSelected(ShareManager.ShareMedia.EMAIL);
            }
        }
        if (v.getId() == R.id.tv_share_dialog_dismiss) {
            ShareDialogWithEmail.this.dismiss();
        }
        if (v.getId() == R.id.dialogBg) {
            ShareDialogWithEmail.this.dismiss();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_share_dialog_with_email);
        friendsImage = findViewById(R.id.iv_share_friends);
        circleImage = findViewById(R.id.iv_share_circle_of_friends);
        emailImage = findViewById(R.id.iv_share_email);
        dismissText = findViewById(R.id.tv_share_dialog_dismiss);
        dialogBg = findViewById(R.id.dialogBg);
        friendsImage.setOnClickListener(this);
        circleImage.setOnClickListener(this);
        emailImage.setOnClickListener(this);
        dismissText.setOnClickListener(this);
        dialogBg.setOnClickListener(this);

        // Same window setup as ShareDialog: the 0.5 dim is committed by setAttributes, and the
        // position, gravity and MATCH_PARENT height assigned afterwards reach the window through
        // onWindowAttributesChanged.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);    //设置黑暗度
        // Passing the same value as flags and mask sets FLAG_ALT_FOCUSABLE_IM and leaves the other
        // window flags unchanged.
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
}
