/*
 * Looks up each bound view of ShipDetailsActivity in a view tree by resource id and assigns it to
 * the matching field, then clears those fields again in unbind. The one-argument constructor
 * searches the activity window's decor view; the two-argument one searches any given root. Each
 * lookup throws if the id is absent or the view has another type, naming the field in the message.
 * unbind may run once per binding; a second call throws.
 */
package com.galtedex.ship_owner.ui.activity.smartchart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;
import com.galtedex.commonlib.widget.TitleBar;

public class ShipDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private ShipDetailsActivity target;

  @UiThread
  public ShipDetailsActivity_ViewBinding(ShipDetailsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipDetailsActivity_ViewBinding(ShipDetailsActivity target, View source) {
    this.target = target;

    // The quoted text is used only in the exception message when the view is missing or has the
    // wrong class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.tvShipDetailMmsi = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_mmsi, "field 'tvShipDetailMmsi'", TextView.class);
    target.tvShipDetailType = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_type, "field 'tvShipDetailType'", TextView.class);
    target.tvShipDetailName = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_name, "field 'tvShipDetailName'", TextView.class);
    target.tvShipDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_date, "field 'tvShipDetailDate'", TextView.class);
    target.tvShipDetailCarry = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_carry, "field 'tvShipDetailCarry'", TextView.class);
    target.tvShipDetailLength = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_length, "field 'tvShipDetailLength'", TextView.class);
    target.tvShipDetailWidth = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_width, "field 'tvShipDetailWidth'", TextView.class);
    target.tvShipDetailDraught = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_draught, "field 'tvShipDetailDraught'", TextView.class);
    target.tvShipDetailCheckType = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_check_type, "field 'tvShipDetailCheckType'", TextView.class);
    target.addShipType = Utils.findRequiredViewAsType(source, R.id.add_ship_type, "field 'addShipType'", LinearLayout.class);
    target.llShipDetailFailure = Utils.findRequiredViewAsType(source, R.id.ll_ship_detail_failure, "field 'llShipDetailFailure'", LinearLayout.class);
    target.tvShipDetailFailure = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_failure, "field 'tvShipDetailFailure'", TextView.class);
    target.tvShipDetailPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_principal, "field 'tvShipDetailPrincipal'", TextView.class);
    target.tvShipDetailProject = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_project, "field 'tvShipDetailProject'", TextView.class);
    target.tvShipDetailCertificate = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_certificate, "field 'tvShipDetailCertificate'", TextView.class);
    target.imgCertified = Utils.findRequiredViewAsType(source, R.id.img_certified, "field 'imgCertified'", ImageView.class);
    target.tvShipdetailsLineArea = Utils.findRequiredViewAsType(source, R.id.tv_ship_line_area, "field 'tvShipdetailsLineArea'", TextView.class);
    target.tvMinProjectLook = Utils.findRequiredViewAsType(source, R.id.tv_min_project_look, "field 'tvMinProjectLook'", TextView.class);
    target.tvTryShipLook = Utils.findRequiredViewAsType(source, R.id.tv_try_ship_look, "field 'tvTryShipLook'", TextView.class);
    // Cast to ShipEmptyView, so the layout must use that class for this id or binding throws.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ship_details_empty, "field 'emptyView'", ShipEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipDetailsActivity target = this.target;
    // Guards against a second call, which would otherwise silently null fields that may have been
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity even before the fields are
    // reset.
    this.target = null;

    // After this, any access to these fields in the activity sees null instead of a view from the
    // released layout.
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
    target.tvShipDetailProject = null;
    target.tvShipDetailCertificate = null;
    target.imgCertified = null;
    target.tvShipdetailsLineArea = null;
    target.tvMinProjectLook = null;
    target.tvTryShipLook = null;
    target.emptyView = null;
  }
}
