/*
 * Connects InteractionMsgActivity's three view fields to the views in its layout, and clears them
 * again. Each view is found by id under the source view and cast to the field's type. unbind nulls
 * the fields and the stored target, so it can succeed only once.
 */
package com.jalvirio.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class InteractionMsgActivity_ViewBinding implements Unbinder {
  private InteractionMsgActivity target;

  @UiThread
  public InteractionMsgActivity_ViewBinding(InteractionMsgActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InteractionMsgActivity_ViewBinding(InteractionMsgActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of the wrong type. The quoted field
    // name appears in that error.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.msgListView = Utils.findRequiredViewAsType(source, R.id.msg_interaction_list, "field 'msgListView'", ShipListView.class);
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractionMsgActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.msgListView = null;
    target.shiplistRefreshLayout = null;
  }
}
