/*
 * Connects InviteSignerActivity's annotated fields to views in its layout and sends clicks on the
 * role label and the send button to onViewClicked. The constructor looks up each view by id and
 * fails with an exception naming the field if a view is missing or of the wrong type. unbind
 * undoes all of it.
 */
package com.galtedex.ship_owner.ui.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class InviteSignerActivity_ViewBinding implements Unbinder {
  private InviteSignerActivity target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View tvInviteSignerIdentityView;

  private View tvInviteSignerSendInvitationView;

  @UiThread
  public InviteSignerActivity_ViewBinding(InviteSignerActivity target) {
    // The one-argument form searches from the activity's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteSignerActivity_ViewBinding(final InviteSignerActivity target, View source) {
    this.target = target;

    View view;
    // mytitlebar resolves through the imported commonlib R, while every other id is qualified with
    // the ship_owner R.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.llInviteSigner = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_invite_signer, "field 'llInviteSigner'", LinearLayout.class);
    target.etInviteSignerName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_invite_signer_name, "field 'etInviteSignerName'", EditText.class);
    target.etInviteSignerPhone = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_invite_signer_phone, "field 'etInviteSignerPhone'", EditText.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_invite_signer_identity, "field 'tvInviteSignerIdentity' and method 'onViewClicked'");
    target.tvInviteSignerIdentity = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_invite_signer_identity, "field 'tvInviteSignerIdentity'", TextView.class);
    tvInviteSignerIdentityView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap on send calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_invite_signer_send_invitation, "field 'tvInviteSignerSendInvitation' and method 'onViewClicked'");
    target.tvInviteSignerSendInvitation = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_invite_signer_send_invitation, "field 'tvInviteSignerSendInvitation'", TextView.class);
    tvInviteSignerSendInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInviteNameError = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_invite_name_error, "field 'tvInviteNameError'", TextView.class);
    target.tvInvitePhoneError = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_invite_phone_error, "field 'tvInvitePhoneError'", TextView.class);
    target.tvInviteIdentityError = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_invite_identity_error, "field 'tvInviteIdentityError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteSignerActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.llInviteSigner = null;
    target.etInviteSignerName = null;
    target.etInviteSignerPhone = null;
    target.tvInviteSignerIdentity = null;
    target.tvInviteSignerSendInvitation = null;
    target.tvInviteNameError = null;
    target.tvInvitePhoneError = null;
    target.tvInviteIdentityError = null;

    // Removing the listeners means the views no longer reach the activity through them.
    tvInviteSignerIdentityView.setOnClickListener(null);
    tvInviteSignerIdentityView = null;
    tvInviteSignerSendInvitationView.setOnClickListener(null);
    tvInviteSignerSendInvitationView = null;
  }
}
