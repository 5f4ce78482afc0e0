/*
 * Attaches the four row views of a SelectTyphoonAdapter.ViewHolder from a row view and detaches
 * them again. The constructor looks up each view by id through ButterKnife's Utils, which requires
 * the view to be present and of the given type. unbind clears every field once.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class SelectTyphoonAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null state marks the bindings as cleared.
   */
  private SelectTyphoonAdapter.ViewHolder target;

  @UiThread
  public SelectTyphoonAdapter$ViewHolder_ViewBinding(SelectTyphoonAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbItemSelectTyphoon = Utils.findRequiredViewAsType(source, R.id.cb_item_select_typhoon, "field 'cbItemSelectTyphoon'", CheckBox.class);
    target.tvItemSelectTyphoonId = Utils.findRequiredViewAsType(source, R.id.tv_item_select_typhoon_id, "field 'tvItemSelectTyphoonId'", TextView.class);
    target.tvItemSelectTyphoonName = Utils.findRequiredViewAsType(source, R.id.tv_item_select_typhoon_name, "field 'tvItemSelectTyphoonName'", TextView.class);
    target.tvItemSelectTyphoonNameEnglish = Utils.findRequiredViewAsType(source, R.id.tv_item_select_typhoon_name_english, "field 'tvItemSelectTyphoonNameEnglish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTyphoonAdapter.ViewHolder target = this.target;
    // A second unbind call fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbItemSelectTyphoon = null;
    target.tvItemSelectTyphoonId = null;
    target.tvItemSelectTyphoonName = null;
    target.tvItemSelectTyphoonNameEnglish = null;
  }
}
