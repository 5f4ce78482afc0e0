/*
 * Binds the five TextView fields of a list row's ViewHolder to the views under that row's root,
 * matched by id, and clears them again in unbind. The binding is built once per row holder, and
 * unbind can run only once, since it nulls target and a second call then throws.
 */
package com.galtedex.ship_owner.ui.activity.shipGeneration.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class ShipGenerationInsppectionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null here means the bindings were already cleared.
   */
  private ShipGenerationInsppectionListAdapter.ViewHolder target;

  @UiThread
  public ShipGenerationInsppectionListAdapter$ViewHolder_ViewBinding(
      ShipGenerationInsppectionListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not a
    // TextView, and the quoted field name is used in that error message.
    target.tvEntrustTime = Utils.findRequiredViewAsType(source, R.id.tv_entrust_time, "field 'tvEntrustTime'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
    target.tvPortName = Utils.findRequiredViewAsType(source, R.id.tv_port_name, "field 'tvPortName'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipGenerationInsppectionListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is copied into a local first so its fields can still be cleared after the field
    // is nulled.
    this.target = null;

    target.tvEntrustTime = null;
    target.tvStatusName = null;
    target.tvShipName = null;
    target.tvPortName = null;
    target.tvContacts = null;
  }
}
