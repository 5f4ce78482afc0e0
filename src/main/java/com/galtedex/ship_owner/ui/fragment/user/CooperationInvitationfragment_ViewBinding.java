/*
 * Finds the fragment's text field, list and refresh layout in its root view by resource id and
 * assigns them to the fragment's fields; unbind sets them back to null. Binding needs the created
 * view, and unbind can run only once.
 */
package com.galtedex.ship_owner.ui.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;

public class CooperationInvitationfragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as released.
   */
  private CooperationInvitationfragment target;

  @UiThread
  public CooperationInvitationfragment_ViewBinding(CooperationInvitationfragment target,
      View source) {
    this.target = target;

    // Required lookups throw with the quoted field name if the id is missing or the view has a
    // different type.
    target.onlineEdittext = Utils.findRequiredViewAsType(source, R.id.online_Edittext, "field 'onlineEdittext'", EditText.class);
    target.lvCooperation = Utils.findRequiredViewAsType(source, R.id.lv_cooperation, "field 'lvCooperation'", ShipListView.class);
    target.srlCooperationView = Utils.findRequiredViewAsType(source, R.id.srl_cooperation_listView, "field 'srlCooperationView'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationInvitationfragment target = this.target;
    // Calling unbind again throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds references to these views.
    target.onlineEdittext = null;
    target.lvCooperation = null;
    target.srlCooperationView = null;
  }
}
