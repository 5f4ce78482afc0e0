/*
 * Fills the twelve view fields of ReceiveCooperationApplyForAdapter.ViewHolder from one inflated
 * row and clears them on unbind. ButterKnife.bind in the ViewHolder constructor leads here, once
 * for each newly inflated row. Recycled rows keep the fields bound from their first inflation. All
 * ids resolve against the ship_owner R class, which must match the item layout the adapter
 * inflates.
 */
package com.galtedex.ship_owner.ui.activity.cooperativeManagement.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class ReceiveCooperationApplyForAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReceiveCooperationApplyForAdapter.ViewHolder target;

  /**
   * source is the row root passed to the ViewHolder. Every lookup is required, so a row layout
   * without one of these ids or with a different view type fails on its first inflation.
   */
  @UiThread
  public ReceiveCooperationApplyForAdapter$ViewHolder_ViewBinding(
      ReceiveCooperationApplyForAdapter.ViewHolder target, View source) {
    this.target = target;

    target.shipName = Utils.findRequiredViewAsType(source, R.id.ship_name, "field 'shipName'", TextView.class);
    target.shipCompanyName = Utils.findRequiredViewAsType(source, R.id.ship_company_name, "field 'shipCompanyName'", TextView.class);
    target.sendApplyforStatus = Utils.findRequiredViewAsType(source, R.id.send_applyfor_status, "field 'sendApplyforStatus'", TextView.class);
    target.shipPeopleName = Utils.findRequiredViewAsType(source, R.id.ship_people_name, "field 'shipPeopleName'", TextView.class);
    // The time layout, the until-date layout and the operation layout are only shown or hidden by
    // getView, depending on the item's status.
    target.applyforTimeLayout = Utils.findRequiredViewAsType(source, R.id.applyfor_time_layout, "field 'applyforTimeLayout'", LinearLayout.class);
    target.applyforTimeTitle = Utils.findRequiredViewAsType(source, R.id.applyfor_time_title, "field 'applyforTimeTitle'", TextView.class);
    target.applyforTimeTime = Utils.findRequiredViewAsType(source, R.id.applyfor_time_time, "field 'applyforTimeTime'", TextView.class);
    target.cooperationUptoTime = Utils.findRequiredViewAsType(source, R.id.cooperation_upto_time, "field 'cooperationUptoTime'", TextView.class);
    target.cooperationUptoLayout = Utils.findRequiredViewAsType(source, R.id.cooperation_upto_layout, "field 'cooperationUptoLayout'", LinearLayout.class);
    target.llOperationLayout = Utils.findRequiredViewAsType(source, R.id.ll_operation_layout, "field 'llOperationLayout'", LinearLayout.class);
    // The reject and agree containers get fresh click listeners on every getView call. The binding
    // only supplies the views.
    target.rlUnAgree = Utils.findRequiredViewAsType(source, R.id.rl_un_agree, "field 'rlUnAgree'", RelativeLayout.class);
    target.rlAgree = Utils.findRequiredViewAsType(source, R.id.rl_agree, "field 'rlAgree'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveCooperationApplyForAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shipName = null;
    target.shipCompanyName = null;
    target.sendApplyforStatus = null;
    target.shipPeopleName = null;
    target.applyforTimeLayout = null;
    target.applyforTimeTitle = null;
    target.applyforTimeTime = null;
    target.cooperationUptoTime = null;
    target.cooperationUptoLayout = null;
    target.llOperationLayout = null;
    target.rlUnAgree = null;
    target.rlAgree = null;
  }
}
