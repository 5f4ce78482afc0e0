/*
 * Looks up the seven widgets of one ship-list row inside an inflated row view and writes them into
 * the row holder's fields, then clears them again in unbind. ButterKnife.bind in the holder's
 * constructor creates this binder, so it must run before any holder field is read.
 */
package com.galtedex.ship_owner.ui.fragment.shipManagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class MyAddShipFragment$AddShipAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the bindings as released.
   */
  private MyAddShipFragment.AddShipAdapter.ViewHolder target;

  @UiThread
  public MyAddShipFragment$AddShipAdapter$ViewHolder_ViewBinding(MyAddShipFragment.AddShipAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the row
    // layout or the view has another type, so layout ids and field types must stay in step.
    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
    target.tvShipType = Utils.findRequiredViewAsType(source, R.id.tv_ship_type, "field 'tvShipType'", TextView.class);
    target.tvReferTonnage = Utils.findRequiredViewAsType(source, R.id.tv_refer_tonnage, "field 'tvReferTonnage'", TextView.class);
    target.tvChargeUserName = Utils.findRequiredViewAsType(source, R.id.tv_charge_user_name, "field 'tvChargeUserName'", TextView.class);
    target.llModify = Utils.findRequiredViewAsType(source, R.id.ll_modify, "field 'llModify'", LinearLayout.class);
    target.tvShipStatus = Utils.findRequiredViewAsType(source, R.id.tv_ship_status, "field 'tvShipStatus'", TextView.class);
    target.imgSuccessRight = Utils.findRequiredViewAsType(source, R.id.img_success_right, "field 'imgSuccessRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddShipFragment.AddShipAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShipName = null;
    target.tvShipType = null;
    target.tvReferTonnage = null;
    target.tvChargeUserName = null;
    target.llModify = null;
    target.tvShipStatus = null;
    target.imgSuccessRight = null;
  }
}
