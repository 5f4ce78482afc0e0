/*
 * Exposes home_header_layout through two nested bindings, one for the action-button layout and one
 * for the no-waybill layout, plus an ad pager view. The constructor registers each nested binding
 * as contained, so the header binding can run their bindings and pass its lifecycle owner to them.
 * The static inflate and bind factories work as in the other binding types and resolve to
 * inflateInternal or bind with the header layout id.
 */
package com.galtedex.ship_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.commonbusiness.widget.ShipImageViewPager;
import com.galtedex.ship_owner.R;

public abstract class HomeHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HomeActionButtonLayoutBinding actionButtonLayout;

  @NonNull
  public final HomeNoWaybillLayoutBinding noWaybillLayout;

  /**
   * A plain view with no bound variable; callers configure it directly.
   */
  @NonNull
  public final ShipImageViewPager adsPager;

  protected HomeHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeActionButtonLayoutBinding actionButtonLayout,
      HomeNoWaybillLayoutBinding noWaybillLayout, ShipImageViewPager adsPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonLayout = actionButtonLayout;
    // Registering the nested binding lets this binding run the nested bindings during its own
    // executeBindings pass.
    setContainedBinding(this.actionButtonLayout);
    this.noWaybillLayout = noWaybillLayout;
    setContainedBinding(this.noWaybillLayout);
    this.adsPager = adsPager;
  }

  @NonNull
  public static HomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot adds the header to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header along with both included layouts and returns the header binding.
    return ViewDataBinding.<HomeHeaderLayoutBinding>inflateInternal(inflater, R.layout.home_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderLayoutBinding>inflateInternal(inflater, R.layout.home_header_layout, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one, using the default component.
   */
  public static HomeHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from home_header_layout.
    return (HomeHeaderLayoutBinding)bind(component, view, R.layout.home_header_layout);
  }
}
