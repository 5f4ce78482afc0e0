/*
 * Binds the six text views of one commission row to
 * ShipGenerationInsppectionListAdapter.ViewHolder: time, status, ship, port, contact and the
 * contact label. unbind nulls them all, and it can run only once.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class ShipGenerationInsppectionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which the guard in unbind relies on.
   */
  private ShipGenerationInsppectionListAdapter.ViewHolder target;

  @UiThread
  public ShipGenerationInsppectionListAdapter$ViewHolder_ViewBinding(ShipGenerationInsppectionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required and cast to TextView, so a missing id fails when the holder is
    // built.
    target.tvEntrustTime = Utils.findRequiredViewAsType(source, R.id.tv_entrust_time, "field 'tvEntrustTime'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
    target.tvPortName = Utils.findRequiredViewAsType(source, R.id.tv_port_name, "field 'tvPortName'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    // This id is camelCase, unlike the snake_case ids above, and must match the layout exactly as
    // written.
    target.tvContactUserNameKey = Utils.findRequiredViewAsType(source, R.id.tvContactUserNameKey, "field 'tvContactUserNameKey'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipGenerationInsppectionListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEntrustTime = null;
    target.tvStatusName = null;
    target.tvShipName = null;
    target.tvPortName = null;
    target.tvContacts = null;
    target.tvContactUserNameKey = null;
  }
}
