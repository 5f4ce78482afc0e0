/*
 * Looks up the list, the refresh layout and the keyword box of the added-ships fragment in its
 * root view and writes them into its fields, then nulls them again in unbind. The fragment's code
 * reads these fields, so binding must happen before they are used.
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

public class MyAddShipFragment_ViewBinding implements Unbinder {
  private MyAddShipFragment target;

  @UiThread
  public MyAddShipFragment_ViewBinding(MyAddShipFragment target, View source) {
    this.target = target;

    target.lvNegotiation = Utils.findRequiredViewAsType(source, R.id.lv_negotiation, "field 'lvNegotiation'", ShipListView.class);
    target.srlNegotiation = Utils.findRequiredViewAsType(source, R.id.srl_negotiation, "field 'srlNegotiation'", ShipRefreshLayout.class);
    target.etKeywords = Utils.findRequiredViewAsType(source, R.id.et_keywords, "field 'etKeywords'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddShipFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNegotiation = null;
    target.srlNegotiation = null;
    target.etKeywords = null;
  }
}
