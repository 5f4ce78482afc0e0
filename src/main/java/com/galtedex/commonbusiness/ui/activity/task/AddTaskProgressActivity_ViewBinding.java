/*
 * Looks up fourteen views by id under a root view and stores each in a field of
 * AddTaskProgressActivity, then clears those same fields on unbind. Construction must come after
 * the activity's layout is set, since every lookup reads from the decor view or the given source,
 * and unbind may be called only once per binding.
 */
package com.galtedex.commonbusiness.ui.activity.task;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.widget.voiceAbout.AudioRecorderView;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.TitleBar;

public class AddTaskProgressActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled; set to null once unbind has run, which is how a second
   * unbind is detected.
   */
  private AddTaskProgressActivity activity;

  @UiThread
  public AddTaskProgressActivity_ViewBinding(AddTaskProgressActivity activity) {
    // Uses the window's decor view as the search root, so every id below must be present in the
    // activity's content view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AddTaskProgressActivity_ViewBinding(AddTaskProgressActivity activity, View source) {
    this.activity = activity;

    // Each lookup fails with an exception when the id is absent or the view is not of the given
    // class; the quoted field text only labels that error.
    activity.myTitleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTitleBar'", TitleBar.class);
    activity.rvDoTaskNode = Utils.findRequiredViewAsType(source, R.id.rv_do_task_node, "field 'rvDoTaskNode'", RecyclerView.class);
    activity.etDoTaskRemark = Utils.findRequiredViewAsType(source, R.id.et_do_task_remark, "field 'etDoTaskRemark'", EditText.class);
    activity.gvDoTaskImages = Utils.findRequiredViewAsType(source, R.id.gv_do_task_images, "field 'gvDoTaskImages'", NoScrollGridView.class);
    activity.tvDoTaskRemarkAmount = Utils.findRequiredViewAsType(source, R.id.tv_do_task_remark_amount, "field 'tvDoTaskRemarkAmount'", TextView.class);
    activity.llDoTaskRecord = Utils.findRequiredViewAsType(source, R.id.ll_do_task_record, "field 'llDoTaskRecord'", LinearLayout.class);
    activity.tvDoTaskVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_do_task_voice_time, "field 'tvDoTaskVoiceTime'", TextView.class);
    activity.ivDoTaskVoice = Utils.findRequiredViewAsType(source, R.id.iv_do_task_voice, "field 'ivDoTaskVoice'", ImageView.class);
    activity.llDoTaskVoice = Utils.findRequiredViewAsType(source, R.id.ll_do_task_voice, "field 'llDoTaskVoice'", LinearLayout.class);
    activity.ivDoTaskVoiceDelete = Utils.findRequiredViewAsType(source, R.id.iv_do_task_voice_delete, "field 'ivDoTaskVoiceDelete'", ImageView.class);
    activity.btnDoTaskRecord = Utils.findRequiredViewAsType(source, R.id.btn_do_task_record, "field 'btnDoTaskRecord'", AudioRecorderView.class);
    activity.llDoTaskRecordBtnClose = Utils.findRequiredViewAsType(source, R.id.ll_do_task_record_btn_close, "field 'llDoTaskRecordBtnClose'", LinearLayout.class);
    activity.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    activity.tvSubItemNotice = Utils.findRequiredViewAsType(source, R.id.tv_sub_item_notice, "field 'tvSubItemNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTaskProgressActivity activity = this.activity;
    // A second call fails here rather than silently clearing an activity that was already
    // released.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.activity = null;

    // Clearing every bound field releases the activity's references to the views, so any use of
    // these fields after unbind finds null.
    activity.myTitleBar = null;
    activity.rvDoTaskNode = null;
    activity.etDoTaskRemark = null;
    activity.gvDoTaskImages = null;
    activity.tvDoTaskRemarkAmount = null;
    activity.llDoTaskRecord = null;
    activity.tvDoTaskVoiceTime = null;
    activity.ivDoTaskVoice = null;
    activity.llDoTaskVoice = null;
    activity.ivDoTaskVoiceDelete = null;
    activity.btnDoTaskRecord = null;
    activity.llDoTaskRecordBtnClose = null;
    activity.tvSubmit = null;
    activity.tvSubItemNotice = null;
  }
}
