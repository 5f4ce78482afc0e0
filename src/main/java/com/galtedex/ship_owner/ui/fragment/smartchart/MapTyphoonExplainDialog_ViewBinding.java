/*
 * Finds the close icon and the legend image of the typhoon explanation dialog by id in its layout
 * and stores them in the dialog's fields, throwing if either is missing or has another type.
 * unbind clears both fields and may be called only once.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class MapTyphoonExplainDialog_ViewBinding implements Unbinder {
  private MapTyphoonExplainDialog target;

  @UiThread
  public MapTyphoonExplainDialog_ViewBinding(MapTyphoonExplainDialog target, View source) {
    this.target = target;

    target.ivDialogTyphoonExplainClose = Utils.findRequiredViewAsType(source, R.id.iv_dialog_typhoon_explain_close, "field 'ivDialogTyphoonExplainClose'", ImageView.class);
    target.ivTyphoonLegend = Utils.findRequiredViewAsType(source, R.id.ivTyphoonLegend, "field 'ivTyphoonLegend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapTyphoonExplainDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared, a repeated unbind fails on the null check above.
    this.target = null;

    target.ivDialogTyphoonExplainClose = null;
    target.ivTyphoonLegend = null;
  }
}
