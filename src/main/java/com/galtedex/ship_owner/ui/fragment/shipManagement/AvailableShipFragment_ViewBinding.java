/*
 * Binds the fragment's list, refresh layout and keyword field from its root view by id, and clears
 * them on unbind; unbind may run only once per binding.
 */
package com.galtedex.ship_owner.ui.fragment.shipManagement;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;

public class AvailableShipFragment_ViewBinding implements Unbinder {
  private AvailableShipFragment target;

  /**
   * Any of the three ids missing, or bound to a different view type, makes the lookup throw with
   * the quoted field name.
   */
  @UiThread
  public AvailableShipFragment_ViewBinding(AvailableShipFragment target, View source) {
    this.target = target;

    target.lvNegotiation = Utils.findRequiredViewAsType(source, R.id.lv_negotiation, "field 'lvNegotiation'", ShipListView.class);
    target.srlNegotiation = Utils.findRequiredViewAsType(source, R.id.srl_negotiation, "field 'srlNegotiation'", ShipRefreshLayout.class);
    target.etKeywords = Utils.findRequiredViewAsType(source, R.id.et_keywords, "field 'etKeywords'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvailableShipFragment target = this.target;
    // Throws on a repeated unbind since the target reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNegotiation = null;
    target.srlNegotiation = null;
    target.etKeywords = null;
  }
}
