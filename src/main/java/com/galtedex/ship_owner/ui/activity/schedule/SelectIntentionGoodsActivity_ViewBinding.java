/*
 * Binds SelectIntentionGoodsActivity's title bar and expandable list into its fields and sets up
 * no click listeners. The constructor requires both views to exist with the right class, and
 * unbind, which may be called once, nulls both fields and drops the activity.
 */
package com.galtedex.ship_owner.ui.activity.schedule;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class SelectIntentionGoodsActivity_ViewBinding implements Unbinder {
  private SelectIntentionGoodsActivity target;

  @UiThread
  public SelectIntentionGoodsActivity_ViewBinding(SelectIntentionGoodsActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectIntentionGoodsActivity_ViewBinding(SelectIntentionGoodsActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.elvSelectIntentionGoods = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.elv_select_intention_goods, "field 'elvSelectIntentionGoods'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectIntentionGoodsActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.elvSelectIntentionGoods = null;
  }
}
