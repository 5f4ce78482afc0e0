/*
 * Connects the detail activity's view fields to the views in its layout and clears them again, in
 * the way ButterKnife bindings work. The constructor looks up each field's view by id under a root
 * view and casts it to the field's type. unbind then nulls those same fields. Both lists must stay
 * in step with the activity's @BindView fields and with the ids in its layout.
 */
package com.galtedex.ship_owner.ui.activity.shipGeneration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.TitleBar;

/**
 * The caller keeps the returned Unbinder and calls unbind when the activity's views should no
 * longer be referenced.
 */
public class ShippingCommissionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; a null value afterwards marks the bindings as already
   * cleared.
   */
  private ShippingCommissionDetailsActivity target;

  @UiThread
  public ShippingCommissionDetailsActivity_ViewBinding(ShippingCommissionDetailsActivity target) {
    // Uses the window's decor view as the search root, so the layout's views can only be found
    // after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShippingCommissionDetailsActivity_ViewBinding(ShippingCommissionDetailsActivity target,
      View source) {
    this.target = target;

    // R here is the common library's resource class, because that is the imported R; every other
    // id below is qualified with the module's own R.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // Each required lookup fails with an exception naming the field if the id is absent or the
    // view has another type, so one missing view makes the whole binding fail.
    target.tvContactShipGeneration = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_contact_ship_generation, "field 'tvContactShipGeneration'", TextView.class);
    target.llContactShipagent = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_contact_shipagent, "field 'llContactShipagent'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvEntrustTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_entrust_time, "field 'tvEntrustTime'", TextView.class);
    target.tvEntrustAgent = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_entrust_agent, "field 'tvEntrustAgent'", TextView.class);
    target.tvPortName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_port_name, "field 'tvPortName'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvShipName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
    target.tvPortTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_port_time, "field 'tvPortTime'", TextView.class);
    target.tvCargoName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_cargo_name, "field 'tvCargoName'", TextView.class);
    target.tvCargoNum = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_cargo_num, "field 'tvCargoNum'", TextView.class);
    // Cast to the common library's grid type, which must match the field's declared type in the
    // activity.
    target.gvShippingCommisstion = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.gv_shipping_commisstion, "field 'gvShippingCommisstion'", NoScrollGridView.class);
    target.tvServiceContent = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_service_content, "field 'tvServiceContent'", TextView.class);
    target.tvGridView = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_grid_view, "field 'tvGridView'", TextView.class);
    target.btnPhone = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.btn_phone, "field 'btnPhone'", ImageView.class);
    target.tvReceipt = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
    target.llShipagent = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_shipagent, "field 'llShipagent'", LinearLayout.class);
    target.tvStatusCompanyName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_status_company_name, "field 'tvStatusCompanyName'", TextView.class);
    target.llPhoneShipOwner = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_phone_ship_owner, "field 'llPhoneShipOwner'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local first, so the field can be cleared before the views are
    // released.
    ShippingCommissionDetailsActivity target = this.target;
    // A second call finds the target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops referencing its views; any later use of these
    // fields in the activity would meet null.
    target.mytitlebar = null;
    target.tvContactShipGeneration = null;
    target.llContactShipagent = null;
    target.tvOrderNum = null;
    target.tvStatusName = null;
    target.tvEntrustTime = null;
    target.tvEntrustAgent = null;
    target.tvPortName = null;
    target.tvContacts = null;
    target.tvPhoneNum = null;
    target.tvShipName = null;
    target.tvPortTime = null;
    target.tvCargoName = null;
    target.tvCargoNum = null;
    target.gvShippingCommisstion = null;
    target.tvServiceContent = null;
    target.tvGridView = null;
    target.btnPhone = null;
    target.tvReceipt = null;
    target.llShipagent = null;
    target.tvStatusCompanyName = null;
    target.llPhoneShipOwner = null;
  }
}
