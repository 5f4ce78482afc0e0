/*
 * Gives typed access to the single text view of the item_epidemic_map_search_ship layout, plus
 * static helpers that inflate that layout or wrap an existing row. The generated Impl subclass
 * supplies the view found under the id shipNameText.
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

public abstract class ItemEpidemicMapSearchShipBinding extends ViewDataBinding {
  @NonNull
  public final TextView shipNameText;

  protected ItemEpidemicMapSearchShipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shipNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shipNameText = shipNameText;
  }

  @NonNull
  public static ItemEpidemicMapSearchShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the row layout params from that parent
    // without adding the row to it.
    return ViewDataBinding.<ItemEpidemicMapSearchShipBinding>inflateInternal(inflater, R.layout.item_epidemic_map_search_ship, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEpidemicMapSearchShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEpidemicMapSearchShipBinding bind(@NonNull View view) {
    // Returns the binding already attached to view if one exists. Otherwise DataBindingUtil
    // requires this layout's root tag on the view.
    return (ItemEpidemicMapSearchShipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_epidemic_map_search_ship);
  }
}
