/*
 * Connects the six view fields of the AllocationTaskAdapter row holder to the views inside a row
 * layout, and later clears them. The constructor fills each field from the source view by id, and
 * unbind nulls the same fields. unbind may run only once per binding.
 */
package com.galtedex.ship_owner.ui.activity.waybill.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class AllocationTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllocationTaskAdapter.ViewHolder target;

  @UiThread
  public AllocationTaskAdapter$ViewHolder_ViewBinding(AllocationTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is absent from the source view, and
    // the typed variant also casts the view to the given widget class.
    target.itemCustomNoteFinished = Utils.findRequiredView(source, R.id.item_custom_note_finished, "field 'itemCustomNoteFinished'");
    target.cbChooseNote = Utils.findRequiredViewAsType(source, R.id.cb_choose_note, "field 'cbChooseNote'", CheckBox.class);
    target.chooseNoteName = Utils.findRequiredViewAsType(source, R.id.choose_note_name, "field 'chooseNoteName'", TextView.class);
    target.ivItemAllocationTaskDetail = Utils.findRequiredViewAsType(source, R.id.iv_item_allocation_task_detail, "field 'ivItemAllocationTaskDetail'", ImageView.class);
    target.tvAlloction = Utils.findRequiredViewAsType(source, R.id.tv_alloction, "field 'tvAlloction'", TextView.class);
    target.ivAlloction = Utils.findRequiredViewAsType(source, R.id.iv_alloction, "field 'ivAlloction'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllocationTaskAdapter.ViewHolder target = this.target;
    // The target reference doubles as the bound flag, so a second unbind call fails here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCustomNoteFinished = null;
    target.cbChooseNote = null;
    target.chooseNoteName = null;
    target.ivItemAllocationTaskDetail = null;
    target.tvAlloction = null;
    target.ivAlloction = null;
  }
}
