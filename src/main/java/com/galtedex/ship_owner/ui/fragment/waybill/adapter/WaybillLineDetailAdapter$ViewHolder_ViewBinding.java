/*
 * Fills the sixteen view fields of a WaybillLineDetailAdapter row holder from one inflated row and
 * clears them again in unbind. Each lookup throws through ButterKnife if its id is missing from
 * the row layout. Every id below must therefore exist in item_waybill_line_detail, or binding the
 * row fails.
 */
package com.galtedex.ship_owner.ui.fragment.waybill.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class WaybillLineDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null after unbind, which marks the binding as used up.
   */
  private WaybillLineDetailAdapter.ViewHolder target;

  /**
   * Reached through ButterKnife.bind in ViewHolder's constructor, once per newly inflated row.
   * Recycled rows reuse their holder and skip this.
   */
  @UiThread
  public WaybillLineDetailAdapter$ViewHolder_ViewBinding(WaybillLineDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemLineDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_item_line_detail_date, "field 'tvItemLineDetailDate'", TextView.class);
    target.tvItemLineDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_item_line_detail_time, "field 'tvItemLineDetailTime'", TextView.class);
    // The two divider fields are plain View, so they use findRequiredView with no type check.
    // getView later casts the vertical divider's layout params to RelativeLayout's, which holds
    // only while its parent is a RelativeLayout.
    target.viewItemLineDetailDivider = Utils.findRequiredView(source, R.id.view_item_line_detail_divider, "field 'viewItemLineDetailDivider'");
    target.viewItemLineDetailDividerHorizon = Utils.findRequiredView(source, R.id.view_item_line_detail_divider_horizon, "field 'viewItemLineDetailDividerHorizon'");
    target.ivItemLineDetailBlue = Utils.findRequiredViewAsType(source, R.id.iv_item_line_detail_blue, "field 'ivItemLineDetailBlue'", ImageView.class);
    target.ivItemLineDetailPink = Utils.findRequiredViewAsType(source, R.id.iv_item_line_detail_pink, "field 'ivItemLineDetailPink'", ImageView.class);
    target.tvItemLineDetailNodeName = Utils.findRequiredViewAsType(source, R.id.tv_item_line_detail_node_name, "field 'tvItemLineDetailNodeName'", TextView.class);
    target.tvItemLineDetailReceive = Utils.findRequiredViewAsType(source, R.id.tv_item_line_detail_receive, "field 'tvItemLineDetailReceive'", TextView.class);
    target.tvItemLineDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_item_line_detail_desc, "field 'tvItemLineDetailDesc'", TextView.class);
    target.tvItemLineDetailRemark = Utils.findRequiredViewAsType(source, R.id.tv_item_line_detail_remark, "field 'tvItemLineDetailRemark'", TextView.class);
    // getView fills this strip with a horizontal ImageAdapter whenever the entry has image URLs.
    target.rvItemLineDetailImage = Utils.findRequiredViewAsType(source, R.id.rv_item_line_detail_image, "field 'rvItemLineDetailImage'", RecyclerView.class);
    target.ivItemLineDetailVoice = Utils.findRequiredViewAsType(source, R.id.iv_item_line_detail_voice, "field 'ivItemLineDetailVoice'", ImageView.class);
    target.tvItemLineDetailVoice = Utils.findRequiredViewAsType(source, R.id.tv_item_line_detail_voice, "field 'tvItemLineDetailVoice'", TextView.class);
    // The voice container receives the playback tap, and the icon inside it carries the playback
    // animation.
    target.rlItemLineDetailVoice = Utils.findRequiredViewAsType(source, R.id.rl_item_line_detail_voice, "field 'rlItemLineDetailVoice'", RelativeLayout.class);
    target.rlItemLineDetail = Utils.findRequiredViewAsType(source, R.id.rl_item_line_detail, "field 'rlItemLineDetail'", RelativeLayout.class);
    target.llItemLineDetail = Utils.findRequiredViewAsType(source, R.id.ll_item_line_detail, "field 'llItemLineDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillLineDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops every reference the holder keeps to the row's views, so none are held after
    // unbinding.
    target.tvItemLineDetailDate = null;
    target.tvItemLineDetailTime = null;
    target.viewItemLineDetailDivider = null;
    target.viewItemLineDetailDividerHorizon = null;
    target.ivItemLineDetailBlue = null;
    target.ivItemLineDetailPink = null;
    target.tvItemLineDetailNodeName = null;
    target.tvItemLineDetailReceive = null;
    target.tvItemLineDetailDesc = null;
    target.tvItemLineDetailRemark = null;
    target.rvItemLineDetailImage = null;
    target.ivItemLineDetailVoice = null;
    target.tvItemLineDetailVoice = null;
    target.rlItemLineDetailVoice = null;
    target.rlItemLineDetail = null;
    target.llItemLineDetail = null;
  }
}
