/*
 * Connects the six view fields of ShippingHeadlineListGroupPicAdapter.ViewHolder to the views of
 * one picture-group row, and later releases them. The constructor fills each field by id lookup
 * under the source view. unbind clears the stored holder before nulling every field, so it can run
 * only once.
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

public class ShippingHeadlineListGroupPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShippingHeadlineListGroupPicAdapter.ViewHolder target;

  @UiThread
  public ShippingHeadlineListGroupPicAdapter$ViewHolder_ViewBinding(
      ShippingHeadlineListGroupPicAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing under source or the view found is not of the stated
    // class; the quoted text names the field in that error.
    target.ivMaritimePhoto = Utils.findRequiredViewAsType(source, R.id.iv_maritime_photo, "field 'ivMaritimePhoto'", ImageView.class);
    target.tvMaritimeContent = Utils.findRequiredViewAsType(source, R.id.tv_maritime_content, "field 'tvMaritimeContent'", TextView.class);
    target.tvMaritimeTime = Utils.findRequiredViewAsType(source, R.id.tv_maritime_time, "field 'tvMaritimeTime'", TextView.class);
    target.tvMaritimeAuthor = Utils.findRequiredViewAsType(source, R.id.tv_maritime_author, "field 'tvMaritimeAuthor'", TextView.class);
    target.tvMaritimeLookCount = Utils.findRequiredViewAsType(source, R.id.tv_maritime_look_count, "field 'tvMaritimeLookCount'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingHeadlineListGroupPicAdapter.ViewHolder target = this.target;
    // A repeated unbind sees target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMaritimePhoto = null;
    target.tvMaritimeContent = null;
    target.tvMaritimeTime = null;
    target.tvMaritimeAuthor = null;
    target.tvMaritimeLookCount = null;
    target.tvLabel = null;
  }
}
