/*
 * Binds the name text and the add area of one reserve-node row to a
 * `CustomTaskNoteReserveAdapter.ViewHolder`. `unbind` clears both fields and throws if it is
 * called again.
 */
package com.galtedex.commonbusiness.ui.activity.waybill.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.R;

public class CustomTaskNoteReserveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomTaskNoteReserveAdapter.ViewHolder target;

  @UiThread
  public CustomTaskNoteReserveAdapter$ViewHolder_ViewBinding(
      CustomTaskNoteReserveAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from the row or has the wrong view type.
    target.itemReserveNoteName = Utils.findRequiredViewAsType(source, R.id.item_reserve_note_name, "field 'itemReserveNoteName'", TextView.class);
    target.itemReserveNoteAdd = Utils.findRequiredViewAsType(source, R.id.item_reserve_note_add, "field 'itemReserveNoteAdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomTaskNoteReserveAdapter.ViewHolder target = this.target;
    // The target is nulled right after this check, which makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemReserveNoteName = null;
    target.itemReserveNoteAdd = null;
  }
}
