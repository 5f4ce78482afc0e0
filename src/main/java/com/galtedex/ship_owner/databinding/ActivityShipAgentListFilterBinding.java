/*
 * Gives typed access to the ship-agent list screen, whose root is a DrawerLayout. The screen also
 * holds a title bar, a search layout with an icon edit text and a filter text view, a refresh
 * layout, a list view and a NoScrollGridView. Instances come from inflating
 * R.layout.activity_ship_agent_list_filter or from binding an existing root of that layout. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). There are no bindable
 * variables, and the subclass only supplies the widget references.
 */
package com.galtedex.ship_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;

public abstract class ActivityShipAgentListFilterBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NoScrollGridView orderFilterGrid;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ShipListView shipListView;

  @NonNull
  public final ShipRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView filterButton;

  @NonNull
  public final EditTextWithIcon searchInput;

  /**
   * Arguments are matched by position to the casts in the subclass, and drawerLayout receives slot
   * 0, the root view.
   */
  protected ActivityShipAgentListFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, NoScrollGridView orderFilterGrid,
      LinearLayout searchLayout, ShipListView shipListView, ShipRefreshLayout refreshLayout,
      TitleBar titleBar, TextView filterButton, EditTextWithIcon searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.orderFilterGrid = orderFilterGrid;
    this.searchLayout = searchLayout;
    this.shipListView = shipListView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.filterButton = filterButton;
    this.searchInput = searchInput;
  }

  @NonNull
  public static ActivityShipAgentListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShipAgentListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then attachToRoot has no parent to attach to.
    return ViewDataBinding.<ActivityShipAgentListFilterBinding>inflateInternal(inflater, R.layout.activity_ship_agent_list_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShipAgentListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShipAgentListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent container.
    return ViewDataBinding.<ActivityShipAgentListFilterBinding>inflateInternal(inflater, R.layout.activity_ship_agent_list_filter, null, false, component);
  }

  public static ActivityShipAgentListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShipAgentListFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_ship_agent_list_filter layout.
    return (ActivityShipAgentListFilterBinding)bind(component, view, R.layout.activity_ship_agent_list_filter);
  }
}
