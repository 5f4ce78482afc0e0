/*
 * Binds the search box, inspector list, refresh layout and title bar of the inspector list
 * activity by id lookup in a root view, and clears them on unbind. The one-argument constructor
 * searches the window's decor view, so the content view must already be set before binding.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class DistributionCheckListActivity_ViewBinding implements Unbinder {
  private DistributionCheckListActivity target;

  @UiThread
  public DistributionCheckListActivity_ViewBinding(
      DistributionCheckListActivity target) {
    // Delegates to the two-argument constructor with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionCheckListActivity_ViewBinding(
      DistributionCheckListActivity target, View source) {
    this.target = target;

    // mytitlebar resolves through the common library's R import. The other three ids are qualified
    // with the app's R, and each lookup throws if its view is missing or has the wrong type.
    target.mytitleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitleBar'", TitleBar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_Search, "field 'etSearch'", EditText.class);
    target.lvDistributionCheck = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_distribution_check, "field 'lvDistributionCheck'", ShipListView.class);
    target.srlDistributionCheck = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.srl_distribution_check, "field 'srlDistributionCheck'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionCheckListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releases the activity reference before nulling its fields, so this binding no longer keeps
    // the activity alive.
    this.target = null;

    target.mytitleBar = null;
    target.etSearch = null;
    target.lvDistributionCheck = null;
    target.srlDistributionCheck = null;
  }
}
