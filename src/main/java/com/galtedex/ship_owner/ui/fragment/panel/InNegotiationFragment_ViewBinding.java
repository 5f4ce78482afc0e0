/*
 * Assigns InNegotiationFragment's four view fields from the inflated layout and throws if any id
 * is missing. unbind sets them back to null, and the fragment's request callbacks check for that
 * before touching views. No click listeners are bound here.
 */
package com.galtedex.ship_owner.ui.fragment.panel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;

public class InNegotiationFragment_ViewBinding implements Unbinder {
  private InNegotiationFragment target;

  @UiThread
  public InNegotiationFragment_ViewBinding(InNegotiationFragment target, View source) {
    this.target = target;

    target.lvNegotiation = Utils.findRequiredViewAsType(source, R.id.lv_negotiation, "field 'lvNegotiation'", ShipListView.class);
    target.srlNegotiation = Utils.findRequiredViewAsType(source, R.id.srl_negotiation, "field 'srlNegotiation'", ShipRefreshLayout.class);
    target.tvPanelSearch = Utils.findRequiredViewAsType(source, R.id.tv_panel_search, "field 'tvPanelSearch'", EditTextWithIcon.class);
    target.tvPanelFilter = Utils.findRequiredViewAsType(source, R.id.tv_panel_filter, "field 'tvPanelFilter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InNegotiationFragment target = this.target;
    // A second unbind call fails, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNegotiation = null;
    target.srlNegotiation = null;
    target.tvPanelSearch = null;
    target.tvPanelFilter = null;
  }
}
