package com.galtedex.commonbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.commonbusiness.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;

/**
 * Holds the views of activity_voyage_detail: title bar, empty view, pager and tabs.
 */
public abstract class ActivityVoyageDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShipEmptyView sevVoyageDetail;

  @NonNull
  public final ShipViewPager svpVoyageDetail;

  @NonNull
  public final SlidingTabLayout stlVoyageDetail;

  protected ActivityVoyageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar, ShipEmptyView sevVoyageDetail, ShipViewPager svpVoyageDetail, SlidingTabLayout stlVoyageDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.sevVoyageDetail = sevVoyageDetail;
    this.svpVoyageDetail = svpVoyageDetail;
    this.stlVoyageDetail = stlVoyageDetail;
  }

  @NonNull
  public static ActivityVoyageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityVoyageDetailBinding>inflateInternal(inflater, R.layout.activity_voyage_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoyageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityVoyageDetailBinding>inflateInternal(inflater, R.layout.activity_voyage_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVoyageDetailBinding bind(@NonNull View view) {
    return (ActivityVoyageDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_voyage_detail);
  }
}
