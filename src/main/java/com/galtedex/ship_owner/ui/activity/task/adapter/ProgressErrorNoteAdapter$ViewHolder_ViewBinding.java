/*
 * Binds the two views of one error-note list row onto a ProgressErrorNoteAdapter.ViewHolder and
 * clears them again: the constructor finds each view by id inside the row and stores it into the
 * holder, and unbind nulls those fields.
 */
package com.galtedex.ship_owner.ui.activity.task.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

/**
 * 异常备注
 *
 */
public class ProgressErrorNoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private ProgressErrorNoteAdapter.ViewHolder target;

  @UiThread
  public ProgressErrorNoteAdapter$ViewHolder_ViewBinding(ProgressErrorNoteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent from source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.tvErrorNote = Utils.findRequiredViewAsType(source, R.id.tv_error_note, "field 'tvErrorNote'", TextView.class);
    target.llErrorNote = Utils.findRequiredViewAsType(source, R.id.ll_error_note, "field 'llErrorNote'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressErrorNoteAdapter.ViewHolder target = this.target;
    // unbind works once: target is cleared before the fields, so a second call sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvErrorNote = null;
    target.llErrorNote = null;
  }
}
