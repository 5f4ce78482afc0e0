/*
 * Connects ShipAgentCompanyListActivity's six @BindView fields to their views and sets them back
 * to null on unbind. The title bar id comes from the commonlib R imported here and the others from
 * ship_owner's R, matching the annotations on the activity.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class ShipAgentCompanyListActivity_ViewBinding implements Unbinder {
  private ShipAgentCompanyListActivity target;

  @UiThread
  public ShipAgentCompanyListActivity_ViewBinding(ShipAgentCompanyListActivity target) {
    // With no explicit root, the lookup searches the window's whole decor view, so the content
    // view must already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipAgentCompanyListActivity_ViewBinding(ShipAgentCompanyListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name appears in the message.
    target.myTitleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTitleBar'", TitleBar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_Search, "field 'etSearch'", EditTextWithIcon.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.lvShipGeneration = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_ship_generation, "field 'lvShipGeneration'", ShipListView.class);
    target.srlShipGeneration = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.srl_ship_generation, "field 'srlShipGeneration'", ShipRefreshLayout.class);
    target.llScreen = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipAgentCompanyListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every bound field on the activity is null.
    target.myTitleBar = null;
    target.etSearch = null;
    target.tvScreen = null;
    target.lvShipGeneration = null;
    target.srlShipGeneration = null;
    target.llScreen = null;
  }
}
