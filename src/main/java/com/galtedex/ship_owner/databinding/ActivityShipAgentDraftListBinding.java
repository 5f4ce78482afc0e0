/*
 * Gives typed access to the three widgets of the draft-list screen layout: a title bar, a refresh
 * layout and a list view. Instances are created by inflating
 * R.layout.activity_ship_agent_draft_list or by binding an existing view of that layout. The
 * static inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads, which call into
 * ViewDataBinding with the layout id. A concrete subclass supplies the widget references through
 * the protected constructor. The class declares no bindable variables, so these fields are its
 * whole interface.
 */
package com.galtedex.ship_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;

public abstract class ActivityShipAgentDraftListBinding extends ViewDataBinding {
  @NonNull
  public final ShipListView shipListView;

  @NonNull
  public final ShipRefreshLayout shipRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Receives the widgets the subclass has already located. The local field count says how many
   * observable objects the subclass may register for change tracking.
   */
  protected ActivityShipAgentDraftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShipListView shipListView, ShipRefreshLayout shipRefreshLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shipListView = shipListView;
    this.shipRefreshLayout = shipRefreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityShipAgentDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShipAgentDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then attachToRoot has no parent to attach to.
    return ViewDataBinding.<ActivityShipAgentDraftListBinding>inflateInternal(inflater, R.layout.activity_ship_agent_draft_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShipAgentDraftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShipAgentDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and takes no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityShipAgentDraftListBinding>inflateInternal(inflater, R.layout.activity_ship_agent_draft_list, null, false, component);
  }

  public static ActivityShipAgentDraftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShipAgentDraftListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an
    // activity_ship_agent_draft_list layout.
    return (ActivityShipAgentDraftListBinding)bind(component, view, R.layout.activity_ship_agent_draft_list);
  }
}
