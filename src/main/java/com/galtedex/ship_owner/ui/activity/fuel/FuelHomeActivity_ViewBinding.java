/*
 * Binds six FuelHomeActivity fields to views looked up by id under a source view, and releases
 * them again on unbind. findRequiredViewAsType fails when a view is missing or has the wrong type,
 * naming the field in its message.
 */
package com.galtedex.ship_owner.ui.activity.fuel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.widget.webview.ShipWebView;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;

public class FuelHomeActivity_ViewBinding implements Unbinder {
  private FuelHomeActivity target;

  @UiThread
  public FuelHomeActivity_ViewBinding(FuelHomeActivity target) {
    // Looks views up under the window's decor view, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuelHomeActivity_ViewBinding(FuelHomeActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.tvFuelHomeCall = Utils.findRequiredViewAsType(source, R.id.tv_fuel_home_call, "field 'tvFuelHomeCall'", TextView.class);
    target.llFuelHomeCall = Utils.findRequiredViewAsType(source, R.id.ll_fuel_home_call, "field 'llFuelHomeCall'", LinearLayout.class);
    target.ivFuelHomeCall = Utils.findRequiredViewAsType(source, R.id.iv_fuel_home_call, "field 'ivFuelHomeCall'", ImageView.class);
    target.fuelWebView = Utils.findRequiredViewAsType(source, R.id.fuel_webview, "field 'fuelWebView'", ShipWebView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuelHomeActivity target = this.target;
    // unbind works once; a second call throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the bindings count as released even before the fields are
    // nulled.
    this.target = null;

    // After this, activity code that touches these fields gets null.
    target.titlebar = null;
    target.tvFuelHomeCall = null;
    target.llFuelHomeCall = null;
    target.ivFuelHomeCall = null;
    target.fuelWebView = null;
    target.pbProgress = null;
  }
}
