/*
 * Finds the four views of the ship-group selection dialog by id in the inflated layout and stores
 * them in the dialog's fields, throwing if any is missing or has another type. unbind nulls those
 * fields again, and it works once per binding.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class MapFollowShipSelectGroupDialog_ViewBinding implements Unbinder {
  private MapFollowShipSelectGroupDialog target;

  @UiThread
  public MapFollowShipSelectGroupDialog_ViewBinding(MapFollowShipSelectGroupDialog target,
      View source) {
    this.target = target;

    target.lvMapFollowShip = Utils.findRequiredViewAsType(source, R.id.lv_map_follow_ship, "field 'lvMapFollowShip'", ListView.class);
    target.tvMapFollowShipAddGroup = Utils.findRequiredViewAsType(source, R.id.tv_map_follow_ship_add_group, "field 'tvMapFollowShipAddGroup'", TextView.class);
    target.btnMapFollowShipCancel = Utils.findRequiredViewAsType(source, R.id.btn_map_follow_ship_cancel, "field 'btnMapFollowShipCancel'", TextView.class);
    target.btnMapFollowShipConfirm = Utils.findRequiredViewAsType(source, R.id.btn_map_follow_ship_confirm, "field 'btnMapFollowShipConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFollowShipSelectGroupDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind throw IllegalStateException
    // instead of touching the dialog again.
    this.target = null;

    target.lvMapFollowShip = null;
    target.tvMapFollowShipAddGroup = null;
    target.btnMapFollowShipCancel = null;
    target.btnMapFollowShipConfirm = null;
  }
}
