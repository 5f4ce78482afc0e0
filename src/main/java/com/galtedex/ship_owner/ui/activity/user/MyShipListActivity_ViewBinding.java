/*
 * Fills MyShipListActivity's four view fields with views looked up by id and clears them again.
 * The one-argument constructor searches the activity's decor view. unbind nulls the fields and may
 * run only once.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class MyShipListActivity_ViewBinding implements Unbinder {
  private MyShipListActivity target;

  @UiThread
  public MyShipListActivity_ViewBinding(MyShipListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShipListActivity_ViewBinding(MyShipListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or it has another type; the quoted text
    // names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.boatEdittext = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.boat_Edittext, "field 'boatEdittext'", EditText.class);
    target.lvBoat = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_boat, "field 'lvBoat'", ShipListView.class);
    target.srlBoat = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.srl_boat, "field 'srlBoat'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShipListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind fail at the check above.
    this.target = null;

    // Null fields let the activity's callbacks notice unbinding, as in their srlBoat null checks.
    target.titleBar = null;
    target.boatEdittext = null;
    target.lvBoat = null;
    target.srlBoat = null;
  }
}
