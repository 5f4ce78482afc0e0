/*
 * Declares the typed view fields of the ship berthing detail layout, plus static helpers that
 * create or look up its binding. inflate builds the view tree and the binding together through the
 * default component. bind wraps a tree that was inflated elsewhere.
 * ActivityShipBerthingDetailBindingImpl fills the final fields from its mapped views.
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
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;

public abstract class ActivityShipBerthingDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShipBerthingShipName;

  @NonNull
  public final TextView tvShipBerthingTime;

  @NonNull
  public final TextView tvShipBerthingInWharfCount;

  @NonNull
  public final TextView shipLineText;

  @NonNull
  public final ShipRefreshLayout refreshLayout;

  @NonNull
  public final ShipListView listShipBerthing;

  protected ActivityShipBerthingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShipBerthingShipName, TextView tvShipBerthingTime, TextView tvShipBerthingInWharfCount,
      TextView shipLineText, ShipRefreshLayout refreshLayout, ShipListView listShipBerthing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShipBerthingShipName = tvShipBerthingShipName;
    this.tvShipBerthingTime = tvShipBerthingTime;
    this.tvShipBerthingInWharfCount = tvShipBerthingInWharfCount;
    this.shipLineText = shipLineText;
    this.refreshLayout = refreshLayout;
    this.listShipBerthing = listShipBerthing;
  }

  @NonNull
  public static ActivityShipBerthingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, the new layout is measured against that parent; attachToRoot true also
    // adds it as a child.
    return ViewDataBinding.<ActivityShipBerthingDetailBinding>inflateInternal(inflater, R.layout.activity_ship_berthing_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShipBerthingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root view have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  public static ActivityShipBerthingDetailBinding bind(@NonNull View view) {
    // DataBindingUtil returns the binding already attached to view if there is one. Otherwise the
    // view must carry this layout's root tag.
    return (ActivityShipBerthingDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ship_berthing_detail);
  }
}
