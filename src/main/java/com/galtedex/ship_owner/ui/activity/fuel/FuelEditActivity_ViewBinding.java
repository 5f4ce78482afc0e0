/*
 * Binds the view fields that FuelEditActivity declares with @BindView to views found under a
 * source view, and nulls them again on unbind. The one-argument constructor uses the activity's
 * window decor view as the source. Both paths give the activity one non-null view for each of its
 * sixteen fields.
 */
package com.galtedex.ship_owner.ui.activity.fuel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.widget.FuelAddLayout;

public class FuelEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, which marks the binding as
   * cleared.
   */
  private FuelEditActivity target;

  @UiThread
  public FuelEditActivity_ViewBinding(FuelEditActivity target) {
    // Searching from the decor view covers the activity's whole window, so every bound id must
    // appear somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuelEditActivity_ViewBinding(FuelEditActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is not found or the view has the wrong type, so
    // binding fails at once instead of leaving a field null.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.tvFuelShipName = Utils.findRequiredViewAsType(source, R.id.tv_fuel_ship_name, "field 'tvFuelShipName'", TextView.class);
    target.ivFuelShipSelect = Utils.findRequiredViewAsType(source, R.id.iv_fuel_ship_select, "field 'ivFuelShipSelect'", ImageView.class);
    target.tvFuelAreaName = Utils.findRequiredViewAsType(source, R.id.tv_fuel_area_name, "field 'tvFuelAreaName'", TextView.class);
    target.llFuelAreaSelect = Utils.findRequiredViewAsType(source, R.id.ll_fuel_area_select, "field 'llFuelAreaSelect'", LinearLayout.class);
    target.tvFuelDate = Utils.findRequiredViewAsType(source, R.id.tv_fuel_date, "field 'tvFuelDate'", TextView.class);
    target.llFuelDateSelect = Utils.findRequiredViewAsType(source, R.id.ll_fuel_date_select, "field 'llFuelDateSelect'", LinearLayout.class);
    target.fuelAddLayout = Utils.findRequiredViewAsType(source, R.id.fuel_add_layout, "field 'fuelAddLayout'", FuelAddLayout.class);
    target.llFuelAdd = Utils.findRequiredViewAsType(source, R.id.ll_fuel_add, "field 'llFuelAdd'", LinearLayout.class);
    target.etFuelContactName = Utils.findRequiredViewAsType(source, R.id.et_fuel_contact_name, "field 'etFuelContactName'", EditText.class);
    target.llContactSelect = Utils.findRequiredViewAsType(source, R.id.ll_contact_select, "field 'llContactSelect'", LinearLayout.class);
    target.etFuelContactPhone = Utils.findRequiredViewAsType(source, R.id.et_fuel_contact_phone, "field 'etFuelContactPhone'", EditText.class);
    target.llContactPhone = Utils.findRequiredViewAsType(source, R.id.ll_contact_phone, "field 'llContactPhone'", LinearLayout.class);
    // The field is a plain View, so this lookup checks only that the id exists and does not cast
    // to a narrower type.
    target.lineView = Utils.findRequiredView(source, R.id.view_add_line, "field 'lineView'");
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuelEditActivity target = this.target;
    // A second unbind call throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds references to the view tree
    // after unbinding.
    target.titlebar = null;
    target.tvFuelShipName = null;
    target.ivFuelShipSelect = null;
    target.tvFuelAreaName = null;
    target.llFuelAreaSelect = null;
    target.tvFuelDate = null;
    target.llFuelDateSelect = null;
    target.fuelAddLayout = null;
    target.llFuelAdd = null;
    target.etFuelContactName = null;
    target.llContactSelect = null;
    target.etFuelContactPhone = null;
    target.llContactPhone = null;
    target.lineView = null;
    target.tvSubmit = null;
    target.llSubmit = null;
  }
}
