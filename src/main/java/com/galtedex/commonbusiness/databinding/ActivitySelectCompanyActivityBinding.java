/*
 * Holds typed references to six views of the activity_select_company_activity layout: a search
 * input, a clear icon, a company ListView inside a refresh layout, and left and right texts.
 * inflateLayout builds the tree from that layout resource, and bindLayout wraps one that is
 * already inflated. The shorter overloads read DataBindingUtil's default component and hand it to
 * the versions that accept one. The protected constructor receives the located views from a
 * subclass and only stores them.
 */
package com.galtedex.commonbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipRefreshLayout;

public abstract class ActivitySelectCompanyActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditTextWithIcon searchInput;

  /**
   * A separate ImageView, not part of searchInput; this class does not connect the two.
   */
  @NonNull
  public final ImageView clearIcon;

  /**
   * A plain ListView; the caller must supply its adapter.
   */
  @NonNull
  public final ListView companyList;

  @NonNull
  public final ShipRefreshLayout refreshLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * Stores each view as given. The parameter order must match the order a subclass passes its
   * array slots, and _localFieldCount goes to the base class unchanged.
   */
  protected ActivitySelectCompanyActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextWithIcon searchInput, ImageView clearIcon, ListView companyList,
      ShipRefreshLayout refreshLayout, TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.companyList = companyList;
    this.refreshLayout = refreshLayout;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @NonNull
  public static ActivitySelectCompanyActivityBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time, so only bindings inflated after it changes see a
    // new default.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCompanyActivityBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_select_company_activity under root, attaching the result only
    // when attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.<ActivitySelectCompanyActivityBinding>inflateInternal(inflater, R.layout.activity_select_company_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCompanyActivityBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: the returned root must be added to a container by the caller.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCompanyActivityBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached tree in which LayoutInflater leaves the root
    // element's layout_ attributes unapplied.
    return ViewDataBinding.<ActivitySelectCompanyActivityBinding>inflateInternal(inflater, R.layout.activity_select_company_activity, null, false, component);
  }

  public static ActivitySelectCompanyActivityBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCompanyActivityBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to build around the view; the cast to this class
    // relies on that id matching.
    return (ActivitySelectCompanyActivityBinding)bind(component, view, R.layout.activity_select_company_activity);
  }
}
