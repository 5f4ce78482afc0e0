/*
 * Holds typed references to four views of the activity_map_ship_voyage_history layout: back and
 * search image views, a SlidingTabLayout and a ShipViewPager. The static inflateLayout overloads
 * inflate that layout resource, and bindLayout attaches a binding to a view that already exists.
 * The overloads without a component fetch DataBindingUtil's default component and pass it to the
 * fuller ones. A subclass supplies the views through the protected constructor.
 */
package com.galtedex.commonbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonbusiness.R;
import com.galtedex.commonlib.widget.ShipViewPager;

public abstract class ActivityMapShipVoyageHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ShipViewPager viewPager;

  /**
   * The tab strip comes from the FlycoTabLayout library; this class only holds the reference and
   * does not link it to viewPager.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Assigns the views in parameter order, which a subclass must follow; _localFieldCount passes
   * straight to the base constructor.
   */
  protected ActivityMapShipVoyageHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ImageView searchButton, ShipViewPager viewPager,
      SlidingTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityMapShipVoyageHistoryBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component at call time and inflates through the four-argument overload.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapShipVoyageHistoryBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_map_ship_voyage_history under root, attaching only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<ActivityMapShipVoyageHistoryBinding>inflateInternal(inflater, R.layout.activity_map_ship_voyage_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapShipVoyageHistoryBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Gives a detached tree that the caller places into a container itself.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapShipVoyageHistoryBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root element's layout_ attributes are not applied by
    // LayoutInflater.
    return ViewDataBinding.<ActivityMapShipVoyageHistoryBinding>inflateInternal(inflater, R.layout.activity_map_ship_voyage_history, null, false, component);
  }

  public static ActivityMapShipVoyageHistoryBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapShipVoyageHistoryBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to bind determines the binding built for the view; the cast relies on
    // it being this class.
    return (ActivityMapShipVoyageHistoryBinding)bind(component, view, R.layout.activity_map_ship_voyage_history);
  }
}
