/*
 * Connects the port-panel list row holder to its row layout. The constructor runs when the holder
 * calls ButterKnife.bind. It looks up the row's views by id, checks each is a TextView and stores
 * it in the holder. unbind nulls those fields and fails if it is called a second time.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class PanelOfPortAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That state is what makes a repeated unbind throw.
   */
  private PanelOfPortAdapter.ViewHolder target;

  @UiThread
  public PanelOfPortAdapter$ViewHolder_ViewBinding(PanelOfPortAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from item_panel_of_port or the view is not a
    // TextView.
    target.itemPanelOfPortGoods = Utils.findRequiredViewAsType(source, R.id.item_panel_of_port_goods, "field 'itemPanelOfPortGoods'", TextView.class);
    target.itemPanelOfPortAmount = Utils.findRequiredViewAsType(source, R.id.item_panel_of_port_amount, "field 'itemPanelOfPortAmount'", TextView.class);
    target.itemPanelOfPortName = Utils.findRequiredViewAsType(source, R.id.item_panel_of_port_name, "field 'itemPanelOfPortName'", TextView.class);
    target.itemPanelOfPortDate = Utils.findRequiredViewAsType(source, R.id.item_panel_of_port_date, "field 'itemPanelOfPortDate'", TextView.class);
    target.btnItemPanelOfPort = Utils.findRequiredViewAsType(source, R.id.btn_item_panel_of_port, "field 'btnItemPanelOfPort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanelOfPortAdapter.ViewHolder target = this.target;
    // Guards against clearing the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPanelOfPortGoods = null;
    target.itemPanelOfPortAmount = null;
    target.itemPanelOfPortName = null;
    target.itemPanelOfPortDate = null;
    target.btnItemPanelOfPort = null;
  }
}
