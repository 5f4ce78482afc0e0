/*
 * Connects CompleteNegotiationFragment's view fields to the views in its inflated layout and
 * forwards list item clicks to onItemClicked. unbind reverses this by setting the fields to null,
 * which the fragment's request callbacks test before touching any view.
 */
package com.galtedex.ship_owner.ui.fragment.panel;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;

public class CompleteNegotiationFragment_ViewBinding implements Unbinder {
  private CompleteNegotiationFragment target;

  /**
   * Kept so unbind can remove the item click listener set on it.
   */
  private View viewLvNegotiation;

  @UiThread
  public CompleteNegotiationFragment_ViewBinding(final CompleteNegotiationFragment target,
      View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field and method when the layout lacks this
    // id, instead of leaving the field null.
    View view = Utils.findRequiredView(source, R.id.lv_negotiation, "field 'lvNegotiation' and method 'onItemClicked'");
    target.lvNegotiation = Utils.castView(view, R.id.lv_negotiation, "field 'lvNegotiation'", ShipListView.class);
    viewLvNegotiation = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClicked(position);
      }
    });
    target.srlNegotiation = Utils.findRequiredViewAsType(source, R.id.srl_negotiation, "field 'srlNegotiation'", ShipRefreshLayout.class);
    target.tvPanelSearch = Utils.findRequiredViewAsType(source, R.id.tv_panel_search, "field 'tvPanelSearch'", EditTextWithIcon.class);
    target.tvPanelFilter = Utils.findRequiredViewAsType(source, R.id.tv_panel_filter, "field 'tvPanelFilter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteNegotiationFragment target = this.target;
    // A second unbind call fails, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNegotiation = null;
    target.srlNegotiation = null;
    target.tvPanelSearch = null;
    target.tvPanelFilter = null;

    ((AdapterView<?>) viewLvNegotiation).setOnItemClickListener(null);
    viewLvNegotiation = null;
  }
}
