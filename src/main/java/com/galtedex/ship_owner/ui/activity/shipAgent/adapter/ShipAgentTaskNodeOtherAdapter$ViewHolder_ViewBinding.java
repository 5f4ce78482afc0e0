/*
 * Binds the name text and the add button of one row in the optional-node list to
 * ShipAgentTaskNodeOtherAdapter.ViewHolder. unbind clears both fields, and it throws if it is
 * called a second time.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class ShipAgentTaskNodeOtherAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which the guard in unbind relies on.
   */
  private ShipAgentTaskNodeOtherAdapter.ViewHolder target;

  @UiThread
  public ShipAgentTaskNodeOtherAdapter$ViewHolder_ViewBinding(ShipAgentTaskNodeOtherAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both views are required and cast-checked, so a missing id or a wrong widget type fails at
    // bind time.
    target.itemReserveNoteName = Utils.findRequiredViewAsType(source, R.id.item_reserve_note_name, "field 'itemReserveNoteName'", TextView.class);
    target.itemReserveNoteAdd = Utils.findRequiredViewAsType(source, R.id.item_reserve_note_add, "field 'itemReserveNoteAdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipAgentTaskNodeOtherAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemReserveNoteName = null;
    target.itemReserveNoteAdd = null;
  }
}
