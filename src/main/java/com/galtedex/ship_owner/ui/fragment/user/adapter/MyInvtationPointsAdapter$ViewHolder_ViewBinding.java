/*
 * Binds the seventeen views of a MyInvtationPointsAdapter.ViewHolder from an item view and clears
 * them in unbind. The views fall into four groups: the header (phone, name, total points, arrow),
 * three detail rows of time, source and points, the three row containers, and the LinearLayout
 * that getView shows or hides as the detail section. Each lookup throws if the item layout lacks
 * the id or the view has another type, so the layout and these ids must change together.
 */
package com.galtedex.ship_owner.ui.fragment.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class MyInvtationPointsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyInvtationPointsAdapter.ViewHolder holder;

  @UiThread
  public MyInvtationPointsAdapter$ViewHolder_ViewBinding(MyInvtationPointsAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvPhoneInvtation = Utils.findRequiredViewAsType(source, R.id.tv_phone_invtation, "field 'tvPhoneInvtation'", TextView.class);
    holder.tvNameInvtation = Utils.findRequiredViewAsType(source, R.id.tv_name_invtation, "field 'tvNameInvtation'", TextView.class);
    holder.ivArrowInvtation = Utils.findRequiredViewAsType(source, R.id.iv_arrow_invtation, "field 'ivArrowInvtation'", ImageView.class);
    holder.tvIntegralNumInvtation = Utils.findRequiredViewAsType(source, R.id.tv_integral_num_invtation, "field 'tvIntegralNumInvtation'", TextView.class);
    holder.tvTimeOneInvtation = Utils.findRequiredViewAsType(source, R.id.tv_time_one_invtation, "field 'tvTimeOneInvtation'", TextView.class);
    holder.tvSourceOneInvtation = Utils.findRequiredViewAsType(source, R.id.tv_source_one_invtation, "field 'tvSourceOneInvtation'", TextView.class);
    holder.tvIntegralOneInvtation = Utils.findRequiredViewAsType(source, R.id.tv_integral_one_invtation, "field 'tvIntegralOneInvtation'", TextView.class);
    holder.tvTimeTwoInvtation = Utils.findRequiredViewAsType(source, R.id.tv_time_two_invtation, "field 'tvTimeTwoInvtation'", TextView.class);
    holder.tvSourceTwoInvtation = Utils.findRequiredViewAsType(source, R.id.tv_source_two_invtation, "field 'tvSourceTwoInvtation'", TextView.class);
    holder.tvIntegralTwoInvtation = Utils.findRequiredViewAsType(source, R.id.tv_integral_two_invtation, "field 'tvIntegralTwoInvtation'", TextView.class);
    // The third row's three fields are bound to the ids containing "three", whatever the fields
    // are called.
    holder.tvTimeTreeInvtation = Utils.findRequiredViewAsType(source, R.id.tv_time_three_invtation, "field 'tvTimeTreeInvtation'", TextView.class);
    holder.tvSourceTreeInvtation = Utils.findRequiredViewAsType(source, R.id.tv_source_three_invtation, "field 'tvSourceTreeInvtation'", TextView.class);
    holder.tvIntegralTreeInvtation = Utils.findRequiredViewAsType(source, R.id.tv_integral_three_invtation, "field 'tvIntegralTreeInvtation'", TextView.class);
    holder.rlInvtationOne = Utils.findRequiredViewAsType(source, R.id.rl_invtation_one, "field 'rlInvtationOne'", RelativeLayout.class);
    holder.rlInvtationTwo = Utils.findRequiredViewAsType(source, R.id.rl_invtation_two, "field 'rlInvtationTwo'", RelativeLayout.class);
    holder.rlInvtationThree = Utils.findRequiredViewAsType(source, R.id.rl_invtation_three, "field 'rlInvtationThree'", RelativeLayout.class);
    holder.llInvtation = Utils.findRequiredViewAsType(source, R.id.ll_invtation, "field 'llInvtation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvtationPointsAdapter.ViewHolder holder = this.holder;
    // A second unbind throws, because holder was set to null by the first.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Nulling every field drops this holder's references to the item views.
    holder.tvPhoneInvtation = null;
    holder.tvNameInvtation = null;
    holder.ivArrowInvtation = null;
    holder.tvIntegralNumInvtation = null;
    holder.tvTimeOneInvtation = null;
    holder.tvSourceOneInvtation = null;
    holder.tvIntegralOneInvtation = null;
    holder.tvTimeTwoInvtation = null;
    holder.tvSourceTwoInvtation = null;
    holder.tvIntegralTwoInvtation = null;
    holder.tvTimeTreeInvtation = null;
    holder.tvSourceTreeInvtation = null;
    holder.tvIntegralTreeInvtation = null;
    holder.rlInvtationOne = null;
    holder.rlInvtationTwo = null;
    holder.rlInvtationThree = null;
    holder.llInvtation = null;
  }
}
