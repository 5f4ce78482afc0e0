/*
 * Binds the name text and the add button of one reserve-node row onto a
 * CustomTaskNoteReserveAdapter.ViewHolder, and later releases them. unbind nulls both views and
 * the target, so a second call throws IllegalStateException.
 */
package com.galtedex.ship_owner.ui.activity.waybill.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class CustomTaskNoteReserveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomTaskNoteReserveAdapter.ViewHolder target;

  @UiThread
  public CustomTaskNoteReserveAdapter$ViewHolder_ViewBinding(
      CustomTaskNoteReserveAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemReserveNoteName = Utils.findRequiredViewAsType(source, R.id.item_reserve_note_name, "field 'itemReserveNoteName'", TextView.class);
    // The add button is checked to be a LinearLayout, so the layout element with this id must be
    // one. If the id is missing or the type differs, ButterKnife throws an error naming the quoted
    // field.
    target.itemReserveNoteAdd = Utils.findRequiredViewAsType(source, R.id.item_reserve_note_add, "field 'itemReserveNoteAdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomTaskNoteReserveAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemReserveNoteName = null;
    target.itemReserveNoteAdd = null;
  }
}
