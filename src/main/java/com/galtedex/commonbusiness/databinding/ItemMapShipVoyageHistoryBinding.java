/*
 * Gives typed access to the views of the item_map_ship_voyage_history layout. These are a plain
 * view used as the first-item mark and five text views: start port, end port, the start port's
 * ATD, ATA, and a category name. Callers get an instance from inflate or bind. The concrete
 * subclass finds the views and passes them to the constructor in a fixed order.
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

public abstract class ItemMapShipVoyageHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View viewFirstItemMark;

  @NonNull
  public final TextView tvStartPort;

  @NonNull
  public final TextView tvEndPort;

  @NonNull
  public final TextView tvStartPortAtd;

  @NonNull
  public final TextView tvAta;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Only subclasses call this. They pass the views in their id-map order. viewFirstItemMark is
   * typed as View, not TextView, so it carries no text.
   */
  protected ItemMapShipVoyageHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewFirstItemMark, TextView tvStartPort, TextView tvEndPort,
      TextView tvStartPortAtd, TextView tvAta, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFirstItemMark = viewFirstItemMark;
    this.tvStartPort = tvStartPort;
    this.tvEndPort = tvEndPort;
    this.tvStartPortAtd = tvStartPortAtd;
    this.tvAta = tvAta;
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  public static ItemMapShipVoyageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMapShipVoyageHistoryBinding>inflateInternal(inflater, R.layout.item_map_ship_voyage_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's layout params
   * are not resolved against a parent.
   */
  @NonNull
  public static ItemMapShipVoyageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view that was already inflated from this layout. The view must be the root of
   * item_map_ship_voyage_history.
   */
  public static ItemMapShipVoyageHistoryBinding bind(@NonNull View view) {
    return (ItemMapShipVoyageHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_map_ship_voyage_history);
  }
}
