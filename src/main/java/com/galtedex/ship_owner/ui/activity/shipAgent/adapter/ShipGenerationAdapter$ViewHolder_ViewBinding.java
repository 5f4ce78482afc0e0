/*
 * Binds the logo image and the three text views of one ship-agent company row to
 * ShipGenerationAdapter.ViewHolder. unbind releases all four references and marks the binding
 * cleared.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class ShipGenerationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here means the binding is spent.
   */
  private ShipGenerationAdapter.ViewHolder target;

  @UiThread
  public ShipGenerationAdapter$ViewHolder_ViewBinding(ShipGenerationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so the row layout must hold an ImageView and three
    // TextViews with these ids.
    target.shipGenerationCompanyImg = Utils.findRequiredViewAsType(source, R.id.ship_generation_company_img, "field 'shipGenerationCompanyImg'", ImageView.class);
    target.tvShipGenerationCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_ship_generation_company_name, "field 'tvShipGenerationCompanyName'", TextView.class);
    target.tvServicePortName = Utils.findRequiredViewAsType(source, R.id.tv_service_port_name, "field 'tvServicePortName'", TextView.class);
    target.tvServiceContent = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'tvServiceContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipGenerationAdapter.ViewHolder target = this.target;
    // Repeating unbind throws rather than clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shipGenerationCompanyImg = null;
    target.tvShipGenerationCompanyName = null;
    target.tvServicePortName = null;
    target.tvServiceContent = null;
  }
}
