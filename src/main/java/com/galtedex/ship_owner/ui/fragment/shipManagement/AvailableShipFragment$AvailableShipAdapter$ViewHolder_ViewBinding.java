/*
 * Looks up the eight row views of an available-ship list item by id and stores them in the
 * adapter's ViewHolder, then clears those fields again on unbind. The constructor and unbind form
 * a pair: the binding keeps the holder reference only between the two.
 */
package com.galtedex.ship_owner.ui.fragment.shipManagement;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class AvailableShipFragment$AvailableShipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AvailableShipFragment.AvailableShipAdapter.ViewHolder holder;

  /**
   * Each lookup throws with the quoted field name if the id is missing or the view has another
   * type, so the row layout must contain all eight ids.
   */
  @UiThread
  public AvailableShipFragment$AvailableShipAdapter$ViewHolder_ViewBinding(AvailableShipFragment.AvailableShipAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
    holder.tvMyselfCooperType = Utils.findRequiredViewAsType(source, R.id.tv_myself_cooper_type, "field 'tvMyselfCooperType'", TextView.class);
    holder.tvManagementCooperType = Utils.findRequiredViewAsType(source, R.id.tv_management_cooper_type, "field 'tvManagementCooperType'", TextView.class);
    holder.tvPartnerShipIcon = Utils.findRequiredViewAsType(source, R.id.tv_partner_ship_icon, "field 'tvPartnerShipIcon'", TextView.class);
    holder.itemShipRatingbar = Utils.findRequiredViewAsType(source, R.id.item_ship_ratingbar, "field 'itemShipRatingbar'", RatingBar.class);
    holder.tvShipType = Utils.findRequiredViewAsType(source, R.id.tv_ship_type, "field 'tvShipType'", TextView.class);
    holder.tvReferTonnage = Utils.findRequiredViewAsType(source, R.id.tv_refer_tonnage, "field 'tvReferTonnage'", TextView.class);
    holder.tvChargeUserName = Utils.findRequiredViewAsType(source, R.id.tv_charge_user_name, "field 'tvChargeUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvailableShipFragment.AvailableShipAdapter.ViewHolder holder = this.holder;
    // A second unbind call throws instead of passing silently, because the holder reference is
    // dropped right below.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Nulling the fields lets the holder stop referencing the row's views.
    holder.tvShipName = null;
    holder.tvMyselfCooperType = null;
    holder.tvManagementCooperType = null;
    holder.tvPartnerShipIcon = null;
    holder.itemShipRatingbar = null;
    holder.tvShipType = null;
    holder.tvReferTonnage = null;
    holder.tvChargeUserName = null;
  }
}
