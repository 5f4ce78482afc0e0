/*
 * ButterKnife binding for HomeFragment.PanelHomeAdapter.WaybillHolder. The constructor fills the
 * holder's five TextView fields from one list row, and unbind nulls them. unbind works once, then
 * throws on a repeat call.
 */
package com.galtedex.ship_owner.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class HomeFragment$PanelHomeAdapter$WaybillHolder_ViewBinding implements Unbinder {
  private HomeFragment.PanelHomeAdapter.WaybillHolder target;

  /**
   * These are required lookups. A row layout missing any of these ids, or holding a non-TextView
   * under one, fails as soon as the holder is created.
   */
  @UiThread
  public HomeFragment$PanelHomeAdapter$WaybillHolder_ViewBinding(
      HomeFragment.PanelHomeAdapter.WaybillHolder target, View source) {
    this.target = target;

    target.tvPanelTotal = Utils.findRequiredViewAsType(source, R.id.tv_panel_total, "field 'tvPanelTotal'", TextView.class);
    target.tvPanelLoadDate = Utils.findRequiredViewAsType(source, R.id.tv_panel_load_date, "field 'tvPanelLoadDate'", TextView.class);
    target.tvHomePanelName = Utils.findRequiredViewAsType(source, R.id.tv_home_panel_name, "field 'tvHomePanelName'", TextView.class);
    // Field tvHomeToPanelName is bound from id tv_home_to_port_name. The lookup goes by the id,
    // not the field name.
    target.tvHomeToPanelName = Utils.findRequiredViewAsType(source, R.id.tv_home_to_port_name, "field 'tvHomeToPanelName'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.PanelHomeAdapter.WaybillHolder target = this.target;
    // target is cleared before the fields, so a second unbind stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPanelTotal = null;
    target.tvPanelLoadDate = null;
    target.tvHomePanelName = null;
    target.tvHomeToPanelName = null;
    target.tvGoodsName = null;
  }
}
