/*
 * Binds the task-error screen's views from a root view into the fields of an AddTaskErrorActivity
 * and routes taps on six of them to the activity's single onViewClicked(View) handler, which tells
 * them apart by the view it is given. The constructor looks up each view by id and fails at once
 * if a required view is missing or has the wrong type. It also keeps its own reference to each
 * clickable view. unbind() later nulls the activity's fields and detaches the listeners through
 * those kept references, and it can run only once per binding.
 */
package com.galtedex.ship_owner.ui.activity.task;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonbusiness.widget.voiceAbout.AudioRecorderView;

public class AddTaskErrorActivity_ViewBinding implements Unbinder {
    private AddTaskErrorActivity target;

    /**
     * Clickable views are held here, apart from the activity's typed fields, so unbind() can still
     * clear their listeners after those fields have been nulled.
     */
    private View llDoTaskErrorChangeView;
    private View tvDoTaskErrorTimeView;
    private View llDoTaskErrorRecordView;
    private View llDoTaskErrorVoiceView;
    private View ivDoTaskErrorVoiceDeleteView;
    private View llDoTaskErrorRecordBtnCloseView;

    @UiThread
    public AddTaskErrorActivity_ViewBinding(AddTaskErrorActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's window; calling this before the content view is set makes the first
        // lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddTaskErrorActivity_ViewBinding(final AddTaskErrorActivity target, View source) {
        this.target = target;

        View view;
        // The title bar id is resolved against the shared library's R, while every other id below
        // comes from the app's own R.
        target.myTitleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTitleBar'", TitleBar.class);
        target.tvDoTaskErrorName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_do_task_error_name, "field 'tvDoTaskErrorName'", TextView.class);
        // Clickable views are found untyped first, so the same view can be cast into the activity
        // field and also kept locally for unbind(); the description string names the field and
        // method so a failed lookup explains itself.
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_do_task_error_change, "field 'llDoTaskErrorChange' and method 'onViewClicked'");
        target.llDoTaskErrorChange = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_do_task_error_change, "field 'llDoTaskErrorChange'", LinearLayout.class);
        llDoTaskErrorChangeView = view;
        // DebouncingOnClickListener ignores further taps until the first one's handling is
        // re-enabled on the next main-thread frame, so a quick double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same handler and pass the tapped view, so the
                // activity must branch on that view's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.tv_do_task_error_time, "field 'tvDoTaskErrorTime' and method 'onViewClicked'");
        target.tvDoTaskErrorTime = Utils.castView(view, com.galtedex.ship_owner.R.id.tv_do_task_error_time, "field 'tvDoTaskErrorTime'", TextView.class);
        tvDoTaskErrorTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etDoTaskErrorRemark = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_do_task_error_remark, "field 'etDoTaskErrorRemark'", EditText.class);
        target.gvDoTaskErrorImages = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.gv_do_task_error_images, "field 'gvDoTaskErrorImages'", NoScrollGridView.class);
        target.tvDoTaskErrorRemarkAmount = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_do_task_error_remark_amount, "field 'tvDoTaskErrorRemarkAmount'", TextView.class);
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_do_task_error_record, "field 'llDoTaskErrorRecord' and method 'onViewClicked'");
        target.llDoTaskErrorRecord = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_do_task_error_record, "field 'llDoTaskErrorRecord'", LinearLayout.class);
        llDoTaskErrorRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDoTaskErrorVoiceTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_do_task_error_voice_time, "field 'tvDoTaskErrorVoiceTime'", TextView.class);
        target.ivDoTaskErrorVoice = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_do_task_error_voice, "field 'ivDoTaskErrorVoice'", ImageView.class);
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_do_task_error_voice, "field 'llDoTaskErrorVoice' and method 'onViewClicked'");
        target.llDoTaskErrorVoice = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_do_task_error_voice, "field 'llDoTaskErrorVoice'", LinearLayout.class);
        llDoTaskErrorVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.iv_do_task_error_voice_delete, "field 'ivDoTaskErrorVoiceDelete' and method 'onViewClicked'");
        target.ivDoTaskErrorVoiceDelete = Utils.castView(view, com.galtedex.ship_owner.R.id.iv_do_task_error_voice_delete, "field 'ivDoTaskErrorVoiceDelete'", ImageView.class);
        ivDoTaskErrorVoiceDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The recorder widget gets no click listener here, so any input from it has to be wired up
        // by the activity itself.
        target.btnDoTaskErrorRecord = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.btn_do_task_error_record, "field 'btnDoTaskErrorRecord'", AudioRecorderView.class);
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_do_task_error_record_btn_close, "field 'llDoTaskErrorRecordBtnClose' and method 'onViewClicked'");
        target.llDoTaskErrorRecordBtnClose = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_do_task_error_record_btn_close, "field 'llDoTaskErrorRecordBtnClose'", LinearLayout.class);
        llDoTaskErrorRecordBtnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local so the field can be cleared before the views are nulled; a
        // second unbind() finds null and throws.
        AddTaskErrorActivity target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these fields drops the activity's references to the view tree; activity code
        // that reads them afterwards gets a NullPointerException.
        target.myTitleBar = null;
        target.tvDoTaskErrorName = null;
        target.llDoTaskErrorChange = null;
        target.tvDoTaskErrorTime = null;
        target.etDoTaskErrorRemark = null;
        target.gvDoTaskErrorImages = null;
        target.tvDoTaskErrorRemarkAmount = null;
        target.llDoTaskErrorRecord = null;
        target.tvDoTaskErrorVoiceTime = null;
        target.ivDoTaskErrorVoice = null;
        target.llDoTaskErrorVoice = null;
        target.ivDoTaskErrorVoiceDelete = null;
        target.btnDoTaskErrorRecord = null;
        target.llDoTaskErrorRecordBtnClose = null;

        // Listeners are removed through the locally kept views because the activity's matching
        // fields were already nulled above; this also breaks each listener's reference back to the
        // activity.
        llDoTaskErrorChangeView.setOnClickListener(null);
        llDoTaskErrorChangeView = null;
        tvDoTaskErrorTimeView.setOnClickListener(null);
        tvDoTaskErrorTimeView = null;
        llDoTaskErrorRecordView.setOnClickListener(null);
        llDoTaskErrorRecordView = null;
        llDoTaskErrorVoiceView.setOnClickListener(null);
        llDoTaskErrorVoiceView = null;
        ivDoTaskErrorVoiceDeleteView.setOnClickListener(null);
        ivDoTaskErrorVoiceDeleteView = null;
        llDoTaskErrorRecordBtnCloseView.setOnClickListener(null);
        llDoTaskErrorRecordBtnCloseView = null;
    }
}
