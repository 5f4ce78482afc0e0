/*
 * Gives typed access to the three views of the item_epidemic_ship_list row: a divider, the ship
 * name and the berthing count. Static helpers inflate the row or wrap one that already exists.
 * ItemEpidemicShipListBindingImpl supplies the views in that order.
 */
package com.galtedex.commonbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.commonbusiness.R;

public abstract class ItemEpidemicShipListBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so toggling its visibility needs no cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvShipName;

  @NonNull
  public final TextView tvBerthingCount;

  protected ItemEpidemicShipListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, TextView tvShipName, TextView tvBerthingCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.tvShipName = tvShipName;
    this.tvBerthingCount = tvBerthingCount;
  }

  @NonNull
  public static ItemEpidemicShipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemEpidemicShipListBinding>inflateInternal(inflater, R.layout.item_epidemic_ship_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEpidemicShipListBinding inflate(@NonNull LayoutInflater inflater) {
    // The row root gets no parent here, so its layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  public static ItemEpidemicShipListBinding bind(@NonNull View view) {
    // Returns the binding already attached to view if there is one; otherwise the view must carry
    // this layout's root tag.
    return (ItemEpidemicShipListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_epidemic_ship_list);
  }
}
