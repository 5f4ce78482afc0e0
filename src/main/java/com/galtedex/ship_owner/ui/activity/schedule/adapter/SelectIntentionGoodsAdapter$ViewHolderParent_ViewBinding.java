/*
 * Binds the CheckBox, name label, "all" label and arrow image of a SelectIntentionGoodsAdapter
 * group row holder from its inflated view, then nulls all four on unbind. The constructor must run
 * before the holder is used, and unbind succeeds only once.
 */
package com.galtedex.ship_owner.ui.activity.schedule.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class SelectIntentionGoodsAdapter$ViewHolderParent_ViewBinding implements Unbinder {
  private SelectIntentionGoodsAdapter.ViewHolderParent target;

  @UiThread
  public SelectIntentionGoodsAdapter$ViewHolderParent_ViewBinding(SelectIntentionGoodsAdapter.ViewHolderParent target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is missing under source or the view has the wrong
    // class, so the group row layout must contain all four ids.
    target.cbItemSelectGoodsParent = Utils.findRequiredViewAsType(source, R.id.cb_item_select_goods_parent, "field 'cbItemSelectGoodsParent'", CheckBox.class);
    target.tvItemSelectGoodsParent = Utils.findRequiredViewAsType(source, R.id.tv_item_select_goods_parent, "field 'tvItemSelectGoodsParent'", TextView.class);
    target.tvItemSelectGoodsParentAll = Utils.findRequiredViewAsType(source, R.id.tv_item_select_goods_parent_all, "field 'tvItemSelectGoodsParentAll'", TextView.class);
    target.ivItemSelectGoodsParent = Utils.findRequiredViewAsType(source, R.id.iv_item_select_goods_parent, "field 'ivItemSelectGoodsParent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectIntentionGoodsAdapter.ViewHolderParent target = this.target;
    // The target is read into a local and the field cleared before nulling the views, so any later
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbItemSelectGoodsParent = null;
    target.tvItemSelectGoodsParent = null;
    target.tvItemSelectGoodsParentAll = null;
    target.ivItemSelectGoodsParent = null;
  }
}
