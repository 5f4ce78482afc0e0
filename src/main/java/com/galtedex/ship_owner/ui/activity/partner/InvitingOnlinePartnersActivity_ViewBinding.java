/*
 * Links the activity's annotated fields to views found under a given root view and routes clicks
 * on the down arrow and the add row to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the window's decor view as that root. unbind nulls the fields,
 * removes both click listeners, and throws if the bindings were already cleared.
 */
package com.galtedex.ship_owner.ui.activity.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class InvitingOnlinePartnersActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private InvitingOnlinePartnersActivity target;

  /**
   * Holds the down-arrow view so unbind can remove its click listener.
   */
  private View view2131296864;

  /**
   * Holds the add-row view for the same reason.
   */
  private View view2131296863;

  @UiThread
  public InvitingOnlinePartnersActivity_ViewBinding(InvitingOnlinePartnersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitingOnlinePartnersActivity_ViewBinding(final InvitingOnlinePartnersActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or of the wrong type; the quoted text names the
    // field in that error.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.invitingOnlineMsg = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.inviting_online_msg, "field 'invitingOnlineMsg'", EditText.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.inviting_online_down_img, "field 'invitingOnlineDownImg' and method 'onViewClicked'");
    target.invitingOnlineDownImg = Utils.castView(view, com.galtedex.ship_owner.R.id.inviting_online_down_img, "field 'invitingOnlineDownImg'", ImageView.class);
    view2131296864 = view;
    // The debouncing listener drops a click that follows another too closely, so one tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.inviting_online_add, "field 'invitingOnlineAdd' and method 'onViewClicked'");
    target.invitingOnlineAdd = Utils.castView(view, com.galtedex.ship_owner.R.id.inviting_online_add, "field 'invitingOnlineAdd'", RelativeLayout.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.invitingOfflineListview = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.inviting_offline_listview, "field 'invitingOfflineListview'", ListView.class);
    target.lvCompanySuggestion = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_company_suggestion, "field 'lvCompanySuggestion'", ListView.class);
    target.invitingOnlineName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.inviting_online_name, "field 'invitingOnlineName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitingOnlinePartnersActivity target = this.target;
    // Calling unbind twice fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.invitingOnlineMsg = null;
    target.invitingOnlineDownImg = null;
    target.invitingOnlineAdd = null;
    target.invitingOfflineListview = null;
    target.lvCompanySuggestion = null;
    target.invitingOnlineName = null;

    // Removing the listeners stops later clicks from calling back into a detached activity.
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
  }
}
