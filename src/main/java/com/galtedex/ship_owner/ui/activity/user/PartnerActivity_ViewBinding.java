/*
 * Binds PartnerActivity's tab layout, title bar and view pager by id into its fields, and unbind
 * clears them again. No click handlers are bound, so unbind has no listener to remove. The pager
 * is looked up under the pallet_fragment id and must be a ShipViewPager, otherwise the lookup
 * fails.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;

public class PartnerActivity_ViewBinding implements Unbinder {
  private PartnerActivity target;

  @UiThread
  public PartnerActivity_ViewBinding(PartnerActivity target) {
    // The window's decor view is the search root for all three ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerActivity_ViewBinding(PartnerActivity target, View source) {
    this.target = target;

    target.partnerTablayout = Utils.findRequiredViewAsType(source, R.id.partner_tablayout, "field 'partnerTablayout'", TabLayout.class);
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.partnerViewPager = Utils.findRequiredViewAsType(source, R.id.pallet_fragment, "field 'partnerViewPager'", ShipViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerActivity target = this.target;
    // target is nulled on the first unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partnerTablayout = null;
    target.mytitlebar = null;
    target.partnerViewPager = null;
  }
}
