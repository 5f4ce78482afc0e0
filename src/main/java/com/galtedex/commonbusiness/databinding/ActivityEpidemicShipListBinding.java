/*
 * Holds typed references to the views of the activity_epidemic_ship_list layout: a title bar, a
 * search input, five radio buttons, a refresh layout and a ship list. inflateLayout builds that
 * tree from the layout resource, and bindLayout wraps a tree that is already inflated. Overloads
 * without a component pass DataBindingUtil's default component on to the four- or two-argument
 * versions. The views arrive through the protected constructor from a subclass.
 */
package com.galtedex.commonbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public abstract class ActivityEpidemicShipListBinding extends ViewDataBinding {
  @NonNull
  public final EditTextWithIcon searchInput;

  @NonNull
  public final ShipListView shipList;

  /**
   * The five radio buttons are separate fields. Nothing here groups them or records which one is
   * checked.
   */
  @NonNull
  public final RadioButton fifteenRadio;

  @NonNull
  public final RadioButton sevenRadio;

  @NonNull
  public final RadioButton thirtyRadio;

  @NonNull
  public final RadioButton todayRadio;

  @NonNull
  public final RadioButton yearRadio;

  /**
   * Refresh container; the ship list is held in its own field rather than read through this
   * layout.
   */
  @NonNull
  public final ShipRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Assigns each view in the parameter order. A subclass must pass them in this order, which
   * differs from the order of their ids in the layout map.
   */
  protected ActivityEpidemicShipListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextWithIcon searchInput, ShipListView shipList,
      RadioButton fifteenRadio, RadioButton sevenRadio, RadioButton thirtyRadio,
      RadioButton todayRadio, RadioButton yearRadio, ShipRefreshLayout refreshLayout,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.shipList = shipList;
    this.fifteenRadio = fifteenRadio;
    this.sevenRadio = sevenRadio;
    this.thirtyRadio = thirtyRadio;
    this.todayRadio = todayRadio;
    this.yearRadio = yearRadio;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityEpidemicShipListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, read at the time of the call.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEpidemicShipListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_epidemic_ship_list under root, adding it to root only when
    // attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.<ActivityEpidemicShipListBinding>inflateInternal(inflater, R.layout.activity_epidemic_ship_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEpidemicShipListBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEpidemicShipListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached tree whose root layout_ attributes are not
    // applied.
    return ViewDataBinding.<ActivityEpidemicShipListBinding>inflateInternal(inflater, R.layout.activity_epidemic_ship_list, null, false, component);
  }

  public static ActivityEpidemicShipListBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEpidemicShipListBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the layout id decides which binding bind creates, and the cast
    // depends on it matching this class.
    return (ActivityEpidemicShipListBinding)bind(component, view, R.layout.activity_epidemic_ship_list);
  }
}
