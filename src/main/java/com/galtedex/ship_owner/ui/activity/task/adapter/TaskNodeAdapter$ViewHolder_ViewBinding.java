/*
 * Binds each view field of TaskNodeAdapter.ViewHolder to its child view in an inflated item
 * layout, looking each one up by resource id under the given source view, and clears those fields
 * again on unbind. The constructor must run before unbind, and unbind works once only: it nulls
 * target, so a second call throws.
 */
package com.galtedex.ship_owner.ui.activity.task.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class TaskNodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared; null here means the bindings were already
   * released.
   */
  private TaskNodeAdapter.ViewHolder target;

  /**
   * Must run on the UI thread with the row view that was inflated from the item layout; every
   * lookup is required, so a missing id or a view of another type throws an exception carrying the
   * quoted field description.
   */
  @UiThread
  public TaskNodeAdapter$ViewHolder_ViewBinding(TaskNodeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemWaybillNodeTimeDes = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_node_time_des, "field 'tvItemWaybillNodeTimeDes'", TextView.class);
    target.tvItemWaybillNodeTime = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_node_time, "field 'tvItemWaybillNodeTime'", TextView.class);
    target.ivItemWaybillNodeDot = Utils.findRequiredViewAsType(source, R.id.iv_item_waybill_node_dot, "field 'ivItemWaybillNodeDot'", ImageView.class);
    // The divider field is declared as plain View, so it is looked up without a type cast.
    target.viewItemWaybillNodeLine = Utils.findRequiredView(source, R.id.view_item_waybill_node_line, "field 'viewItemWaybillNodeLine'");
    target.tvItemWaybillNodeName = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_node_name, "field 'tvItemWaybillNodeName'", TextView.class);
    target.tvItemWaybillNodeCancelError = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_node_cancel_error, "field 'tvItemWaybillNodeCancelError'", TextView.class);
    target.tvItemWaybillNodeCanceled = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_node_canceled, "field 'tvItemWaybillNodeCanceled'", TextView.class);
    target.tvItemWaybillNodeSigner = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_node_signer, "field 'tvItemWaybillNodeSigner'", TextView.class);
    target.tvItemWaybillNodeExtends = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_node_extends, "field 'tvItemWaybillNodeExtends'", TextView.class);
    target.tvItemWaybillNodeRemark = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_node_remark, "field 'tvItemWaybillNodeRemark'", TextView.class);
    // The image grid is bound as a RecyclerView even though the holder belongs to a list adapter;
    // TaskNodeAdapter later gives it a grid layout manager.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", RecyclerView.class);
    target.voice = Utils.findRequiredViewAsType(source, R.id.voice, "field 'voice'", ImageView.class);
    target.voiceTime = Utils.findRequiredViewAsType(source, R.id.voice_time, "field 'voiceTime'", TextView.class);
    target.voiceDownloadState = Utils.findRequiredViewAsType(source, R.id.voice_download_state, "field 'voiceDownloadState'", ImageView.class);
    target.myVoice = Utils.findRequiredViewAsType(source, R.id.my_voice, "field 'myVoice'", RelativeLayout.class);
    target.tvLookInspection = Utils.findRequiredViewAsType(source, R.id.tv_look_inspection, "field 'tvLookInspection'", TextView.class);
    target.tvItemWaybillCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_company_info, "field 'tvItemWaybillCompanyInfo'", TextView.class);
  }

  /**
   * Releases the view references held by the holder; subclasses overriding this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskNodeAdapter.ViewHolder target = this.target;
    // A repeat call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's fields, so the binder drops its link to the holder
    // even though the local copy is still used below.
    this.target = null;

    // Nulling each field stops the holder from keeping the row's views reachable after unbinding.
    target.tvItemWaybillNodeTimeDes = null;
    target.tvItemWaybillNodeTime = null;
    target.ivItemWaybillNodeDot = null;
    target.viewItemWaybillNodeLine = null;
    target.tvItemWaybillNodeName = null;
    target.tvItemWaybillNodeCancelError = null;
    target.tvItemWaybillNodeCanceled = null;
    target.tvItemWaybillNodeSigner = null;
    target.tvItemWaybillNodeExtends = null;
    target.tvItemWaybillNodeRemark = null;
    target.gridView = null;
    target.voice = null;
    target.voiceTime = null;
    target.voiceDownloadState = null;
    target.myVoice = null;
    target.tvLookInspection = null;
    target.tvItemWaybillCompanyInfo = null;
  }
}
