/*
 * Gives typed access to the six text views of the item_map_ship_anchored_history layout: a
 * first-item mark, an other-item mark, a port name, and three fields named ATA, ATB and ATD.
 * Callers get an instance from inflate or bind. The concrete subclass finds the views and passes
 * them to the constructor in a fixed order.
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

public abstract class ItemMapShipAnchoredHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFirstItemMark;

  @NonNull
  public final TextView tvOtherItemMark;

  @NonNull
  public final TextView tvPortName;

  @NonNull
  public final TextView tvAta;

  @NonNull
  public final TextView tvAtb;

  @NonNull
  public final TextView tvAtd;

  /**
   * Only subclasses call this. They pass the views in the same order as their id map.
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected ItemMapShipAnchoredHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFirstItemMark, TextView tvOtherItemMark, TextView tvPortName,
      TextView tvAta, TextView tvAtb, TextView tvAtd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirstItemMark = tvFirstItemMark;
    this.tvOtherItemMark = tvOtherItemMark;
    this.tvPortName = tvPortName;
    this.tvAta = tvAta;
    this.tvAtb = tvAtb;
    this.tvAtd = tvAtd;
  }

  @NonNull
  public static ItemMapShipAnchoredHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMapShipAnchoredHistoryBinding>inflateInternal(inflater, R.layout.item_map_ship_anchored_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's layout params
   * are not resolved against a parent.
   */
  @NonNull
  public static ItemMapShipAnchoredHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view that was already inflated from this layout. The view must be the root of
   * item_map_ship_anchored_history.
   */
  public static ItemMapShipAnchoredHistoryBinding bind(@NonNull View view) {
    return (ItemMapShipAnchoredHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_map_ship_anchored_history);
  }
}
