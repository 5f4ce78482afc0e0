/*
 * Binds and releases the one checkbox in a row holder of WaybillDetailsGridViewAdapter. The
 * constructor finds the checkbox by id and fails if it is missing or is not a CheckBox. unbind
 * clears it again.
 */
package com.galtedex.ship_owner.ui.activity.waybill.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class WaybillDetailsGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaybillDetailsGridViewAdapter.ViewHolder target;

  @UiThread
  public WaybillDetailsGridViewAdapter$ViewHolder_ViewBinding(WaybillDetailsGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbItemWaybill = Utils.findRequiredViewAsType(source, R.id.cb_item_waybill, "field 'cbItemWaybill'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillDetailsGridViewAdapter.ViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbItemWaybill = null;
  }
}
