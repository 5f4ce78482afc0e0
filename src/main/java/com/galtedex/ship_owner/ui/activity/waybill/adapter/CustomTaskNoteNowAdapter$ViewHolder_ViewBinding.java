/*
 * Binds the four views of one row in the current-node list onto a
 * CustomTaskNoteNowAdapter.ViewHolder, and later clears them. The constructor looks up each view
 * by id in the inflated row and stores it on the holder. unbind nulls those fields and the stored
 * target, so only one call is allowed; a second call throws IllegalStateException.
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

public class CustomTaskNoteNowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomTaskNoteNowAdapter.ViewHolder target;

  @UiThread
  public CustomTaskNoteNowAdapter$ViewHolder_ViewBinding(CustomTaskNoteNowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The classify and finished views stay typed as plain View because the adapter only changes
    // their background and visibility. If an id is missing from the layout, ButterKnife names the
    // quoted field in its error.
    target.itemCustomNoteClassify = Utils.findRequiredView(source, R.id.item_custom_note_classify, "field 'itemCustomNoteClassify'");
    target.itemCustomNoteFinished = Utils.findRequiredView(source, R.id.item_custom_note_finished, "field 'itemCustomNoteFinished'");
    target.itemCustomNoteName = Utils.findRequiredViewAsType(source, R.id.item_custom_note_name, "field 'itemCustomNoteName'", TextView.class);
    target.itemCustomNoteDel = Utils.findRequiredViewAsType(source, R.id.item_custom_note_del, "field 'itemCustomNoteDel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomTaskNoteNowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCustomNoteClassify = null;
    target.itemCustomNoteFinished = null;
    target.itemCustomNoteName = null;
    target.itemCustomNoteDel = null;
  }
}
