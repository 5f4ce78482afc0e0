/*
 * Holds typed references to four views of the activity_epidemic_map_search layout: a search input,
 * a ship list, a cancel text and an empty text. The static inflateLayout overloads create the view
 * tree from that layout resource, and bindLayout wraps a tree that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component on to the longer ones. A
 * subclass passes the located views to the constructor, which fills the fields.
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
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipListView;

public abstract class ActivityEpidemicMapSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditTextWithIcon searchInput;

  @NonNull
  public final ShipListView shipList;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView emptyText;

  /**
   * Stores the views a subclass has already located and cast. _localFieldCount tells the base
   * class how many observable fields to track and is passed through unchanged.
   */
  protected ActivityEpidemicMapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextWithIcon searchInput, ShipListView shipList, TextView cancelText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.shipList = shipList;
    this.cancelText = cancelText;
    this.emptyText = emptyText;
  }

  @NonNull
  public static ActivityEpidemicMapSearchBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component when called, so a default set later affects only bindings
    // inflated after that.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEpidemicMapSearchBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_epidemic_map_search under root, attaching the
    // result to root only when attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<ActivityEpidemicMapSearchBinding>inflateInternal(inflater, R.layout.activity_epidemic_map_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEpidemicMapSearchBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEpidemicMapSearchBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the tree comes back detached, and LayoutInflater does not
    // apply the root element's layout_ attributes.
    return ViewDataBinding.<ActivityEpidemicMapSearchBinding>inflateInternal(inflater, R.layout.activity_epidemic_map_search, null, false, component);
  }

  public static ActivityEpidemicMapSearchBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEpidemicMapSearchBinding bindLayout(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view; the cast to this type relies
    // on that id.
    return (ActivityEpidemicMapSearchBinding)bind(component, view, R.layout.activity_epidemic_map_search);
  }
}
