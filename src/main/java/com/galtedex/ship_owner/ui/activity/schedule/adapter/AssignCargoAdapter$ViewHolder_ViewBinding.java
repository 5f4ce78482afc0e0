/*
 * Fills the nine view fields of an AssignCargoAdapter row holder from an inflated row, and nulls
 * them again on unbind. The constructor must run before the adapter touches the holder, and unbind
 * can succeed only once.
 */
package com.galtedex.ship_owner.ui.activity.schedule.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.XCFlowLayout;
import com.galtedex.ship_owner.R;

public class AssignCargoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignCargoAdapter.ViewHolder target;

  @UiThread
  public AssignCargoAdapter$ViewHolder_ViewBinding(AssignCargoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // so all nine ids must exist in the row layout.
    target.cbItemAssignCargo = Utils.findRequiredViewAsType(source, R.id.cb_item_assign_cargo, "field 'cbItemAssignCargo'", CheckBox.class);
    target.tvItemAssignCargoCompany = Utils.findRequiredViewAsType(source, R.id.tv_item_assign_cargo_company, "field 'tvItemAssignCargoCompany'", TextView.class);
    target.itemAssignCargoPushPanelNum = Utils.findRequiredViewAsType(source, R.id.item_assign_cargo_push_panel_num, "field 'itemAssignCargoPushPanelNum'", TextView.class);
    target.itemAssignCargoStatus = Utils.findRequiredViewAsType(source, R.id.item_assign_cargo_cp_status_desc, "field 'itemAssignCargoStatus'", TextView.class);
    target.itemAssignCargoStatusTv = Utils.findRequiredViewAsType(source, R.id.item_assign_cargo_status_tv, "field 'itemAssignCargoStatusTv'", TextView.class);
    target.itemAssignCargoImg = Utils.findRequiredViewAsType(source, R.id.item_assign_cargo_img, "field 'itemAssignCargoImg'", ImageView.class);
    // flowLayout is bound to the item_assign_cargo_level_name id, not to an id matching its field
    // name.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.item_assign_cargo_level_name, "field 'flowLayout'", XCFlowLayout.class);
    target.tagNameFlowLayout = Utils.findRequiredViewAsType(source, R.id.assign_cargo_tag_name, "field 'tagNameFlowLayout'", XCFlowLayout.class);
    target.ivCargoDetails = Utils.findRequiredViewAsType(source, R.id.iv_cargo_details, "field 'ivCargoDetails'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignCargoAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the target reference is cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbItemAssignCargo = null;
    target.tvItemAssignCargoCompany = null;
    target.itemAssignCargoPushPanelNum = null;
    target.itemAssignCargoStatus = null;
    target.itemAssignCargoStatusTv = null;
    target.itemAssignCargoImg = null;
    target.flowLayout = null;
    target.tagNameFlowLayout = null;
    target.ivCargoDetails = null;
  }
}
