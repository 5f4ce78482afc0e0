/*
 * Fills the eleven view fields of one entrust-order row holder from the inflated row and clears
 * them again on unbind. Each lookup uses findRequiredViewAsType, which throws with the quoted
 * field name when the id is absent or the view has another type. The row layout must therefore
 * keep every one of these ids.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.galtedex.ship_owner.R;

public class ChooseEntrustSingleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null so that a second call is
   * rejected.
   */
  private ChooseEntrustSingleAdapter.ViewHolder target;

  @UiThread
  public ChooseEntrustSingleAdapter$ViewHolder_ViewBinding(
      ChooseEntrustSingleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvInspectionItems = Utils.findRequiredViewAsType(source, R.id.tv_inspection_items, "field 'tvInspectionItems'", TextView.class);
    target.tvInspectionContent = Utils.findRequiredViewAsType(source, R.id.tv_inspection_content, "field 'tvInspectionContent'", TextView.class);
    target.tvCiCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_ci_company_name, "field 'tvCiCompanyName'", TextView.class);
    // The cast is to the kyleduo SwitchButton, so the view with this id in the layout must be that
    // widget type.
    target.switchButtonInspectionCommonlyUsed = Utils.findRequiredViewAsType(source, R.id.switch_button_inspection_commonly_used, "field 'switchButtonInspectionCommonlyUsed'", SwitchButton.class);
    target.imgChooseEntrustSingleRight = Utils.findRequiredViewAsType(source, R.id.img_choose_entrust_single_right, "field 'imgChooseEntrustSingleRight'", ImageView.class);
    target.llInspectionDetail = Utils.findRequiredViewAsType(source, R.id.ll_inspection_detail, "field 'llInspectionDetail'", LinearLayout.class);
    target.llInspectionContent = Utils.findRequiredViewAsType(source, R.id.ll_inspection_content, "field 'llInspectionContent'", LinearLayout.class);
    target.tvCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_title, "field 'tvCompanyTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseEntrustSingleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared; the local copy keeps the holder
    // reachable for the rest of this method.
    this.target = null;

    target.tvCreateTime = null;
    target.tvStatusName = null;
    target.tvGoodName = null;
    target.tvInspectionItems = null;
    target.tvInspectionContent = null;
    target.tvCiCompanyName = null;
    target.switchButtonInspectionCommonlyUsed = null;
    target.imgChooseEntrustSingleRight = null;
    target.llInspectionDetail = null;
    target.llInspectionContent = null;
    target.tvCompanyTitle = null;
  }
}
