/*
 * Connects PanelFragment's view fields to the inflated layout and clears them again. The
 * constructor looks up each id under the given root view and assigns it, with its type, to the
 * matching field; unbind sets the same fields to null and detaches the target, and it may run only
 * once.
 */
package com.galtedex.ship_owner.ui.fragment.panel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;

public class PanelFragment_ViewBinding implements Unbinder {
  /**
   * Kept only to know which fragment's fields to clear; null after unbind.
   */
  private PanelFragment target;

  @UiThread
  public PanelFragment_ViewBinding(PanelFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error that is raised when a required view is missing
    // or has another type.
    target.palletTabLayout = Utils.findRequiredViewAsType(source, R.id.pallet_tabLayout, "field 'palletTabLayout'", TabLayout.class);
    target.mytitlebar = Utils.findRequiredViewAsType(source, com.galtedex.commonlib.R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.dlPanel = Utils.findRequiredViewAsType(source, R.id.dl_panel, "field 'dlPanel'", DrawerLayout.class);
    target.palletViewPager = Utils.findRequiredViewAsType(source, R.id.pallet_fragment, "field 'palletViewPager'", ShipViewPager.class);
    target.tvPanelTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_panel_time_start, "field 'tvPanelTimeStart'", TextView.class);
    target.tvPanelTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_panel_time_end, "field 'tvPanelTimeEnd'", TextView.class);
    target.flexboxPanelDrawerTotal = Utils.findRequiredViewAsType(source, R.id.flexbox_panel_drawer_total, "field 'flexboxPanelDrawerTotal'", FlexboxLayout.class);
    target.flexboxPanelDrawerPushStatus = Utils.findRequiredViewAsType(source, R.id.flexbox_panel_drawer_push_status, "field 'flexboxPanelDrawerPushStatus'", FlexboxLayout.class);
    target.tvPanelFilterReset = Utils.findRequiredViewAsType(source, R.id.tv_panel_filter_reset, "field 'tvPanelFilterReset'", TextView.class);
    target.tvPanelFilterMakeTure = Utils.findRequiredViewAsType(source, R.id.tv_panel_filter_make_ture, "field 'tvPanelFilterMakeTure'", TextView.class);
    target.llPanelData = Utils.findRequiredViewAsType(source, R.id.ll_panel_data, "field 'llPanelData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanelFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to these views.
    target.palletTabLayout = null;
    target.mytitlebar = null;
    target.dlPanel = null;
    target.palletViewPager = null;
    target.tvPanelTimeStart = null;
    target.tvPanelTimeEnd = null;
    target.flexboxPanelDrawerTotal = null;
    target.flexboxPanelDrawerPushStatus = null;
    target.tvPanelFilterReset = null;
    target.tvPanelFilterMakeTure = null;
    target.llPanelData = null;
  }
}
