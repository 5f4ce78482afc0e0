/*
 * Connects PartnerActivity's tab layout, title bar and pager fields to their views in the layout,
 * failing if a view is missing or of the wrong type, and clears the fields in unbind. No click
 * listeners are attached here; the activity wires its own handlers in code.
 */
package com.galtedex.ship_owner.ui.activity.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;

public class PartnerActivity_ViewBinding implements Unbinder {
  private PartnerActivity target;

  @UiThread
  public PartnerActivity_ViewBinding(PartnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerActivity_ViewBinding(PartnerActivity target, View source) {
    this.target = target;

    target.partnerTablayout = Utils.findRequiredViewAsType(source, R.id.partner_tablayout, "field 'partnerTablayout'", TabLayout.class);
    // Only the title bar id is taken from the common library's resources.
    target.mytitlebar = Utils.findRequiredViewAsType(source, com.galtedex.commonlib.R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.partnerViewPager = Utils.findRequiredViewAsType(source, R.id.pallet_fragment, "field 'partnerViewPager'", ShipViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partnerTablayout = null;
    target.mytitlebar = null;
    target.partnerViewPager = null;
  }
}
