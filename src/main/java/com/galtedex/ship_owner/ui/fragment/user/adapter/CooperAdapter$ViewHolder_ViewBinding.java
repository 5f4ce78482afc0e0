/*
 * Fills the seven view fields of a CooperAdapter row holder from an inflated row and clears them
 * again on unbind. The holder's constructor reaches this class through ButterKnife.bind, so every
 * id here must exist in the row it is given and match the holder's @BindView annotations.
 */
package com.galtedex.ship_owner.ui.fragment.user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class CooperAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CooperAdapter.ViewHolder target;

  @UiThread
  public CooperAdapter$ViewHolder_ViewBinding(CooperAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the view to be present and of the stated class, or binding fails with
    // the field name in the message. A layout change that drops one of these ids therefore breaks
    // every new row as soon as it is created.
    target.itemCooperImgview = Utils.findRequiredViewAsType(source, R.id.item_cooper_imgview, "field 'itemCooperImgview'", ImageView.class);
    target.itemCooperCompanyName = Utils.findRequiredViewAsType(source, R.id.item_cooper_company_name, "field 'itemCooperCompanyName'", TextView.class);
    target.itemCooperRemarks = Utils.findRequiredViewAsType(source, R.id.item_cooper_remarks, "field 'itemCooperRemarks'", TextView.class);
    target.itemCooperLinear = Utils.findRequiredViewAsType(source, R.id.item_cooper_linear, "field 'itemCooperLinear'", LinearLayout.class);
    target.itemCooperBtnOk = Utils.findRequiredViewAsType(source, R.id.item_cooper_btn_ok, "field 'itemCooperBtnOk'", Button.class);
    target.itemCooperTvOk = Utils.findRequiredViewAsType(source, R.id.item_cooper_tv_ok, "field 'itemCooperTvOk'", TextView.class);
    target.llCooperLayout = Utils.findRequiredViewAsType(source, R.id.ll_cooper_layout, "field 'llCooperLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperAdapter.ViewHolder target = this.target;
    // Reading the target into a local and nulling the field before clearing the views makes a
    // repeated unbind throw instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCooperImgview = null;
    target.itemCooperCompanyName = null;
    target.itemCooperRemarks = null;
    target.itemCooperLinear = null;
    target.itemCooperBtnOk = null;
    target.itemCooperTvOk = null;
    target.llCooperLayout = null;
  }
}
