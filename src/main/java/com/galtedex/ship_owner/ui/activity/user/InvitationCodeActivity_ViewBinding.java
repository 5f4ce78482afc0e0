/*
 * Wires an InvitationCodeActivity to its views and clicks. The constructor looks up the title bar,
 * submit button, code input, company title text and a TimeButton in the given root view, and
 * stores each one in the activity's fields. It also routes clicks on the TimeButton to the
 * activity's onViewClicked. unbind reverses this by clearing those fields and the click listener,
 * and it may run only once per binding.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.TimeButton;

public class InvitationCodeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private InvitationCodeActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same TimeButton it was set on.
   */
  private View view2131296398;

  @UiThread
  public InvitationCodeActivity_ViewBinding(InvitationCodeActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationCodeActivity_ViewBinding(final InvitationCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the string names
    // the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.btSendInviteCode = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.btn_submit_invite_code, "field 'btSendInviteCode'", Button.class);
    target.etInvitationCode = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_invitation_code, "field 'etInvitationCode'", EditText.class);
    target.tvCompanyTitle = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_company_title, "field 'tvCompanyTitle'", TextView.class);
    // Looked up untyped first because this one view both fills btInvitation and receives the click
    // listener.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.bt_invitation, "field 'btInvitation' and method 'onViewClicked'");
    target.btInvitation = Utils.castView(view, com.galtedex.ship_owner.R.id.bt_invitation, "field 'btInvitation'", TimeButton.class);
    view2131296398 = view;
    // The debouncing listener ignores clicks that follow too closely on an earlier one, then
    // passes the clicked view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationCodeActivity target = this.target;
    // A second unbind fails here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btSendInviteCode = null;
    target.etInvitationCode = null;
    target.tvCompanyTitle = null;
    target.btInvitation = null;

    view2131296398.setOnClickListener(null);
    view2131296398 = null;
  }
}
