/*
 * Links each field of an OrderListAdapter.ViewHolder to its view in an order list row: nine
 * TextViews, three ImageViews and a RatingBar by id and type, the divider lineFirst as a plain
 * View, and the end-port LinearLayout. unbind nulls all fifteen fields so that the holder keeps no
 * views. It may run only once, because a second call finds target already null and throws
 * IllegalStateException.
 */
package com.galtedex.ship_owner.ui.activity.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.ViewHolder target;

  @UiThread
  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or if the view is of another class, so
    // the layout must contain every id listed here.
    target.itemNotBranch = Utils.findRequiredViewAsType(source, R.id.item_not_branch, "field 'itemNotBranch'", ImageView.class);
    target.itemNotBranchTwo = Utils.findRequiredViewAsType(source, R.id.item_not_branch_two, "field 'itemNotBranchTwo'", ImageView.class);
    target.itemNotBranchOne = Utils.findRequiredViewAsType(source, R.id.item_not_branch_one, "field 'itemNotBranchOne'", ImageView.class);
    target.itemNotFromPortName = Utils.findRequiredViewAsType(source, R.id.item_not_from_port_name, "field 'itemNotFromPortName'", TextView.class);
    target.tvItemNegotiationNotToPortNameF = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_to_port_name_f, "field 'tvItemNegotiationNotToPortNameF'", TextView.class);
    target.tvItemNegotiationNotToPortNameS = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_to_port_name_s, "field 'tvItemNegotiationNotToPortNameS'", TextView.class);
    target.tvItemNegotiationNotToPortNameT = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_to_port_name_t, "field 'tvItemNegotiationNotToPortNameT'", TextView.class);
    target.tvOrderCreationTime = Utils.findRequiredViewAsType(source, R.id.tv_order_creation_time, "field 'tvOrderCreationTime'", TextView.class);
    target.tvOrderCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_order_company_name, "field 'tvOrderCompanyName'", TextView.class);
    target.tvOrderShipName = Utils.findRequiredViewAsType(source, R.id.tv_order_ship_name, "field 'tvOrderShipName'", TextView.class);
    target.tvOrderGoods = Utils.findRequiredViewAsType(source, R.id.tv_order_goods, "field 'tvOrderGoods'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.rbOrderStars = Utils.findRequiredViewAsType(source, R.id.rb_order_stars, "field 'rbOrderStars'", RatingBar.class);
    // lineFirst is declared as View, so the untyped lookup is enough and no class check is made.
    target.lineFirst = Utils.findRequiredView(source, R.id.line_first, "field 'lineFirst'");
    target.llItemOrderListEndPort = Utils.findRequiredViewAsType(source, R.id.llItemOrderListEndPort, "field 'llItemOrderListEndPort'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call stops at the null check above.
    this.target = null;

    // Every field bound in the constructor is nulled here. A field added to one list must also be
    // added to the other.
    target.itemNotBranch = null;
    target.itemNotBranchTwo = null;
    target.itemNotBranchOne = null;
    target.itemNotFromPortName = null;
    target.tvItemNegotiationNotToPortNameF = null;
    target.tvItemNegotiationNotToPortNameS = null;
    target.tvItemNegotiationNotToPortNameT = null;
    target.tvOrderCreationTime = null;
    target.tvOrderCompanyName = null;
    target.tvOrderShipName = null;
    target.tvOrderGoods = null;
    target.tvOrderStatus = null;
    target.rbOrderStars = null;
    target.lineFirst = null;
    target.llItemOrderListEndPort = null;
  }
}
