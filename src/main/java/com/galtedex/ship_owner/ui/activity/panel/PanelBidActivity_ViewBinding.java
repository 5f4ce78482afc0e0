/*
 * Links PanelBidActivity's view fields to their views in the same way. It binds the title bar, the
 * list, the refresh layout, two action texts, the action layout and the waybill text and layout by
 * id, searching from the decor view or a given root. unbind nulls them all and may run only once.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class PanelBidActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here makes a second unbind throw.
   */
  private PanelBidActivity target;

  @UiThread
  public PanelBidActivity_ViewBinding(PanelBidActivity target) {
    // Searches the whole window, so each id must exist in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanelBidActivity_ViewBinding(PanelBidActivity target, View source) {
    this.target = target;

    // The title bar id comes from the common library's R; the rest come from the app module's R,
    // written out in full.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.goodsOrderDetailsListview = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.goods_order_details_listview, "field 'goodsOrderDetailsListview'", ShipListView.class);
    target.tvAbandonBidAction = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_abandon_bid_action, "field 'tvAbandonBidAction'", TextView.class);
    target.tvBidButton = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_bid_button, "field 'tvBidButton'", TextView.class);
    target.refreshLayoutPanelBidList = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.refresh_layout_panel_bid_list, "field 'refreshLayoutPanelBidList'", ShipRefreshLayout.class);
    target.layoutAction = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.layout_action, "field 'layoutAction'", LinearLayout.class);
    target.tvBidWaybill = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_bid_waybill, "field 'tvBidWaybill'", TextView.class);
    // The field is spelled linearBidWayill while its id is linear_bid_waybill; the quoted field
    // name only appears in the error message for a failed lookup.
    target.linearBidWayill = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.linear_bid_waybill, "field 'linearBidWayill'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanelBidActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null.
    target.mytitlebar = null;
    target.goodsOrderDetailsListview = null;
    target.tvAbandonBidAction = null;
    target.tvBidButton = null;
    target.refreshLayoutPanelBidList = null;
    target.layoutAction = null;
    target.tvBidWaybill = null;
    target.linearBidWayill = null;
  }
}
