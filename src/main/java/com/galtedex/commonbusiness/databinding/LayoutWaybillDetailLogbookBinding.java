/*
 * Both inflate forms and bind resolve to layout_waybill_detail_logbook with the default binding
 * component. The concrete subclass looks up the list and the text view and hands them to the
 * constructor.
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
import com.galtedex.commonlib.widget.NoScrollListView;

/**
 * Holds the views of layout_waybill_detail_logbook: the port log list and its no-data text.
 */
public abstract class LayoutWaybillDetailLogbookBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollListView lvWaybillDetailPortLog;

  @NonNull
  public final TextView tvWaybillDetailNoData;

  /**
   * Only subclasses call this, passing the list view and the text view in that order.
   * _localFieldCount is 0 from the subclass.
   */
  protected LayoutWaybillDetailLogbookBinding(Object _bindingComponent, View _root, int _localFieldCount, NoScrollListView lvWaybillDetailPortLog, TextView tvWaybillDetailNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvWaybillDetailPortLog = lvWaybillDetailPortLog;
    this.tvWaybillDetailNoData = tvWaybillDetailNoData;
  }

  @NonNull
  public static LayoutWaybillDetailLogbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutWaybillDetailLogbookBinding>inflateInternal(inflater, R.layout.layout_waybill_detail_logbook, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWaybillDetailLogbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls inflateInternal directly with no parent and no attaching. This matches the
    // three-argument form called with null and false.
    return ViewDataBinding.<LayoutWaybillDetailLogbookBinding>inflateInternal(inflater, R.layout.layout_waybill_detail_logbook, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout. The view must be the root of
   * layout_waybill_detail_logbook.
   */
  public static LayoutWaybillDetailLogbookBinding bind(@NonNull View view) {
    return (LayoutWaybillDetailLogbookBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_waybill_detail_logbook);
  }
}
