/*
 * Binds and releases the view fields of PanelBidActivity.BidAdapter.ViewHolder for one row of the
 * bid list. The constructor finds each of fifteen views in the inflated row by id and stores it on
 * the holder. unbind() clears the same fields and the stored holder, and it may run only once for
 * each binding.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

/**
 * ButterKnife.bind(this, view) in the ViewHolder constructor creates this object and returns it as
 * an Unbinder. That constructor does not keep the return value.
 */
public class PanelBidActivity$BidAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. unbind() sets it to null, which is how a second
   * unbind() call is detected.
   */
  private PanelBidActivity.BidAdapter.ViewHolder target;

  /**
   * Each lookup throws if source has no view with the id or if the view is not of the stated
   * class. The quoted field name goes into that exception message, so a row layout that lacks any
   * of these ids fails here and not later with a null pointer.
   */
  @UiThread
  public PanelBidActivity$BidAdapter$ViewHolder_ViewBinding(
      PanelBidActivity.BidAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
    target.tvCompanyPrice = Utils.findRequiredViewAsType(source, R.id.tv_company_price, "field 'tvCompanyPrice'", TextView.class);
    target.tvBidTag = Utils.findRequiredViewAsType(source, R.id.tv_bid_tag, "field 'tvBidTag'", TextView.class);
    target.tvCompanyLoadDate = Utils.findRequiredViewAsType(source, R.id.tv_company_load_date, "field 'tvCompanyLoadDate'", TextView.class);
    target.tvCargoMsg = Utils.findRequiredViewAsType(source, R.id.tv_cargo_msg, "field 'tvCargoMsg'", TextView.class);
    target.tvBidStatus = Utils.findRequiredViewAsType(source, R.id.tv_bid_status, "field 'tvBidStatus'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.bid_list_rating_bar, "field 'ratingBar'", RatingBar.class);
    target.bidListUpdateTime = Utils.findRequiredViewAsType(source, R.id.bid_list_update_time, "field 'bidListUpdateTime'", TextView.class);
    target.tvCompanyPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_company_price_unit, "field 'tvCompanyPriceUnit'", TextView.class);
    target.tvBidTotal = Utils.findRequiredViewAsType(source, R.id.tv_bid_total, "field 'tvBidTotal'", TextView.class);
    target.LlCargoMsg = Utils.findRequiredViewAsType(source, R.id.ll_cargo_msg, "field 'LlCargoMsg'", LinearLayout.class);
    target.tvMyselfShipIcon = Utils.findRequiredViewAsType(source, R.id.tv_myself_ship_icon, "field 'tvMyselfShipIcon'", TextView.class);
    // The layout id is spelled tv_managment_ship_icon while the field is tvManagementShipIcon. The
    // id must keep matching the layout, whatever the field is called.
    target.tvManagementShipIcon = Utils.findRequiredViewAsType(source, R.id.tv_managment_ship_icon, "field 'tvManagementShipIcon'", TextView.class);
    target.tvPartnerShipIcon = Utils.findRequiredViewAsType(source, R.id.tv_partner_ship_icon, "field 'tvPartnerShipIcon'", TextView.class);
  }

  /**
   * Nulls every bound field so the holder no longer points at the row's views. A subclass that
   * overrides this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    PanelBidActivity.BidAdapter.ViewHolder target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvShipName = null;
    target.tvCompanyPrice = null;
    target.tvBidTag = null;
    target.tvCompanyLoadDate = null;
    target.tvCargoMsg = null;
    target.tvBidStatus = null;
    target.ratingBar = null;
    target.bidListUpdateTime = null;
    target.tvCompanyPriceUnit = null;
    target.tvBidTotal = null;
    target.LlCargoMsg = null;
    target.tvMyselfShipIcon = null;
    target.tvManagementShipIcon = null;
    target.tvPartnerShipIcon = null;
  }
}
