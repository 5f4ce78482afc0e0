/*
 * Binds the activity's three annotated view fields to the views with the matching ids, and sets
 * them back to null on unbind.
 */
package com.galtedex.ship_owner.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.widget.ShipListView;
import com.galtedex.ship_owner.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.ui.widget.TitleBar;

public class ChooseTaskNoteActivity_ViewBinding implements Unbinder {
  private ChooseTaskNoteActivity target;

  @UiThread
  public ChooseTaskNoteActivity_ViewBinding(ChooseTaskNoteActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTaskNoteActivity_ViewBinding(ChooseTaskNoteActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the view is missing or has another
    // type.
    target.myRecyclerview23 = Utils.findRequiredViewAsType(source, R.id.my_recyclerview23, "field 'myRecyclerview23'", ShipListView.class);
    target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTaskNoteActivity target = this.target;
    // A second unbind throws, since target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecyclerview23 = null;
    target.myTopbar = null;
    target.shiplistRefreshLayout = null;
  }
}
