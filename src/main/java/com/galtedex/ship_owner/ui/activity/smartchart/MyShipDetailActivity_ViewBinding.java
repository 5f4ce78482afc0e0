/*
 * Attaches the views of a MyShipDetailActivity layout to that activity's fields and later detaches
 * them, as ButterKnife's Unbinder. Construction looks up each view once by resource id under a
 * root view and assigns it straight into the activity's package-visible fields. unbind() then sets
 * the same fields back to null. The two lists must stay in step: a field added to the constructor
 * but not to unbind stays attached, and unbind may run only once per binding.
 */
package com.galtedex.ship_owner.ui.activity.smartchart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

/**
 * One instance serves one activity instance; it keeps only the target reference, so all lookups
 * happen eagerly in the constructor.
 */
public class MyShipDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private MyShipDetailActivity target;

  @UiThread
  public MyShipDetailActivity_ViewBinding(MyShipDetailActivity target) {
    // Searches the whole window through the decor view, so the activity's content view must
    // already be set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShipDetailActivity_ViewBinding(MyShipDetailActivity target, View source) {
    // The target is stored first so unbind can reach the same fields later, whatever the source
    // view was.
    this.target = target;

    // The title bar id comes from the shared library's R class, while every other id below comes
    // from the ship_owner R class. findRequiredViewAsType throws IllegalStateException if the id
    // is absent under source or the view is not of the given type, and uses the quoted description
    // to name the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.tvShipDetailMmsi = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_mmsi, "field 'tvShipDetailMmsi'", TextView.class);
    target.tvShipDetailType = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_type, "field 'tvShipDetailType'", TextView.class);
    target.tvShipDetailName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_name, "field 'tvShipDetailName'", TextView.class);
    target.tvShipDetailDate = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_date, "field 'tvShipDetailDate'", TextView.class);
    target.tvShipDetailCarry = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_carry, "field 'tvShipDetailCarry'", TextView.class);
    target.tvShipDetailLength = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_length, "field 'tvShipDetailLength'", TextView.class);
    target.tvShipDetailWidth = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_width, "field 'tvShipDetailWidth'", TextView.class);
    target.tvShipDetailDraught = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_draught, "field 'tvShipDetailDraught'", TextView.class);
    target.tvShipDetailCheckType = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_check_type, "field 'tvShipDetailCheckType'", TextView.class);
    target.addShipType = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.add_ship_type, "field 'addShipType'", RelativeLayout.class);
    target.llShipDetailFailure = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_ship_detail_failure, "field 'llShipDetailFailure'", LinearLayout.class);
    target.tvShipDetailFailure = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_failure, "field 'tvShipDetailFailure'", TextView.class);
    target.tvShipDetailPrincipal = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_detail_principal, "field 'tvShipDetailPrincipal'", TextView.class);
    // The description string names the field (tvShipdetailsLineArea), not the id
    // (tv_ship_line_area); only the field name appears in an error message.
    target.tvShipdetailsLineArea = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_line_area, "field 'tvShipdetailsLineArea'", TextView.class);
    target.tvMinProjectLook = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_min_project_look, "field 'tvMinProjectLook'", TextView.class);
    target.tvTryShipLook = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_try_ship_look, "field 'tvTryShipLook'", TextView.class);
    target.tvPanelBrowse = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_panel_browse, "field 'tvPanelBrowse'", TextView.class);
    // A project widget type is cast here just like the platform views, so the layout must declare
    // a ShipEmptyView with this id.
    target.emptyView = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ship_details_empty, "field 'emptyView'", ShipEmptyView.class);
    target.ratingbarShipDetailLevel = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ratingbar_ship_detail_level, "field 'ratingbarShipDetailLevel'", RatingBar.class);
    target.imgShipDetailLevel = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.img_ship_detail_level, "field 'imgShipDetailLevel'", ImageView.class);
    target.tvAddashipCertificateTitle = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_addaship_certificate_title, "field 'tvAddashipCertificateTitle'", TextView.class);
    target.tvAddashipMainProjectTitle = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_addaship_main_project_title, "field 'tvAddashipMainProjectTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    MyShipDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the field is already null
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view drops the activity's references to the view hierarchy. The order matches
    // the constructor so that any field added there is easy to match here.
    target.titleBar = null;
    target.tvShipDetailMmsi = null;
    target.tvShipDetailType = null;
    target.tvShipDetailName = null;
    target.tvShipDetailDate = null;
    target.tvShipDetailCarry = null;
    target.tvShipDetailLength = null;
    target.tvShipDetailWidth = null;
    target.tvShipDetailDraught = null;
    target.tvShipDetailCheckType = null;
    target.addShipType = null;
    target.llShipDetailFailure = null;
    target.tvShipDetailFailure = null;
    target.tvShipDetailPrincipal = null;
    target.tvShipdetailsLineArea = null;
    target.tvMinProjectLook = null;
    target.tvTryShipLook = null;
    target.tvPanelBrowse = null;
    target.emptyView = null;
    target.ratingbarShipDetailLevel = null;
    target.imgShipDetailLevel = null;
    target.tvAddashipCertificateTitle = null;
    target.tvAddashipMainProjectTitle = null;
  }
}
