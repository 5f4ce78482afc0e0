/*
 * Butter Knife binding for TaskNoteAdapter.ViewHolder. The constructor looks up every holder field
 * in an inflated row by its view id and stores it on the target holder. unbind() later drops those
 * view references so the holder stops holding the row's views. The constructor must run before any
 * field is read, and unbind() may be called only once.
 */
package com.galtedex.ship_owner.ui.activity.task.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_owner.R;

public class TaskNoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set by the constructor and cleared by unbind(), so null here
   * means the bindings have already been released.
   */
  private TaskNoteAdapter.ViewHolder target;

  @UiThread
  public TaskNoteAdapter$ViewHolder_ViewBinding(TaskNoteAdapter.ViewHolder target, View source) {
    this.target = target;

    target.view000 = Utils.findRequiredViewAsType(source, R.id.view000, "field 'view000'", TextView.class);
    target.tvv0000 = Utils.findRequiredViewAsType(source, R.id.tvv0000, "field 'tvv0000'", TextView.class);
    target.acceptTimeTv = Utils.findRequiredViewAsType(source, R.id.accept_time_tv, "field 'acceptTimeTv'", TextView.class);
    target.acceptTimeTv2 = Utils.findRequiredViewAsType(source, R.id.accept_time_tv2, "field 'acceptTimeTv2'", TextView.class);
    target.timeLineView = Utils.findRequiredViewAsType(source, R.id.time_line_view, "field 'timeLineView'", LinearLayout.class);
    target.dotIv = Utils.findRequiredViewAsType(source, R.id.dot_iv, "field 'dotIv'", ImageView.class);
    target.acceptStationTv = Utils.findRequiredViewAsType(source, R.id.accept_station_tv, "field 'acceptStationTv'", TextView.class);
    target.acceptStationTv2 = Utils.findRequiredViewAsType(source, R.id.accept_station_tv2, "field 'acceptStationTv2'", TextView.class);
    target.acceptStationTv3 = Utils.findRequiredViewAsType(source, R.id.accept_station_tv3, "field 'acceptStationTv3'", TextView.class);
    target.acceptStationTv4 = Utils.findRequiredViewAsType(source, R.id.accept_station_tv4, "field 'acceptStationTv4'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", RecyclerView.class);
    target.voice = Utils.findRequiredViewAsType(source, R.id.voice, "field 'voice'", ImageView.class);
    target.voiceTime = Utils.findRequiredViewAsType(source, R.id.voice_time, "field 'voiceTime'", TextView.class);
    target.voiceDownloadState = Utils.findRequiredViewAsType(source, R.id.voice_download_state, "field 'voiceDownloadState'", ImageView.class);
    target.myVoice = Utils.findRequiredViewAsType(source, R.id.my_voice, "field 'myVoice'", RelativeLayout.class);
    // dividerLineView is declared as a plain View, so it needs no type check and uses
    // findRequiredView instead of the typed lookup.
    target.dividerLineView = Utils.findRequiredView(source, R.id.divider_line_view, "field 'dividerLineView'");
    target.text000 = Utils.findRequiredViewAsType(source, R.id.text_000, "field 'text000'", TextView.class);
    target.cancelError = Utils.findRequiredViewAsType(source, R.id.cancel_error, "field 'cancelError'", TextView.class);
    target.hasCancelError = Utils.findRequiredViewAsType(source, R.id.has_cancel_error, "field 'hasCancelError'", TextView.class);
    target.rl0000 = Utils.findRequiredViewAsType(source, R.id.rl_0000, "field 'rl0000'", RelativeLayout.class);
    target.reL1 = Utils.findRequiredViewAsType(source, R.id.reL1, "field 'reL1'", RelativeLayout.class);
    target.noteItemLocation = Utils.findRequiredViewAsType(source, R.id.note_item_location, "field 'noteItemLocation'", TextView.class);
  }

  /**
   * Clears target before nulling the fields. A second call therefore finds null and throws instead
   * of silently touching the holder again.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskNoteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view000 = null;
    target.tvv0000 = null;
    target.acceptTimeTv = null;
    target.acceptTimeTv2 = null;
    target.timeLineView = null;
    target.dotIv = null;
    target.acceptStationTv = null;
    target.acceptStationTv2 = null;
    target.acceptStationTv3 = null;
    target.acceptStationTv4 = null;
    target.gridView = null;
    target.voice = null;
    target.voiceTime = null;
    target.voiceDownloadState = null;
    target.myVoice = null;
    target.dividerLineView = null;
    target.text000 = null;
    target.cancelError = null;
    target.hasCancelError = null;
    target.rl0000 = null;
    target.reL1 = null;
    target.noteItemLocation = null;
  }
}
