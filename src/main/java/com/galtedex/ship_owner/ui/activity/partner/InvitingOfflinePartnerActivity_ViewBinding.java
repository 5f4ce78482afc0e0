/*
 * Connects the invite activity's fields to the views in its layout and wires the contacts row's
 * click to onViewClicked. The constructors must run before the activity uses any bound field.
 * unbind reverses the work: it sets the fields to null, removes the click listener and allows only
 * one call.
 */
package com.galtedex.ship_owner.ui.activity.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class InvitingOfflinePartnerActivity_ViewBinding implements Unbinder {
  private InvitingOfflinePartnerActivity target;

  private View invitingOfflineMailListView;

  @UiThread
  public InvitingOfflinePartnerActivity_ViewBinding(InvitingOfflinePartnerActivity target) {
    // With no source view given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitingOfflinePartnerActivity_ViewBinding(final InvitingOfflinePartnerActivity target,
      View source) {
    this.target = target;

    View view;
    // Here the imported R is the common library's, so the title bar id comes from that library;
    // every other id is written out with the app's own R.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.name = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.name, "field 'name'", LinearLayout.class);
    target.invitingOfflineName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.inviting_offline_name, "field 'invitingOfflineName'", EditText.class);
    target.invitingOfflineRightArrow = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.inviting_offline_right_arrow, "field 'invitingOfflineRightArrow'", ImageView.class);
    // The view is looked up once and kept so the same object can be cast into the field, given the
    // click listener and cleared in unbind.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.inviting_offline_mail_list, "field 'invitingOfflineMailList' and method 'onViewClicked'");
    target.invitingOfflineMailList = Utils.castView(view, com.galtedex.ship_owner.R.id.inviting_offline_mail_list, "field 'invitingOfflineMailList'", RelativeLayout.class);
    invitingOfflineMailListView = view;
    // Butter Knife's debouncing listener drops a rapid second tap, so one burst of taps opens the
    // contacts page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.invitingOfflineNum = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.inviting_offline_num, "field 'invitingOfflineNum'", EditText.class);
    target.invitingOfflineMsg = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.inviting_offline_msg, "field 'invitingOfflineMsg'", EditText.class);
    target.invitingOfflineCompanyName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.inviting_offline_company_name, "field 'invitingOfflineCompanyName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitingOfflinePartnerActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.name = null;
    target.invitingOfflineName = null;
    target.invitingOfflineRightArrow = null;
    target.invitingOfflineMailList = null;
    target.invitingOfflineNum = null;
    target.invitingOfflineMsg = null;
    target.invitingOfflineCompanyName = null;

    // Removes the listener so the row no longer holds a reference to the activity through the
    // callback.
    invitingOfflineMailListView.setOnClickListener(null);
    invitingOfflineMailListView = null;
  }
}
