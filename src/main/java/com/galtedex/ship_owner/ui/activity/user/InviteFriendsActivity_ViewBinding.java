/*
 * Binds InviteFriendsActivity's title bar, invite button, save-picture text, layout row and two
 * image views to the activity's fields by view id, and routes clicks on the invite button and the
 * save-picture text to the activity's single onViewClicked handler. The binding keeps the target
 * and both clickable views so that unbind can null every field and detach both listeners.
 * Construction must come after the activity's content view exists. Unbind may run only once per
 * binding.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
    private InviteFriendsActivity target;

    /**
     * Kept only so unbind can remove the click listener; the listener's inner class captures
     * target, so leaving it attached would keep the activity reachable from the view.
     */
    private View butInviteFriendView;

    private View savePictureView;

    @UiThread
    public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
        // Searching from the window's decor view means any id in the activity's window can be
        // found, including ones inside included layouts.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
        this.target = target;

        View view;
        // The title bar id comes from the commonlib R class while every other id comes from the
        // ship_owner R class, so the two layouts must agree on these ids.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        // The description string is only used in the error raised when the id is missing, so a
        // layout without this view fails at bind time rather than on first click.
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.but_invite_friend, "field 'butInviteFriend' and method 'onViewClicked'");
        target.butInviteFriend = Utils.castView(view, com.galtedex.ship_owner.R.id.but_invite_friend, "field 'butInviteFriend'", Button.class);
        butInviteFriendView = view;
        // Both listeners call the same onViewClicked, so the activity must tell the two sources
        // apart by the clicked view's id; the debouncing base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvInviteFriendsDisplayQrCode = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_invite_friends_display_qr_code, "field 'tvInviteFriendsDisplayQrCode'", ImageView.class);
        target.rlInviteFriendsSavePicture = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.rl_invite_friends_save_picture, "field 'rlInviteFriendsSavePicture'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_invite_friends_save_picture, "field 'tvInviteFriendsSavePicture' and method 'onViewClicked'");
        target.tvInviteFriendsSavePicture = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_invite_friends_save_picture, "field 'tvInviteFriendsSavePicture'", TextView.class);
        savePictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivInviteFriendsQrCode = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_invite_friends_qr_code, "field 'ivInviteFriendsQrCode'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteFriendsActivity target = this.target;
        // A second unbind, or an unbind after a failed clear, throws instead of silently passing,
        // which surfaces double-release bugs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.butInviteFriend = null;
        target.tvInviteFriendsDisplayQrCode = null;
        target.rlInviteFriendsSavePicture = null;
        target.tvInviteFriendsSavePicture = null;
        target.ivInviteFriendsQrCode = null;

        // Fields on target are cleared before listeners are removed; both views must still be
        // non-null here, which holds because only the constructor sets them.
        butInviteFriendView.setOnClickListener(null);
        butInviteFriendView = null;
        savePictureView.setOnClickListener(null);
        savePictureView = null;
    }
}
