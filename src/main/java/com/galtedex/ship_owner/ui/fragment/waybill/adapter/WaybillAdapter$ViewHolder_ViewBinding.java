/*
 * Binds the 25 view fields of WaybillAdapter.ViewHolder to views inside one inflated row, and
 * later clears them. The constructor looks up each field by resource id under the given source
 * view and stores the result straight into the holder. unbind reverses this by nulling every field
 * and dropping the target. Calls must come in order: build the binding once, then call unbind at
 * most once; a second unbind throws.
 */
package com.galtedex.ship_owner.ui.fragment.waybill.adapter;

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

public class WaybillAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays set until unbind, and null afterwards marks the binding as
   * already cleared.
   */
  private WaybillAdapter.ViewHolder target;

  /**
   * Each findRequiredViewAsType call uses the quoted string only to describe the field when the id
   * is missing under source or points at a view of another type; either case throws, so a layout
   * that lacks one of these ids fails here rather than later in getView.
   */
  @UiThread
  public WaybillAdapter$ViewHolder_ViewBinding(WaybillAdapter.ViewHolder target, View source) {
    this.target = target;

    // The from-port group, arrow icon and to-port group are bound separately so getView can hide
    // each on its own when a route has only one end.
    target.llFromPortWithIcon = Utils.findRequiredViewAsType(source, R.id.ll_from_port_with_icon, "field 'llFromPortWithIcon'", LinearLayout.class);
    target.ivPortName = Utils.findRequiredViewAsType(source, R.id.iv_port_name, "field 'ivPortName'", ImageView.class);
    target.llToPortWithIcon = Utils.findRequiredViewAsType(source, R.id.ll_to_port_with_icon, "field 'llToPortWithIcon'", LinearLayout.class);
    target.tvItemWaybillFromPort = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_from_port, "field 'tvItemWaybillFromPort'", TextView.class);
    target.tvItemWaybillStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_status, "field 'tvItemWaybillStatus'", TextView.class);
    target.tvItemWaybillToPort = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_to_port, "field 'tvItemWaybillToPort'", TextView.class);
    target.waybShipName = Utils.findRequiredViewAsType(source, R.id.wayb_ship_name, "field 'waybShipName'", TextView.class);
    target.waybRating = Utils.findRequiredViewAsType(source, R.id.wayb_rating, "field 'waybRating'", RatingBar.class);
    target.tvItemWaybillGoods = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_goods, "field 'tvItemWaybillGoods'", TextView.class);
    target.tvItemWaybillLoadDate = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_load_date, "field 'tvItemWaybillLoadDate'", TextView.class);
    target.tvItemWaybillCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_create_time, "field 'tvItemWaybillCreateTime'", TextView.class);
    target.llItemWaybillShipLocation = Utils.findRequiredViewAsType(source, R.id.ll_item_waybill_ship_location, "field 'llItemWaybillShipLocation'", LinearLayout.class);
    target.ivItemWaybillTodoRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_item_waybill_todo_red_point, "field 'ivItemWaybillTodoRedPoint'", ImageView.class);
    target.llItemWaybillDoTask = Utils.findRequiredViewAsType(source, R.id.ll_item_waybill_do_task, "field 'llItemWaybillDoTask'", LinearLayout.class);
    target.llItemWaybillAllocateTask = Utils.findRequiredViewAsType(source, R.id.ll_item_waybill_allocate_task, "field 'llItemWaybillAllocateTask'", LinearLayout.class);
    target.llItemWaybillChat = Utils.findRequiredViewAsType(source, R.id.ll_item_waybill_chat, "field 'llItemWaybillChat'", LinearLayout.class);
    target.llItemWaybillEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_item_waybill_evaluation, "field 'llItemWaybillEvaluation'", LinearLayout.class);
    target.ivItemWaybillEvaluation = Utils.findRequiredViewAsType(source, R.id.iv_item_waybill_evaluation, "field 'ivItemWaybillEvaluation'", ImageView.class);
    target.tvItemWaybillNavigation = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_navigation, "field 'tvItemWaybillNavigation'", TextView.class);
    target.ivIconShipAgency = Utils.findRequiredViewAsType(source, R.id.iv_icon_ship_agency, "field 'ivIconShipAgency'", ImageView.class);
    target.ivIconCommercialInspection = Utils.findRequiredViewAsType(source, R.id.iv_icon_commercial_inspection, "field 'ivIconCommercialInspection'", ImageView.class);
    target.llEntrustInspect = Utils.findRequiredViewAsType(source, R.id.ll_entrust_inspect, "field 'llEntrustInspect'", LinearLayout.class);
    target.llEntrustShipAgency = Utils.findRequiredViewAsType(source, R.id.ll_entrust_ship_agency, "field 'llEntrustShipAgency'", LinearLayout.class);
    target.tvEntrustInspect = Utils.findRequiredViewAsType(source, R.id.tv_entrust_inspect, "field 'tvEntrustInspect'", TextView.class);
    target.tvEntrustShipAgency = Utils.findRequiredViewAsType(source, R.id.tv_entrust_ship_agency, "field 'tvEntrustShipAgency'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillAdapter.ViewHolder target = this.target;
    // Guard against a second unbind: the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields so any later call reaches the guard above, even
    // if this one is interrupted.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added there needs a
    // matching line in this list.
    target.llFromPortWithIcon = null;
    target.ivPortName = null;
    target.llToPortWithIcon = null;
    target.tvItemWaybillFromPort = null;
    target.tvItemWaybillStatus = null;
    target.tvItemWaybillToPort = null;
    target.waybShipName = null;
    target.waybRating = null;
    target.tvItemWaybillGoods = null;
    target.tvItemWaybillLoadDate = null;
    target.tvItemWaybillCreateTime = null;
    target.llItemWaybillShipLocation = null;
    target.ivItemWaybillTodoRedPoint = null;
    target.llItemWaybillDoTask = null;
    target.llItemWaybillAllocateTask = null;
    target.llItemWaybillChat = null;
    target.llItemWaybillEvaluation = null;
    target.ivItemWaybillEvaluation = null;
    target.tvItemWaybillNavigation = null;
    target.ivIconShipAgency = null;
    target.ivIconCommercialInspection = null;
    target.llEntrustInspect = null;
    target.llEntrustShipAgency = null;
    target.tvEntrustInspect = null;
    target.tvEntrustShipAgency = null;
  }
}
