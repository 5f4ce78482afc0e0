/*
 * Finds each widget of one waybill log row inside the given root view and stores it in the
 * matching field of the adapter's ViewHolder, then sets those fields back to null on unbind. Each
 * lookup goes through the ButterKnife Utils helpers, which fail when a required id is missing or
 * has a different type, so the row layout must contain all twelve ids. A binding can be unbound
 * once only; a second unbind throws because the target reference was already dropped.
 */
package com.galtedex.commonbusiness.ui.activity.waybill.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonlib.widget.NoScrollGridView;

public class WaybillDetailLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private WaybillDetailLogAdapter.ViewHolder target;

  @UiThread
  public WaybillDetailLogAdapter$ViewHolder_ViewBinding(WaybillDetailLogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemWaybillNodeTime = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_node_time, "field 'tvItemWaybillNodeTime'", TextView.class);
    target.ivItemWaybillNodeDot = Utils.findRequiredViewAsType(source, R.id.iv_item_waybill_node_dot, "field 'ivItemWaybillNodeDot'", ImageView.class);
    // The connector line is kept as a plain View because the adapter only changes its visibility.
    target.viewItemWaybillNodeLine = Utils.findRequiredView(source, R.id.view_item_waybill_node_line, "field 'viewItemWaybillNodeLine'");
    target.tvItemWaybillNodeName = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_node_name, "field 'tvItemWaybillNodeName'", TextView.class);
    target.tvItemWaybillNodeExtends = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_node_extends, "field 'tvItemWaybillNodeExtends'", TextView.class);
    target.tvItemWaybillNodeRemark = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_node_remark, "field 'tvItemWaybillNodeRemark'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_item_waybill_node, "field 'gridView'", NoScrollGridView.class);
    target.voice = Utils.findRequiredViewAsType(source, R.id.voice, "field 'voice'", ImageView.class);
    target.voiceTime = Utils.findRequiredViewAsType(source, R.id.voice_time, "field 'voiceTime'", TextView.class);
    target.voiceDownloadState = Utils.findRequiredViewAsType(source, R.id.voice_download_state, "field 'voiceDownloadState'", ImageView.class);
    target.myVoice = Utils.findRequiredViewAsType(source, R.id.my_voice, "field 'myVoice'", RelativeLayout.class);
    target.tvLookInspection = Utils.findRequiredViewAsType(source, R.id.tv_look_inspection, "field 'tvLookInspection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillDetailLogAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared so that the guard above trips on any
    // later call.
    this.target = null;

    // Fields are nulled so the holder no longer refers to the row's widgets after unbinding.
    target.tvItemWaybillNodeTime = null;
    target.ivItemWaybillNodeDot = null;
    target.viewItemWaybillNodeLine = null;
    target.tvItemWaybillNodeName = null;
    target.tvItemWaybillNodeExtends = null;
    target.tvItemWaybillNodeRemark = null;
    target.gridView = null;
    target.voice = null;
    target.voiceTime = null;
    target.voiceDownloadState = null;
    target.myVoice = null;
    target.tvLookInspection = null;
  }
}
