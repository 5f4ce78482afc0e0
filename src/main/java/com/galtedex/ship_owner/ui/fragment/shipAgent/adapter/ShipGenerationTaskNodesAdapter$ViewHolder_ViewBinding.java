/*
 * Connects a ShipGenerationTaskNodesAdapter.ViewHolder to its row view. The constructor finds each
 * of the holder's fifteen views by id, casting all but one to its declared widget type, and unbind
 * sets all fifteen fields to null. The target reference is cleared first, so a second unbind
 * throws instead of running again.
 */
package com.galtedex.ship_owner.ui.fragment.shipAgent.adapter;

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

public class ShipGenerationTaskNodesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShipGenerationTaskNodesAdapter.ViewHolder target;

  @UiThread
  public ShipGenerationTaskNodesAdapter$ViewHolder_ViewBinding(
      ShipGenerationTaskNodesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails if the id is absent from the row or the view has
    // another type. The string names the field in that failure message.
    target.tvShipGenerationNodeDate = Utils.findRequiredViewAsType(source, R.id.tv_ship_generation_node_date, "field 'tvShipGenerationNodeDate'", TextView.class);
    target.tvShipGenerationNodeTimeDes = Utils.findRequiredViewAsType(source, R.id.tv_ship_generation_node_time_des, "field 'tvShipGenerationNodeTimeDes'", TextView.class);
    target.tvIshipGenerationNodeLocation = Utils.findRequiredViewAsType(source, R.id.tv_iship_generation_node_location, "field 'tvIshipGenerationNodeLocation'", TextView.class);
    target.ivShipGenerationNodeDot = Utils.findRequiredViewAsType(source, R.id.iv_ship_generation_node_dot, "field 'ivShipGenerationNodeDot'", ImageView.class);
    // The connector line is kept as a plain View, so it is looked up without a type cast.
    target.viewShipGenerationNodeLine = Utils.findRequiredView(source, R.id.view_ship_generation_node_line, "field 'viewShipGenerationNodeLine'");
    target.tvShipGenerationNodeName = Utils.findRequiredViewAsType(source, R.id.tv_ship_generation_node_name, "field 'tvShipGenerationNodeName'", TextView.class);
    target.tvShipGenerationNodeSigner = Utils.findRequiredViewAsType(source, R.id.tv_ship_generation_node_signer, "field 'tvShipGenerationNodeSigner'", TextView.class);
    target.tvShipGenerationNodeUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_ship_generation_node_updateTime, "field 'tvShipGenerationNodeUpdateTime'", TextView.class);
    target.tvShipGenerationNodeExtends = Utils.findRequiredViewAsType(source, R.id.tv_ship_generation_node_extends, "field 'tvShipGenerationNodeExtends'", TextView.class);
    target.tvShipGenerationNodeRemark = Utils.findRequiredViewAsType(source, R.id.tv_ship_generation_node_remark, "field 'tvShipGenerationNodeRemark'", TextView.class);
    // Despite the field name this is a RecyclerView, and the adapter gives it a four-column grid
    // layout on every bind.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", RecyclerView.class);
    target.voice = Utils.findRequiredViewAsType(source, R.id.voice, "field 'voice'", ImageView.class);
    target.voiceTime = Utils.findRequiredViewAsType(source, R.id.voice_time, "field 'voiceTime'", TextView.class);
    target.voiceDownloadState = Utils.findRequiredViewAsType(source, R.id.voice_download_state, "field 'voiceDownloadState'", ImageView.class);
    // The voice container, whose click starts or stops playback in the adapter.
    target.myVoice = Utils.findRequiredViewAsType(source, R.id.my_voice, "field 'myVoice'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipGenerationTaskNodesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder outlive the row views without keeping them reachable.
    target.tvShipGenerationNodeDate = null;
    target.tvShipGenerationNodeTimeDes = null;
    target.tvIshipGenerationNodeLocation = null;
    target.ivShipGenerationNodeDot = null;
    target.viewShipGenerationNodeLine = null;
    target.tvShipGenerationNodeName = null;
    target.tvShipGenerationNodeSigner = null;
    target.tvShipGenerationNodeUpdateTime = null;
    target.tvShipGenerationNodeExtends = null;
    target.tvShipGenerationNodeRemark = null;
    target.gridView = null;
    target.voice = null;
    target.voiceTime = null;
    target.voiceDownloadState = null;
    target.myVoice = null;
  }
}
