/*
 * Exposes the views of home_no_waybill_layout as final fields: icons, clickable rows, an empty
 * view and a notice marquee. Like the action-button binding, it holds a HomeFragment variable. The
 * concrete subclass fills the fields through the protected constructor and implements setFragment.
 * The static inflate and bind factories resolve through inflateInternal or bind with this layout's
 * id, and the overloads without a component use DataBindingUtil's default component.
 */
package com.galtedex.ship_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.commonlib.widget.UpMarqueeView;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.fragment.home.HomeFragment;

public abstract class HomeNoWaybillLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView entrustIcon;

  @NonNull
  public final ImageView panelIcon;

  @NonNull
  public final LinearLayout panelLayout;

  /**
   * A marquee widget from the common library; no bound variable feeds it, so callers fill it
   * directly.
   */
  @NonNull
  public final UpMarqueeView noticeMarquee;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ImageView shipIcon;

  @NonNull
  public final LinearLayout shipLayout;

  @NonNull
  public final LinearLayout entrustLayout;

  @NonNull
  public final ImageView waybillIcon;

  @NonNull
  public final LinearLayout waybillLayout;

  /**
   * Written only by the subclass's setFragment; null until a fragment is set.
   */
  @Bindable
  protected HomeFragment mFragment;

  /**
   * Parameters come grouped by type, not in field order: all the ImageViews, then the
   * LinearLayouts, then the marquee. Views are matched by position only, so swapping two of the
   * same type would still compile but would fill the wrong field.
   */
  protected HomeNoWaybillLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, ImageView entrustIcon, ImageView panelIcon, ImageView shipIcon,
      ImageView waybillIcon, LinearLayout panelLayout, LinearLayout tabLayout,
      LinearLayout shipLayout, LinearLayout entrustLayout, LinearLayout waybillLayout,
      UpMarqueeView noticeMarquee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.entrustIcon = entrustIcon;
    this.panelIcon = panelIcon;
    this.panelLayout = panelLayout;
    this.noticeMarquee = noticeMarquee;
    this.tabLayout = tabLayout;
    this.shipIcon = shipIcon;
    this.shipLayout = shipLayout;
    this.entrustLayout = entrustLayout;
    this.waybillIcon = waybillIcon;
    this.waybillLayout = waybillLayout;
  }

  /**
   * The subclass stores the fragment and schedules a rebind.
   */
  public abstract void setFragment(@Nullable HomeFragment fragment);

  @Nullable
  public HomeFragment getFragment() {
    // Returns the fragment from the last setFragment call, or null if none has been set.
    return mFragment;
  }

  @NonNull
  public static HomeNoWaybillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeNoWaybillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding cast to this type.
    return ViewDataBinding.<HomeNoWaybillLayoutBinding>inflateInternal(inflater, R.layout.home_no_waybill_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNoWaybillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeNoWaybillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated without a parent.
    return ViewDataBinding.<HomeNoWaybillLayoutBinding>inflateInternal(inflater, R.layout.home_no_waybill_layout, null, false, component);
  }

  public static HomeNoWaybillLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeNoWaybillLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from home_no_waybill_layout.
    return (HomeNoWaybillLayoutBinding)bind(component, view, R.layout.home_no_waybill_layout);
  }
}
