/*
 * Binds a ShipOperationProgressActivity to its layout in Butter Knife's binding style: the
 * constructor finds seven required views by id and stores them in the activity's fields, and
 * unbind nulls those fields again. None of the views gets a listener, so the only state kept here
 * is the target reference, which unbind also uses to reject a second call.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class ShipOperationProgressActivity_ViewBinding implements Unbinder {
  private ShipOperationProgressActivity target;

  @UiThread
  public ShipOperationProgressActivity_ViewBinding(ShipOperationProgressActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipOperationProgressActivity_ViewBinding(ShipOperationProgressActivity target,
      View source) {
    this.target = target;

    // A missing id or an incompatible view type throws with the quoted field description, so
    // construction either fills every field or fails.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.llShipProgress = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_ship_progress, "field 'llShipProgress'", LinearLayout.class);
    target.svShipAgentProgress = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.sv_ship_agent_progress, "field 'svShipAgentProgress'", ScrollView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.shipEmptyView = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.empty_view, "field 'shipEmptyView'", ShipEmptyView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipOperationProgressActivity target = this.target;
    // Throws when unbind is called a second time, because target was nulled on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only fields are cleared here because this binding attached no listeners that would need
    // detaching.
    target.mytitlebar = null;
    target.llShipProgress = null;
    target.svShipAgentProgress = null;
    target.tvShare = null;
    target.tvSubmit = null;
    target.shipEmptyView = null;
    target.tvEmpty = null;
  }
}
