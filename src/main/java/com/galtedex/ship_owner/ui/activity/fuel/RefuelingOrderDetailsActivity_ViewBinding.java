/*
 * Connects the activity's view fields to real views and releases them for ButterKnife. The
 * constructor finds each view by id under a root view, casts it to the field's type and stores it
 * directly in the activity's package-visible fields. unbind clears those fields and the stored
 * target. It may run only once per instance; a second call throws.
 */
package com.galtedex.ship_owner.ui.activity.fuel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.TitleBar;

/**
 * Holds the activity until unbind sets it to null, and that null also marks the bindings as
 * cleared.
 */
public class RefuelingOrderDetailsActivity_ViewBinding implements Unbinder {
  private RefuelingOrderDetailsActivity target;

  @UiThread
  public RefuelingOrderDetailsActivity_ViewBinding(RefuelingOrderDetailsActivity target) {
    // Uses the window's decor view as the root so that any view in the activity's content can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefuelingOrderDetailsActivity_ViewBinding(RefuelingOrderDetailsActivity target,
      View source) {
    this.target = target;

    // Only the title bar uses the imported common-library R; every other lookup names the app's R
    // in full. The quoted field name appears in ButterKnife's error message if a view is missing
    // or has the wrong type.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_create_time, "field 'tvCreateTime'",
        TextView.class);
    target.tvShipCompanyName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_company_name, "field 'tvShipCompanyName'", TextView.class);
    target.tvSupplierCompanyName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_supplier_company_name, "field 'tvSupplierCompanyName'", TextView.class);
    target.tvSupplyShipName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_supply_ship_name, "field 'tvSupplyShipName'", TextView.class);
    target.tvShipName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
    target.tvRefuelTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_refuel_time, "field 'tvRefuelTime'", TextView.class);
    target.tvTransportTypeName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_transport_type_name, "field 'tvTransportTypeName'", TextView.class);
    target.llOilSpecification = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_oil_specification, "field 'llOilSpecification'", LinearLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvDealNo = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_deal_no, "field 'tvDealNo'", TextView.class);
    target.gvDeal = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.gv_deal, "field 'gvDeal'", NoScrollGridView.class);
    target.gvInvoice = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.gv_invoice, "field 'gvInvoice'", NoScrollGridView.class);
    target.gvSupplyProof = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.gv_supply_proof, "field 'gvSupplyProof'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefuelingOrderDetailsActivity target = this.target;
    // Catches a second unbind; target is cleared before the fields so the instance is already
    // marked cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so it cannot use
    // them after unbind.
    target.mytitlebar = null;
    target.tvOrderNo = null;
    target.tvCreateTime = null;
    target.tvShipCompanyName = null;
    target.tvSupplierCompanyName = null;
    target.tvSupplyShipName = null;
    target.tvShipName = null;
    target.tvDealTime = null;
    target.tvRefuelTime = null;
    target.tvTransportTypeName = null;
    target.llOilSpecification = null;
    target.tvTotalPrice = null;
    target.tvDealNo = null;
    target.gvDeal = null;
    target.gvInvoice = null;
    target.gvSupplyProof = null;
  }
}
