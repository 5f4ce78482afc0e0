/*
 * Binds the six view fields of ShipGenerationActivity from its layout and sets them back to null
 * on unbind, through ButterKnife's Unbinder interface. The one-argument constructor searches under
 * the window decor view, while the two-argument one accepts any root view.
 */
package com.galtedex.ship_owner.ui.activity.shipGeneration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class ShipGenerationActivity_ViewBinding implements Unbinder {
  private ShipGenerationActivity target;

  @UiThread
  public ShipGenerationActivity_ViewBinding(ShipGenerationActivity target) {
    // Using the decor view as root means the layout must already be set as content, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipGenerationActivity_ViewBinding(ShipGenerationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // quoted field in the message; the title bar id comes from the imported commonlib R, the rest
    // from the ship_owner R.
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
    ShipGenerationActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to its views once unbinding is
    // done.
    target.myTitleBar = null;
    target.etSearch = null;
    target.tvScreen = null;
    target.lvShipGeneration = null;
    target.srlShipGeneration = null;
    target.llScreen = null;
  }
}
