/*
 * Binds the five views of one maritime row into a MaritimePersonageAdapter.ViewHolder by resource
 * id, and releases them in unbind. The constructor does each lookup once on the inflated row. A
 * missing view or one of another class stops binding at the field named in the quoted string.
 * unbind nulls target first, so a second call throws.
 */
package com.jalvirio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;

public class MaritimePersonageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaritimePersonageAdapter.ViewHolder target;

  @UiThread
  public MaritimePersonageAdapter$ViewHolder_ViewBinding(
      MaritimePersonageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivMaritimePhoto = Utils.findRequiredViewAsType(source, R.id.iv_maritime_photo, "field 'ivMaritimePhoto'", ImageView.class);
    target.tvMaritimeContent = Utils.findRequiredViewAsType(source, R.id.tv_maritime_content, "field 'tvMaritimeContent'", TextView.class);
    target.tvMaritimeTime = Utils.findRequiredViewAsType(source, R.id.tv_maritime_time, "field 'tvMaritimeTime'", TextView.class);
    // The author view is filled last by the adapter, after the time and count widths have been
    // measured.
    target.tvMaritimeAuthor = Utils.findRequiredViewAsType(source, R.id.tv_maritime_author, "field 'tvMaritimeAuthor'", TextView.class);
    target.tvMaritimeLookCount = Utils.findRequiredViewAsType(source, R.id.tv_maritime_look_count, "field 'tvMaritimeLookCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaritimePersonageAdapter.ViewHolder target = this.target;
    // Reached on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMaritimePhoto = null;
    target.tvMaritimeContent = null;
    target.tvMaritimeTime = null;
    target.tvMaritimeAuthor = null;
    target.tvMaritimeLookCount = null;
  }
}
