/*
 * Exposes typed references to thirty-four views of the waybill detail screen, plus the binding of
 * its included logbook layout, so screen code reaches them without findViewById. These final
 * fields are set once, in the protected constructor. ActivityWaybillDetailBindingImpl calls it
 * with each slot of its bindings array cast to the declared type. All the inflate and bind helpers
 * go through the default component and the activity_waybill_detail layout id.
 */
package com.galtedex.commonbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonlib.widget.TitleBar;

/**
 * Holds the views of activity_waybill_detail: the map, the waybill card with its buttons, and the
 * bottom sheet with the port log (an included layout_waybill_detail_logbook).
 */
public abstract class ActivityWaybillDetailBinding extends ViewDataBinding {
  /**
   * Has no entry in the id table. mapBindings finds it by tag, and it contains the included
   * logbook.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The binding of the included layout_waybill_detail_logbook. It is invalidated, checked for
   * pending work and executed together with this binding.
   */
  @NonNull
  public final LayoutWaybillDetailLogbookBinding includeLogbook;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Looked up by the layout id llMapVoyageDetail, not by an id matching this name.
   */
  @NonNull
  public final LinearLayout mapLayout;

  /**
   * Looked up by the layout id evVoyageWaybillDetail.
   */
  @NonNull
  public final ShipEmptyView evViewWaybillDetail;

  @NonNull
  public final LinearLayout llWaybillDetail;

  @NonNull
  public final LinearLayout llWaybillDetailButton;

  @NonNull
  public final LinearLayout llWaybillDetailNormal;

  /**
   * Declared as a LinearLayout, so the cast from the layout must keep producing one.
   */
  @NonNull
  public final LinearLayout rlWaybillDetail;

  @NonNull
  public final RelativeLayout rlWaybillDetailEvaluation;

  /**
   * Looked up by the layout id rlWaybillDetailShowDetail.
   */
  @NonNull
  public final RelativeLayout showDetailLayout;

  /**
   * Looked up by the layout id ivWaybillDetailFilterTips.
   */
  @NonNull
  public final ImageView filterTipsImage;

  /**
   * Looked up by the layout id tvWaybillDetailLogFilter.
   */
  @NonNull
  public final TextView logFilterText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View waybillDetailLine;

  @NonNull
  public final ImageView ivWaybillDetailShowDetail;

  @NonNull
  public final RatingBar rbWaybillDetailShipClass;

  @NonNull
  public final TextView tvWaybillDetailAllocate;

  @NonNull
  public final TextView tvWaybillDetailCargoCompanyName;

  @NonNull
  public final TextView tvWaybillDetailCountType;

  @NonNull
  public final TextView tvWaybillDetailDoTask;

  @NonNull
  public final TextView tvWaybillDetailEditRecord;

  @NonNull
  public final TextView tvWaybillDetailEndPort;

  @NonNull
  public final TextView tvWaybillDetailEntrust;

  @NonNull
  public final TextView tvWaybillDetailEvaluation;

  @NonNull
  public final TextView tvWaybillDetailGoods;

  @NonNull
  public final TextView tvWaybillDetailLoadDate;

  @NonNull
  public final TextView tvWaybillDetailLogSort;

  @NonNull
  public final TextView tvWaybillDetailLoss;

  @NonNull
  public final TextView tvWaybillDetailNumber;

  @NonNull
  public final TextView tvWaybillDetailOwnerCompanyName;

  @NonNull
  public final TextView tvWaybillDetailShipName;

  @NonNull
  public final TextView tvWaybillDetailShowDetail;

  @NonNull
  public final TextView tvWaybillDetailStartPort;

  @NonNull
  public final TextView tvWaybillDetailStatus;

  @NonNull
  public final TextView tvWaybillDetailWorkTime;

  /**
   * Parameter order must match the cast order in ActivityWaybillDetailBindingImpl, which passes
   * bindings[1] through bindings[35] in sequence. Many parameters share a type, so swapping two
   * TextViews would still compile but leave fields pointing at the wrong views.
   */
  protected ActivityWaybillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, LayoutWaybillDetailLogbookBinding includeLogbook, TitleBar titleBar, LinearLayout mapLayout, ShipEmptyView evViewWaybillDetail, LinearLayout llWaybillDetail, LinearLayout llWaybillDetailButton, LinearLayout llWaybillDetailNormal, LinearLayout rlWaybillDetail, RelativeLayout rlWaybillDetailEvaluation, RelativeLayout showDetailLayout, ImageView filterTipsImage, TextView logFilterText, View waybillDetailLine, ImageView ivWaybillDetailShowDetail, RatingBar rbWaybillDetailShipClass, TextView tvWaybillDetailAllocate, TextView tvWaybillDetailCargoCompanyName, TextView tvWaybillDetailCountType, TextView tvWaybillDetailDoTask, TextView tvWaybillDetailEditRecord, TextView tvWaybillDetailEndPort, TextView tvWaybillDetailEntrust, TextView tvWaybillDetailEvaluation, TextView tvWaybillDetailGoods, TextView tvWaybillDetailLoadDate, TextView tvWaybillDetailLogSort, TextView tvWaybillDetailLoss, TextView tvWaybillDetailNumber, TextView tvWaybillDetailOwnerCompanyName, TextView tvWaybillDetailShipName, TextView tvWaybillDetailShowDetail, TextView tvWaybillDetailStartPort, TextView tvWaybillDetailStatus, TextView tvWaybillDetailWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.includeLogbook = includeLogbook;
    this.titleBar = titleBar;
    this.mapLayout = mapLayout;
    this.evViewWaybillDetail = evViewWaybillDetail;
    this.llWaybillDetail = llWaybillDetail;
    this.llWaybillDetailButton = llWaybillDetailButton;
    this.llWaybillDetailNormal = llWaybillDetailNormal;
    this.rlWaybillDetail = rlWaybillDetail;
    this.rlWaybillDetailEvaluation = rlWaybillDetailEvaluation;
    this.showDetailLayout = showDetailLayout;
    this.filterTipsImage = filterTipsImage;
    this.logFilterText = logFilterText;
    this.waybillDetailLine = waybillDetailLine;
    this.ivWaybillDetailShowDetail = ivWaybillDetailShowDetail;
    this.rbWaybillDetailShipClass = rbWaybillDetailShipClass;
    this.tvWaybillDetailAllocate = tvWaybillDetailAllocate;
    this.tvWaybillDetailCargoCompanyName = tvWaybillDetailCargoCompanyName;
    this.tvWaybillDetailCountType = tvWaybillDetailCountType;
    this.tvWaybillDetailDoTask = tvWaybillDetailDoTask;
    this.tvWaybillDetailEditRecord = tvWaybillDetailEditRecord;
    this.tvWaybillDetailEndPort = tvWaybillDetailEndPort;
    this.tvWaybillDetailEntrust = tvWaybillDetailEntrust;
    this.tvWaybillDetailEvaluation = tvWaybillDetailEvaluation;
    this.tvWaybillDetailGoods = tvWaybillDetailGoods;
    this.tvWaybillDetailLoadDate = tvWaybillDetailLoadDate;
    this.tvWaybillDetailLogSort = tvWaybillDetailLogSort;
    this.tvWaybillDetailLoss = tvWaybillDetailLoss;
    this.tvWaybillDetailNumber = tvWaybillDetailNumber;
    this.tvWaybillDetailOwnerCompanyName = tvWaybillDetailOwnerCompanyName;
    this.tvWaybillDetailShipName = tvWaybillDetailShipName;
    this.tvWaybillDetailShowDetail = tvWaybillDetailShowDetail;
    this.tvWaybillDetailStartPort = tvWaybillDetailStartPort;
    this.tvWaybillDetailStatus = tvWaybillDetailStatus;
    this.tvWaybillDetailWorkTime = tvWaybillDetailWorkTime;
  }

  @NonNull
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so any binding adapters it carries apply
    // here as well.
    return ViewDataBinding.<ActivityWaybillDetailBinding>inflateInternal(inflater, R.layout.activity_waybill_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as inflate(inflater, null, false), written out in full: the root gets
    // no parent and is not attached.
    return ViewDataBinding.<ActivityWaybillDetailBinding>inflateInternal(inflater, R.layout.activity_waybill_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWaybillDetailBinding bind(@NonNull View view) {
    // Returns the binding already attached to view if one exists; otherwise the view must carry
    // the activity_waybill_detail root tag.
    return (ActivityWaybillDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_waybill_detail);
  }
}
