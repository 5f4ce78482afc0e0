/*
 * Fills the six views of one commission row, five text views and the detail layout, into a
 * ShipAgentFilterListAdapter.ViewHolder and nulls them on unbind; every lookup is required, so a
 * missing id or wrong view type throws while binding.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class ShipAgentFilterListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null to detect a repeated call.
   */
  private ShipAgentFilterListAdapter.ViewHolder target;

  @UiThread
  public ShipAgentFilterListAdapter$ViewHolder_ViewBinding(
      ShipAgentFilterListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvEntrustTime = Utils.findRequiredViewAsType(source, R.id.tv_entrust_time, "field 'tvEntrustTime'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
    target.tvPortName = Utils.findRequiredViewAsType(source, R.id.tv_port_name, "field 'tvPortName'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    // llDetailLayout is the only non-TextView here and is the area the adapter later makes
    // clickable.
    target.llDetailLayout = Utils.findRequiredViewAsType(source, R.id.llDetailLayout, "field 'llDetailLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipAgentFilterListAdapter.ViewHolder target = this.target;
    // A second unbind throws here rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEntrustTime = null;
    target.tvStatusName = null;
    target.tvShipName = null;
    target.tvPortName = null;
    target.tvContacts = null;
    target.llDetailLayout = null;
  }
}
