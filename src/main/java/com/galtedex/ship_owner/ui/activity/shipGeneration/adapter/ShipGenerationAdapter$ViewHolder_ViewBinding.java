/*
 * Assigns the image and three text views of ShipGenerationAdapter.ViewHolder from an inflated row
 * and nulls them in unbind. Lookups throw if an id is missing or has the wrong view type, so the
 * row layout must keep these ids, with an ImageView for the company picture.
 */
package com.galtedex.ship_owner.ui.activity.shipGeneration.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class ShipGenerationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShipGenerationAdapter.ViewHolder target;

  @UiThread
  public ShipGenerationAdapter$ViewHolder_ViewBinding(ShipGenerationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.shipGenerationCompanyImg = Utils.findRequiredViewAsType(source, R.id.ship_generation_company_img, "field 'shipGenerationCompanyImg'", ImageView.class);
    target.tvShipGenerationCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_ship_generation_company_name, "field 'tvShipGenerationCompanyName'", TextView.class);
    target.tvServicePortName = Utils.findRequiredViewAsType(source, R.id.tv_service_port_name, "field 'tvServicePortName'", TextView.class);
    target.tvServiceContent = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'tvServiceContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipGenerationAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shipGenerationCompanyImg = null;
    target.tvShipGenerationCompanyName = null;
    target.tvServicePortName = null;
    target.tvServiceContent = null;
  }
}
