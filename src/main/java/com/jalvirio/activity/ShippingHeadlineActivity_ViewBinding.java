/*
 * Assigns the four view fields of ShippingHeadlineActivity by looking up views by id in a root
 * view, and sets them back to null on unbind.
 */
package com.jalvirio.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.jalvirio.widget.BbsShipEmptyView;
import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;

public class ShippingHeadlineActivity_ViewBinding implements Unbinder {
  private ShippingHeadlineActivity activity;

  @UiThread
  public ShippingHeadlineActivity_ViewBinding(ShippingHeadlineActivity activity) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ShippingHeadlineActivity_ViewBinding(ShippingHeadlineActivity activity, View source) {
    this.activity = activity;

    // Each lookup requires the view to exist with the given type; the quoted field name identifies
    // it in the failure message.
    activity.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    activity.tabShippingHeadlineType = Utils.findRequiredViewAsType(source, R.id.tab_shipping_headline_type, "field 'tabShippingHeadlineType'", SlidingTabLayout.class);
    activity.messageViewPager = Utils.findRequiredViewAsType(source, R.id.message_viewPager, "field 'messageViewPager'", ShipViewPager.class);
    activity.mypageloading = Utils.findRequiredViewAsType(source, R.id.my_page_loading, "field 'mypageloading'", BbsShipEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingHeadlineActivity activity = this.activity;
    // The activity reference is cleared on the first unbind, so a second call throws.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulling the fields drops the activity's references to the bound views after unbinding.
    activity.myTopbar = null;
    activity.tabShippingHeadlineType = null;
    activity.messageViewPager = null;
    activity.mypageloading = null;
  }
}
