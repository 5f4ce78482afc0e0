/*
 * Binds the seven view fields of FindCommodityInspectionAdapter.ViewHolder to the row views with
 * the matching ids, and releases them in unbind(). The constructor runs once per inflated row,
 * when the holder calls ButterKnife.bind; Utils.findRequiredViewAsType throws if an id is absent
 * from the layout or the view is not of the declared class, so layout and field types must change
 * together.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class FindCommodityInspectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FindCommodityInspectionAdapter.ViewHolder target;

  @UiThread
  public FindCommodityInspectionAdapter$ViewHolder_ViewBinding(FindCommodityInspectionAdapter.ViewHolder target,
      View source) {
    // The holder is kept only so unbind() can null the same fields later.
    this.target = target;

    target.commodityInspectionCompanyLogo = Utils.findRequiredViewAsType(source, R.id.commodity_inspection_company_logo, "field 'commodityInspectionCompanyLogo'", ImageView.class);
    target.commodityInspectionCompanyName = Utils.findRequiredViewAsType(source, R.id.commodity_inspection_company_name, "field 'commodityInspectionCompanyName'", TextView.class);
    target.commodityInspectionCompanyIntroduc = Utils.findRequiredViewAsType(source, R.id.commodity_inspection_company_introduc, "field 'commodityInspectionCompanyIntroduc'", TextView.class);
    target.itemFindCommodityInspectionRightImg = Utils.findRequiredViewAsType(source, R.id.item_find_commodity_inspection_right_img, "field 'itemFindCommodityInspectionRightImg'", ImageView.class);
    target.tvCompanyDetails = Utils.findRequiredViewAsType(source, R.id.tv_company_details, "field 'tvCompanyDetails'", TextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.rlDetails = Utils.findRequiredViewAsType(source, R.id.rl_details, "field 'rlDetails'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindCommodityInspectionAdapter.ViewHolder target = this.target;
    // Only one unbind() is allowed: target is cleared just below, and any further call finds it
    // null and throws IllegalStateException rather than touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commodityInspectionCompanyLogo = null;
    target.commodityInspectionCompanyName = null;
    target.commodityInspectionCompanyIntroduc = null;
    target.itemFindCommodityInspectionRightImg = null;
    target.tvCompanyDetails = null;
    target.tvOpen = null;
    target.rlDetails = null;
  }
}
