/*
 * Binds the eight view fields of UnbindWaybillAdapter.ViewHolder, one RatingBar, one LinearLayout
 * and six TextViews, to the row views with the matching ids, and nulls them again on unbind().
 * Every lookup uses Utils.findRequiredViewAsType, so each id must exist in the row layout with the
 * declared class or binding throws; the constructor is reached through ButterKnife.bind in the
 * holder's constructor.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class UnbindWaybillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnbindWaybillAdapter.ViewHolder target;

  @UiThread
  public UnbindWaybillAdapter$ViewHolder_ViewBinding(UnbindWaybillAdapter.ViewHolder target, View source) {
    // Stored so unbind() can clear the same holder later.
    this.target = target;

    target.tvItemWaybillPort = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_port, "field 'tvItemWaybillPort'", TextView.class);
    target.waybShipName = Utils.findRequiredViewAsType(source, R.id.wayb_ship_name, "field 'waybShipName'", TextView.class);
    target.waybRating = Utils.findRequiredViewAsType(source, R.id.wayb_rating, "field 'waybRating'", RatingBar.class);
    target.itemMapPartnerLinear = Utils.findRequiredViewAsType(source, R.id.item_map_partner_linear, "field 'itemMapPartnerLinear'", LinearLayout.class);
    target.tvItemWaybillStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_status, "field 'tvItemWaybillStatus'", TextView.class);
    target.tvItemWaybillGoods = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_goods, "field 'tvItemWaybillGoods'", TextView.class);
    target.tvItemWaybillLoadDate = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_load_date, "field 'tvItemWaybillLoadDate'", TextView.class);
    target.tvItemWaybillCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_create_time, "field 'tvItemWaybillCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnbindWaybillAdapter.ViewHolder target = this.target;
    // Guards against a second unbind(): the first call sets target to null below, so the holder's
    // fields are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemWaybillPort = null;
    target.waybShipName = null;
    target.waybRating = null;
    target.itemMapPartnerLinear = null;
    target.tvItemWaybillStatus = null;
    target.tvItemWaybillGoods = null;
    target.tvItemWaybillLoadDate = null;
    target.tvItemWaybillCreateTime = null;
  }
}
