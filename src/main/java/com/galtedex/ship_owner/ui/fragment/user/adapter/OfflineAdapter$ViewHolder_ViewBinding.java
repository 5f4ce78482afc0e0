/*
 * Binds the six view fields of an OfflineAdapter row holder from an inflated row and releases them
 * on unbind. The holder's constructor triggers this binding, so every id here must be present in
 * the row passed in and match the holder's @BindView annotations. unbind succeeds once and throws
 * on any later call.
 */
package com.galtedex.ship_owner.ui.fragment.user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class OfflineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfflineAdapter.ViewHolder target;

  @UiThread
  public OfflineAdapter$ViewHolder_ViewBinding(OfflineAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemOfflineImgview = Utils.findRequiredViewAsType(source, R.id.item_offline_imgview, "field 'itemOfflineImgview'", ImageView.class);
    target.itemOfflineCompanyName = Utils.findRequiredViewAsType(source, R.id.item_offline_company_name, "field 'itemOfflineCompanyName'", TextView.class);
    target.itemOfflineName = Utils.findRequiredViewAsType(source, R.id.item_offline_name, "field 'itemOfflineName'", TextView.class);
    target.itemOfflinePhoneNum = Utils.findRequiredViewAsType(source, R.id.item_offline_phone_num, "field 'itemOfflinePhoneNum'", TextView.class);
    // This field's id carries an online prefix, yet it is looked up in the same offline row as the
    // others, so that id must exist there too.
    target.itemOnlineLinear = Utils.findRequiredViewAsType(source, R.id.item_online_linear, "field 'itemOnlineLinear'", LinearLayout.class);
    target.itemPartnerOfflineInviteType = Utils.findRequiredViewAsType(source, R.id.item_partner_offline_invite_type, "field 'itemPartnerOfflineInviteType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes a second unbind fail fast rather than repeat
    // the work.
    this.target = null;

    target.itemOfflineImgview = null;
    target.itemOfflineCompanyName = null;
    target.itemOfflineName = null;
    target.itemOfflinePhoneNum = null;
    target.itemOnlineLinear = null;
    target.itemPartnerOfflineInviteType = null;
  }
}
