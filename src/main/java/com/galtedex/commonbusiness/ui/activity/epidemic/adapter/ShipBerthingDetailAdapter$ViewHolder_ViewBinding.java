/*
 * Connects a ShipBerthingDetailAdapter.ViewHolder to the views of one list row and later lets them
 * go. The constructor looks up five views by id in the row and writes them into the holder's
 * package-private fields. unbind then nulls those fields and drops its reference to the holder.
 */
package com.galtedex.commonbusiness.ui.activity.epidemic.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.R;

public class ShipBerthingDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShipBerthingDetailAdapter.ViewHolder target;

  @UiThread
  public ShipBerthingDetailAdapter$ViewHolder_ViewBinding(ShipBerthingDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class, and names the field in the message.
    target.tvPortTime = Utils.findRequiredViewAsType(source, R.id.tv_port_time, "field 'tvPortTime'", TextView.class);
    target.tvInWharfPostTime = Utils.findRequiredViewAsType(source, R.id.tv_in_wharf_post_time, "field 'tvInWharfPostTime'", TextView.class);
    target.tvOutWharfPostTime = Utils.findRequiredViewAsType(source, R.id.tv_out_wharf_post_time, "field 'tvOutWharfPostTime'", TextView.class);
    target.llSecondPort = Utils.findRequiredViewAsType(source, R.id.ll_second_port, "field 'llSecondPort'", LinearLayout.class);
    target.llFirstPort = Utils.findRequiredViewAsType(source, R.id.ll_first_port, "field 'llFirstPort'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipBerthingDetailAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPortTime = null;
    target.tvInWharfPostTime = null;
    target.tvOutWharfPostTime = null;
    target.llSecondPort = null;
    target.llFirstPort = null;
  }
}
