/*
 * Binds the seven TextView fields of StopSolicitationAdapter.ViewHolder to views in a
 * stopped-solicitation row and clears them on unbind. The constructor fails on the first id not
 * found in the row, with a message built from the field name in the description string. unbind may
 * be called once per instance. It nulls its target before clearing the holder fields, so a repeat
 * call throws IllegalStateException.
 */
package com.galtedex.ship_owner.ui.fragment.schedule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class StopSolicitationAdapter$ViewHolder_ViewBinding implements Unbinder {

  private StopSolicitationAdapter.ViewHolder target;

  @UiThread
  public StopSolicitationAdapter$ViewHolder_ViewBinding(StopSolicitationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemStopSolicitationShipName = Utils.findRequiredViewAsType(source, R.id.item_stop_solicitation_shipName, "field 'itemStopSolicitationShipName'", TextView.class);
    target.itemStopSolicitationEmptyPort = Utils.findRequiredViewAsType(source, R.id.item_stop_solicitation_empty_port, "field 'itemStopSolicitationEmptyPort'", TextView.class);
    target.itemStopSolicitationLoading = Utils.findRequiredViewAsType(source, R.id.item_stop_solicitation_loading, "field 'itemStopSolicitationLoading'", TextView.class);
    target.itemStopSolicitationBtn = Utils.findRequiredViewAsType(source, R.id.item_stop_solicitation_btn, "field 'itemStopSolicitationBtn'", TextView.class);
    target.itemStopSolicitationTransportRoute = Utils.findRequiredViewAsType(source, R.id.item_stop_solicitation_transport_route, "field 'itemStopSolicitationTransportRoute'", TextView.class);
    target.itemStopSolicitationShipClass = Utils.findRequiredViewAsType(source, R.id.item_stop_solicitation_ship_class, "field 'itemStopSolicitationShipClass'", TextView.class);
    // The field name emptyShip differs from its id item_stop_solicitation_empty_ship. The
    // description string uses the field name, so that name is what appears if the lookup fails.
    target.emptyShip = Utils.findRequiredViewAsType(source, R.id.item_stop_solicitation_empty_ship, "field 'emptyShip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StopSolicitationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's references are cleared; the views themselves, and any listeners the
    // adapter set on them, are left as they are.
    target.itemStopSolicitationShipName = null;
    target.itemStopSolicitationEmptyPort = null;
    target.itemStopSolicitationLoading = null;
    target.itemStopSolicitationBtn = null;
    target.itemStopSolicitationTransportRoute = null;
    target.itemStopSolicitationShipClass = null;
    target.emptyShip = null;
  }
}
