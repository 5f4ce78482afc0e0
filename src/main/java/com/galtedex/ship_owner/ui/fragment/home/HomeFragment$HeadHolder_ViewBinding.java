/*
 * Copies views out of a header layout into the fields of a HomeFragment.HeadHolder and later
 * clears them, as a ButterKnife Unbinder. The constructor looks up each id in source and stores
 * the view in the matching target field. unbind nulls those same fields and drops the target
 * reference. Each instance can be unbound once; a second call throws because target is already
 * null.
 */
package com.galtedex.ship_owner.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.widget.ShipImageViewPager;
import com.galtedex.commonlib.widget.UpMarqueeView;
import com.galtedex.ship_owner.R;

/**
 * ButterKnife finds this class from the target's class name, so the name must stay
 * HomeFragment$HeadHolder_ViewBinding and the constructor must keep its (target, View) shape.
 */
public class HomeFragment$HeadHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it, and unbind clears it. unbind's null check
   * depends on this field to detect a repeated call.
   */
  private HomeFragment.HeadHolder target;

  /**
   * Must run on the UI thread. Each required lookup throws an exception naming the field when the
   * id is missing from source or the view has another type. So every id below must exist in the
   * inflated header layout with a compatible class.
   */
  @UiThread
  public HomeFragment$HeadHolder_ViewBinding(HomeFragment.HeadHolder target, View source) {
    this.target = target;

    // The quoted field names only feed error messages. The id and the class argument decide what
    // is looked up and how it is cast.
    target.vpHomeAds = Utils.findRequiredViewAsType(source, R.id.vp_home_ads, "field 'vpHomeAds'", ShipImageViewPager.class);
    target.ivHomeFindCargo = Utils.findRequiredViewAsType(source, R.id.iv_home_find_cargo, "field 'ivHomeFindCargo'", LinearLayout.class);
    target.llShipSchedule = Utils.findRequiredViewAsType(source, R.id.ll_ship_schedule, "field 'llShipSchedule'", LinearLayout.class);
    target.imgTask = Utils.findRequiredViewAsType(source, R.id.img_task, "field 'imgTask'", ImageView.class);
    target.imgHomeRedSpot = Utils.findRequiredViewAsType(source, R.id.img_home_red_spot, "field 'imgHomeRedSpot'", ImageView.class);
    target.ivTask = Utils.findRequiredViewAsType(source, R.id.iv_task, "field 'ivTask'", LinearLayout.class);
    target.ivInspectionWaybill = Utils.findRequiredViewAsType(source, R.id.iv_home_inspection_waybill, "field 'ivInspectionWaybill'", ImageView.class);
    target.ivInspectionEntrust = Utils.findRequiredViewAsType(source, R.id.iv_home_inspection_entrust, "field 'ivInspectionEntrust'", ImageView.class);
    target.llPanelHome = Utils.findRequiredViewAsType(source, R.id.ll_panel_home, "field 'llPanelHome'", LinearLayout.class);
    target.llShipRefuel = Utils.findRequiredViewAsType(source, R.id.ll_ship_refuel, "field 'llShipRefuel'", LinearLayout.class);
    target.llInsurance = Utils.findRequiredViewAsType(source, R.id.ll_insurance, "field 'llInsurance'", LinearLayout.class);
    target.umvShippingHeadline = Utils.findRequiredViewAsType(source, R.id.umv_shipping_headline, "field 'umvShippingHeadline'", UpMarqueeView.class);
    target.llShippingHeadline = Utils.findRequiredViewAsType(source, R.id.ll_shipping_headline, "field 'llShippingHeadline'", LinearLayout.class);
    target.llTaskGuide = Utils.findRequiredViewAsType(source, R.id.ll_task_guide, "field 'llTaskGuide'", LinearLayout.class);
    target.llHomeTask = Utils.findRequiredViewAsType(source, R.id.ll_home_task, "field 'llHomeTask'", LinearLayout.class);
    // Uses plain findRequiredView with no cast, so gapHeadline stays a View and any view class is
    // accepted under this id.
    target.gapHeadline = Utils.findRequiredView(source, R.id.gap_shipping_headline, "field 'gapHeadline'");
    target.lLCommodityInspection = Utils.findRequiredViewAsType(source, R.id.ll_commodity_inspection, "field 'lLCommodityInspection'", LinearLayout.class);
    target.llHomeNormalTab = Utils.findRequiredViewAsType(source, R.id.ll_home_normal_tab, "field 'llHomeNormalTab'", LinearLayout.class);
    target.llHomeInspectionButton = Utils.findRequiredViewAsType(source, R.id.ll_home_inspection_button, "field 'llHomeInspectionButton'", LinearLayout.class);
    target.llShipGeneration = Utils.findRequiredViewAsType(source, R.id.ll_ship_generation, "field 'llShipGeneration'", LinearLayout.class);
    target.llShipAgentList = Utils.findRequiredViewAsType(source, R.id.ll_ship_agent_list, "field 'llShipAgentList'", LinearLayout.class);
    target.tvHomeUnreadQuantity = Utils.findRequiredViewAsType(source, R.id.tv_home_unread_quantity, "field 'tvHomeUnreadQuantity'", TextView.class);
    target.llIntegralMall = Utils.findRequiredViewAsType(source, R.id.ll_integral_mall, "field 'llIntegralMall'", LinearLayout.class);
    target.llClinic = Utils.findRequiredViewAsType(source, R.id.ll_clinic, "field 'llClinic'", LinearLayout.class);
  }

  /**
   * A subclass overriding unbind has to call this one, or these fields keep their view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.HeadHolder target = this.target;
    // target is set to null right after this check, so a repeated unbind fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the set the constructor filled. A field added to the constructor needs a
    // matching null here, or the holder keeps that view after unbind.
    target.vpHomeAds = null;
    target.ivHomeFindCargo = null;
    target.llShipSchedule = null;
    target.imgTask = null;
    target.imgHomeRedSpot = null;
    target.ivTask = null;
    target.ivInspectionWaybill = null;
    target.ivInspectionEntrust = null;
    target.llPanelHome = null;
    target.llShipRefuel = null;
    target.llInsurance = null;
    target.umvShippingHeadline = null;
    target.llShippingHeadline = null;
    target.llTaskGuide = null;
    target.llHomeTask = null;
    target.gapHeadline = null;
    target.lLCommodityInspection = null;
    target.llHomeNormalTab = null;
    target.llHomeInspectionButton = null;
    target.llShipGeneration = null;
    target.llShipAgentList = null;
    target.tvHomeUnreadQuantity = null;
    target.llIntegralMall = null;
    target.llClinic = null;
  }
}
