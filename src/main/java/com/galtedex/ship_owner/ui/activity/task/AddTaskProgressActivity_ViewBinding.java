/*
 * Binds the task-progress screen's views into an AddTaskProgressActivity and sends taps on five of
 * them, including the submit text, to the activity's one onViewClicked(View) handler. Each view is
 * looked up by id under a root view, and the lookup throws if a view is missing or has the wrong
 * class. Clickable views are also kept in this object so that unbind() can detach their listeners
 * after it has nulled the activity's fields. unbind() may be called only once.
 */
package com.galtedex.ship_owner.ui.activity.task;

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

public class AddTaskProgressActivity_ViewBinding implements Unbinder {
    private AddTaskProgressActivity target;

    /**
     * Local copies of the five clickable views, kept only so unbind() can clear their listeners
     * once the activity's own fields are null.
     */
    private View llDoTaskRecordView;
    private View llDoTaskVoiceView;
    private View ivDoTaskVoiceDeleteView;
    private View llDoTaskRecordBtnCloseView;
    private View tvSubmitView;

    @UiThread
    public AddTaskProgressActivity_ViewBinding(AddTaskProgressActivity target) {
        // Searches the whole window from its decor view, so this must run after the activity's
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddTaskProgressActivity_ViewBinding(final AddTaskProgressActivity target, View source) {
        this.target = target;

        View view;
        // Resolved against the shared library's R; all other ids here come from the app's R.
        target.myTitleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTitleBar'", TitleBar.class);
        // Plain lookups like this one only fill a typed field, and a missing id or a view of
        // another class throws IllegalStateException at once, so the layout and the activity
        // fields must stay in step.
        target.rvDoTaskNode = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.rv_do_task_node, "field 'rvDoTaskNode'", RecyclerView.class);
        target.etDoTaskRemark = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_do_task_remark, "field 'etDoTaskRemark'", EditText.class);
        target.gvDoTaskImages = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.gv_do_task_images, "field 'gvDoTaskImages'", NoScrollGridView.class);
        target.tvDoTaskRemarkAmount = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_do_task_remark_amount, "field 'tvDoTaskRemarkAmount'", TextView.class);
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_do_task_record, "field 'llDoTaskRecord' and method 'onViewClicked'");
        target.llDoTaskRecord = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_do_task_record, "field 'llDoTaskRecord'", LinearLayout.class);
        llDoTaskRecordView = view;
        // Debounced listener: repeat taps before the next main-thread frame are dropped, so one
        // tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here forwards the tapped view to the same handler, which must
                // branch on its id.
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
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        // Submit is debounced like the others, which keeps a fast double tap from reaching the
        // handler twice within one frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Looked up last and takes no listener, but it is still required, so its id must exist in
        // the same window.
        target.tvSubItemNotice = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_sub_item_notice, "field 'tvSubItemNotice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds the target already cleared and throws IllegalStateException.
        AddTaskProgressActivity target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the activity's view fields are null, so the activity must not use them once
        // unbind() has run.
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

        // Listeners are cleared through the kept views, because the activity's fields were nulled
        // above; this also drops each listener's hold on the activity.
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
