/*
 * Fills the SearchSuggestionAdapter ViewHolder's three view fields from a row view and clears them
 * on unbind. Each view is looked up by id and expected type, so a layout missing one fails in the
 * constructor. Unbind nulls the fields and drops the target, and calling it twice throws.
 */
package com.galtedex.ship_owner.ui.activity.smartchart.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class SearchSuggestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchSuggestionAdapter.ViewHolder target;

  @UiThread
  public SearchSuggestionAdapter$ViewHolder_ViewBinding(SearchSuggestionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
    target.tvShipPeriod = Utils.findRequiredViewAsType(source, R.id.tv_ship_period, "field 'tvShipPeriod'", TextView.class);
    target.pbShipLoading = Utils.findRequiredViewAsType(source, R.id.pb_ship_loading, "field 'pbShipLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSuggestionAdapter.ViewHolder target = this.target;
    // A null target marks bindings already cleared, so it is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShipName = null;
    target.tvShipPeriod = null;
    target.pbShipLoading = null;
  }
}
