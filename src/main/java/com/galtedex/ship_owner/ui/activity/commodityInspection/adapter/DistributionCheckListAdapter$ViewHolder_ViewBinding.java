/*
 * Binds the five view fields of DistributionCheckListAdapter.ViewHolder to the views with the
 * matching ids under one row's root, and nulls them again in unbind(). Each lookup goes through
 * Utils.findRequiredViewAsType, so a missing id or a view of another class stops binding with an
 * exception instead of leaving a null field.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.widget.FlexTextLayout;
import com.galtedex.ship_owner.R;

public class DistributionCheckListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DistributionCheckListAdapter.ViewHolder target;

  @UiThread
  public DistributionCheckListAdapter$ViewHolder_ViewBinding(DistributionCheckListAdapter.ViewHolder target,
      View source) {
    // Kept so unbind() knows which holder to clear.
    this.target = target;

    target.imgDistribution = Utils.findRequiredViewAsType(source, R.id.img_distribution, "field 'imgDistribution'", ImageView.class);
    target.itemTvContactName = Utils.findRequiredViewAsType(source, R.id.item_tv_contact_name, "field 'itemTvContactName'", TextView.class);
    target.itemTvContactPhone = Utils.findRequiredViewAsType(source, R.id.item_tv_contact_phone, "field 'itemTvContactPhone'", TextView.class);
    target.ftlLoadingInfo = Utils.findRequiredViewAsType(source, R.id.ftl_loading_info, "field 'ftlLoadingInfo'", FlexTextLayout.class);
    target.itemTvUser = Utils.findRequiredViewAsType(source, R.id.item_tv_user, "field 'itemTvUser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionCheckListAdapter.ViewHolder target = this.target;
    // A binding can be released once: the first unbind() clears target below, so a second call
    // lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDistribution = null;
    target.itemTvContactName = null;
    target.itemTvContactPhone = null;
    target.ftlLoadingInfo = null;
    target.itemTvUser = null;
  }
}
