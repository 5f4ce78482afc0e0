/*
 * Binds the seven TextView fields of SendCooperationApplyForAdapter.ViewHolder to views under one
 * list row and clears them again. The constructor fills every field from the row view, and unbind
 * nulls each field and then drops the holder reference.
 */
package com.galtedex.ship_owner.ui.activity.cooperativeManagement.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class SendCooperationApplyForAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SendCooperationApplyForAdapter.ViewHolder target;

  @UiThread
  public SendCooperationApplyForAdapter$ViewHolder_ViewBinding(SendCooperationApplyForAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing from the row layout or its view is not a
    // TextView, so a layout change fails when the holder is built rather than later in getView.
    target.shipName = Utils.findRequiredViewAsType(source, R.id.ship_name, "field 'shipName'", TextView.class);
    target.shipCompanyName = Utils.findRequiredViewAsType(source, R.id.ship_company_name, "field 'shipCompanyName'", TextView.class);
    target.shipType = Utils.findRequiredViewAsType(source, R.id.ship_type, "field 'shipType'", TextView.class);
    target.shipLoadNum = Utils.findRequiredViewAsType(source, R.id.ship_load_num, "field 'shipLoadNum'", TextView.class);
    target.shipPeopleName = Utils.findRequiredViewAsType(source, R.id.ship_people_name, "field 'shipPeopleName'", TextView.class);
    target.sendApplyforStatus = Utils.findRequiredViewAsType(source, R.id.send_applyfor_status, "field 'sendApplyforStatus'", TextView.class);
    target.sendApplyforTime = Utils.findRequiredViewAsType(source, R.id.send_applyfor_time, "field 'sendApplyforTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCooperationApplyForAdapter.ViewHolder target = this.target;
    // The holder reference is cleared before the fields, so a second unbind call always throws
    // here instead of nulling anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shipName = null;
    target.shipCompanyName = null;
    target.shipType = null;
    target.shipLoadNum = null;
    target.shipPeopleName = null;
    target.sendApplyforStatus = null;
    target.sendApplyforTime = null;
  }
}
