/*
 * Holds typed references to four views of the activity_map_search_ship_voyage_history layout: a
 * title bar, a start time text, an end time text and a confirm text view. inflateLayout turns the
 * layout resource into a view tree, and bindLayout wraps a tree built elsewhere. Each overload
 * without a component reads DataBindingUtil's default component and calls the overload that takes
 * one. A subclass locates the views and passes them in through the constructor.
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
import com.galtedex.commonlib.widget.TitleBar;

public abstract class ActivityMapSearchShipVoyageHistoryBinding extends ViewDataBinding {
  /**
   * A TextView, although it is used as the confirm control.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView startTimeText;

  /**
   * Copies the already-cast views into the final fields. _localFieldCount goes to the base class
   * as the number of observable fields to track.
   */
  protected ActivityMapSearchShipVoyageHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmButton, TitleBar titleBar, TextView endTimeText,
      TextView startTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleBar = titleBar;
    this.endTimeText = endTimeText;
    this.startTimeText = startTimeText;
  }

  @NonNull
  public static ActivityMapSearchShipVoyageHistoryBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component as it is at call time, then inflates through the four-argument
    // form.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapSearchShipVoyageHistoryBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.activity_map_search_ship_voyage_history under root, attaching the result
    // only when attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<ActivityMapSearchShipVoyageHistoryBinding>inflateInternal(inflater, R.layout.activity_map_search_ship_voyage_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapSearchShipVoyageHistoryBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Parentless variant: the caller gets a detached root view to add to a container.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapSearchShipVoyageHistoryBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes, so sizing
    // falls to whatever container the view is added to.
    return ViewDataBinding.<ActivityMapSearchShipVoyageHistoryBinding>inflateInternal(inflater, R.layout.activity_map_search_ship_voyage_history, null, false, component);
  }

  public static ActivityMapSearchShipVoyageHistoryBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapSearchShipVoyageHistoryBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // bind uses the layout id to choose the binding built around the view; the cast assumes that
    // id maps to this class.
    return (ActivityMapSearchShipVoyageHistoryBinding)bind(component, view, R.layout.activity_map_search_ship_voyage_history);
  }
}
