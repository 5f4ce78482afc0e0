/*
 * Binds AddShipAgentTaskNodeActivity's view fields and wires five of its views to the activity's
 * onViewClicked handler. Plain fields are looked up and cast in one step. For the clickable ones
 * the view is found first, cast into the activity field, kept in a private field here, and given a
 * debouncing click listener. unbind nulls the activity's fields, then uses the kept views to
 * detach those listeners, so clicks can no longer reach the activity.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonbusiness.widget.voiceAbout.AudioRecorderView;

public class AddShipAgentTaskNodeActivity_ViewBinding implements Unbinder {
  private AddShipAgentTaskNodeActivity target;

  /**
   * The five view fields below hold the clickable views only so unbind can remove their listeners;
   * they stay set until then.
   */
  private View llDoTaskRecordView;

  private View llDoTaskVoiceView;

  private View ivDoTaskVoiceDeleteView;

  private View llDoTaskRecordBtnCloseView;

  private View tvSubmitView;

  @UiThread
  public AddShipAgentTaskNodeActivity_ViewBinding(AddShipAgentTaskNodeActivity target) {
    // Searches the activity window's decor view when no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShipAgentTaskNodeActivity_ViewBinding(final AddShipAgentTaskNodeActivity target,
      View source) {
    this.target = target;

    View view;
    // Unlike the other ids, this one is read from the commonlib R class imported above.
    target.myTitleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTitleBar'", TitleBar.class);
    target.rvDoTaskNode = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.rv_do_task_node, "field 'rvDoTaskNode'", RecyclerView.class);
    target.etDoTaskRemark = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_do_task_remark, "field 'etDoTaskRemark'", EditText.class);
    target.gvDoTaskImages = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.gv_do_task_images, "field 'gvDoTaskImages'", NoScrollGridView.class);
    target.tvDoTaskRemarkAmount = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_do_task_remark_amount, "field 'tvDoTaskRemarkAmount'", TextView.class);
    // findRequiredView throws when the id is absent, and castView then checks the type; the
    // description names both the field and the method, so a missing view shows which binding
    // needed it.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_do_task_record, "field 'llDoTaskRecord' and method 'onViewClicked'");
    target.llDoTaskRecord = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_do_task_record, "field 'llDoTaskRecord'", LinearLayout.class);
    llDoTaskRecordView = view;
    // DebouncingOnClickListener filters out clicks that arrive in quick succession and forwards
    // the rest to doClick; every clickable view here passes itself on, so the single handler
    // learns which one was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDoTaskVoiceTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_do_task_voice_time, "field 'tvDoTaskVoiceTime'", TextView.class);
    target.ivDoTaskVoice = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_do_task_voice, "field 'ivDoTaskVoice'", ImageView.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_do_task_voice, "field 'llDoTaskVoice' and method 'onViewClicked'");
    target.llDoTaskVoice = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_do_task_voice, "field 'llDoTaskVoice'", LinearLayout.class);
    llDoTaskVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.iv_do_task_voice_delete, "field 'ivDoTaskVoiceDelete' and method 'onViewClicked'");
    target.ivDoTaskVoiceDelete = Utils.castView(view, com.galtedex.ship_owner.R.id.iv_do_task_voice_delete, "field 'ivDoTaskVoiceDelete'", ImageView.class);
    ivDoTaskVoiceDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btnDoTaskRecord is a custom AudioRecorderView bound as a plain field, with no click listener
    // from this class.
    target.btnDoTaskRecord = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.btn_do_task_record, "field 'btnDoTaskRecord'", AudioRecorderView.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_do_task_record_btn_close, "field 'llDoTaskRecordBtnClose' and method 'onViewClicked'");
    target.llDoTaskRecordBtnClose = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_do_task_record_btn_close, "field 'llDoTaskRecordBtnClose'", LinearLayout.class);
    llDoTaskRecordBtnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit text view is wired the same way as the others and reports to the same handler.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSubItemNotice = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_sub_item_notice, "field 'tvSubItemNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddShipAgentTaskNodeActivity target = this.target;
    // target doubles as the bound flag: a second unbind throws here rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTitleBar = null;
    target.rvDoTaskNode = null;
    target.etDoTaskRemark = null;
    target.gvDoTaskImages = null;
    target.tvDoTaskRemarkAmount = null;
    target.llDoTaskRecord = null;
    target.tvDoTaskVoiceTime = null;
    target.ivDoTaskVoice = null;
    target.llDoTaskVoice = null;
    target.ivDoTaskVoiceDelete = null;
    target.btnDoTaskRecord = null;
    target.llDoTaskRecordBtnClose = null;
    target.tvSubmit = null;
    target.tvSubItemNotice = null;

    // Detaching each listener keeps a click on a still-alive view from calling into the activity
    // after unbind; the view reference is then dropped.
    llDoTaskRecordView.setOnClickListener(null);
    llDoTaskRecordView = null;
    llDoTaskVoiceView.setOnClickListener(null);
    llDoTaskVoiceView = null;
    ivDoTaskVoiceDeleteView.setOnClickListener(null);
    ivDoTaskVoiceDeleteView = null;
    llDoTaskRecordBtnCloseView.setOnClickListener(null);
    llDoTaskRecordBtnCloseView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
