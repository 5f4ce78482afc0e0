/*
 * Looks up the title bar and the lvDict list view for a TransportActivity and stores them in its
 * fields, then nulls those fields on unbind. The title bar id comes from the commonlib resources
 * and the list id from the ship_owner resources.
 */
package com.galtedex.ship_owner.ui.activity.schedule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.TitleBar;

public class TransportActivity_ViewBinding implements Unbinder {
  private TransportActivity target;

  @UiThread
  public TransportActivity_ViewBinding(TransportActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportActivity_ViewBinding(TransportActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field \'mytitlebar\'", TitleBar.class);
    target.lvDict = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_dict, "field \'lvDict\'", ShipListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.lvDict = null;
  }
}
