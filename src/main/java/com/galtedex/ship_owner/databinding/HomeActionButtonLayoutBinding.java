/*
 * Exposes the views of the home_action_button_layout layout as final fields and holds the
 * HomeFragment variable whose methods the buttons call. Instances come only from the static
 * inflate and bind factories, which hand this layout id to the data binding library. The concrete
 * subclass fills the fields through the protected constructor and implements setFragment. Each
 * overload without a component argument passes DataBindingUtil's default component to a deprecated
 * overload, so every path ends in inflateInternal or bind with the same layout id.
 */
package com.galtedex.ship_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.fragment.home.HomeFragment;

public abstract class HomeActionButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homePanelRedSpot;

  @NonNull
  public final ImageView homeRedSpot;

  @NonNull
  public final LinearLayout findCargoLayout;

  @NonNull
  public final ImageView inspectionEntrustIcon;

  @NonNull
  public final ImageView inspectionWaybillIcon;

  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final LinearLayout shipScheduleLayout;

  @NonNull
  public final LinearLayout commodityInspectionLayout;

  @NonNull
  public final LinearLayout inspectionButtonLayout;

  @NonNull
  public final LinearLayout normalTabLayout;

  @NonNull
  public final LinearLayout financeLayout;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final LinearLayout panelHomeLayout;

  @NonNull
  public final LinearLayout shipAgentListLayout;

  @NonNull
  public final LinearLayout shipRefuelLayout;

  @NonNull
  public final LinearLayout shipGenerationLayout;

  @NonNull
  public final LinearLayout shipTabLayout;

  @NonNull
  public final TextView unreadQuantityText;

  @NonNull
  public final ImageView panelImage;

  @NonNull
  public final ImageView taskImage;

  /**
   * Written only by the subclass's setFragment. It stays null until a fragment is set, and while
   * it is null the clickable layouts get no click listener.
   */
  @Bindable
  protected HomeFragment mFragment;

  /**
   * The parameter order is not the field order: panelImage and taskImage come right after the two
   * red-spot images. Views are matched by position only, so swapping two views of the same type
   * would still compile but would fill the wrong field.
   */
  protected HomeActionButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homePanelRedSpot, ImageView homeRedSpot, ImageView panelImage, ImageView taskImage,
      LinearLayout findCargoLayout, ImageView inspectionEntrustIcon,
      ImageView inspectionWaybillIcon, LinearLayout taskLayout, LinearLayout shipScheduleLayout,
      LinearLayout commodityInspectionLayout, LinearLayout inspectionButtonLayout,
      LinearLayout normalTabLayout, LinearLayout financeLayout, LinearLayout panelLayout,
      LinearLayout panelHomeLayout, LinearLayout shipAgentListLayout, LinearLayout shipRefuelLayout,
      LinearLayout shipGenerationLayout, LinearLayout shipTabLayout, TextView unreadQuantityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePanelRedSpot = homePanelRedSpot;
    this.homeRedSpot = homeRedSpot;
    this.panelImage = panelImage;
    this.taskImage = taskImage;
    this.findCargoLayout = findCargoLayout;
    this.inspectionEntrustIcon = inspectionEntrustIcon;
    this.inspectionWaybillIcon = inspectionWaybillIcon;
    this.taskLayout = taskLayout;
    this.shipScheduleLayout = shipScheduleLayout;
    this.commodityInspectionLayout = commodityInspectionLayout;
    this.inspectionButtonLayout = inspectionButtonLayout;
    this.normalTabLayout = normalTabLayout;
    this.financeLayout = financeLayout;
    this.panelLayout = panelLayout;
    this.panelHomeLayout = panelHomeLayout;
    this.shipAgentListLayout = shipAgentListLayout;
    this.shipRefuelLayout = shipRefuelLayout;
    this.shipGenerationLayout = shipGenerationLayout;
    this.shipTabLayout = shipTabLayout;
    this.unreadQuantityText = unreadQuantityText;
  }

  /**
   * The subclass stores the fragment and schedules a rebind, which attaches the click listeners
   * or, for null, removes them.
   */
  public abstract void setFragment(@Nullable HomeFragment fragment);

  @Nullable
  public HomeFragment getFragment() {
    // Returns the fragment from the last setFragment call, or null if none has been set.
    return mFragment;
  }

  @NonNull
  public static HomeActionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeActionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding cast to this type.
    return ViewDataBinding.<HomeActionButtonLayoutBinding>inflateInternal(inflater, R.layout.home_action_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeActionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<HomeActionButtonLayoutBinding>inflateInternal(inflater, R.layout.home_action_button_layout, null, false, component);
  }

  public static HomeActionButtonLayoutBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeActionButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from home_action_button_layout, since bind
    // looks up the binding class by that layout id.
    return (HomeActionButtonLayoutBinding)bind(component, view, R.layout.home_action_button_layout);
  }
}
