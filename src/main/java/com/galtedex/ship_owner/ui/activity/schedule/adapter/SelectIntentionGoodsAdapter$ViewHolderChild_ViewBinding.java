/*
 * Binds the CheckBox and label of a SelectIntentionGoodsAdapter child row holder from its inflated
 * view, and nulls both on unbind. The constructor must run before the holder is used.
 */
package com.galtedex.ship_owner.ui.activity.schedule.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class SelectIntentionGoodsAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  private SelectIntentionGoodsAdapter.ViewHolderChild target;

  @UiThread
  public SelectIntentionGoodsAdapter$ViewHolderChild_ViewBinding(SelectIntentionGoodsAdapter.ViewHolderChild target,
      View source) {
    this.target = target;

    // Throws if the id is missing under source or the view is not a CheckBox.
    target.cbItemSelectGoodsChild = Utils.findRequiredViewAsType(source, R.id.cb_item_select_goods_child, "field 'cbItemSelectGoodsChild'", CheckBox.class);
    target.tvItemSelectGoodsChild = Utils.findRequiredViewAsType(source, R.id.tv_item_select_goods_child, "field 'tvItemSelectGoodsChild'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectIntentionGoodsAdapter.ViewHolderChild target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbItemSelectGoodsChild = null;
    target.tvItemSelectGoodsChild = null;
  }
}
