/*
 * Fills the seven view fields of a TaskMsgFragmentAdapter.ViewHolder from one row view, and later
 * clears them. The constructor looks up each id inside the source view and casts it to the field's
 * type. unbind drops those references and can succeed only once per binding object.
 */
package com.quareno.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quareno.R;

public class TaskMsgFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It is set to null on unbind, which also marks this binding as
     * spent.
     */
    private TaskMsgFragmentAdapter.ViewHolder target;

    @UiThread
    public TaskMsgFragmentAdapter$ViewHolder_ViewBinding(TaskMsgFragmentAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: if the layout lacks the id or the view has another type,
        // binding fails at once instead of leaving a null field. The string names the field in
        // that failure.
        target.msgType = Utils.findRequiredViewAsType(source, R.id.msg_type, "field 'msgType'", ImageView.class);
        target.msgTypeStr = Utils.findRequiredViewAsType(source, R.id.msg_type_str, "field 'msgTypeStr'", TextView.class);
        target.msgTime = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'msgTime'", TextView.class);
        target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", TextView.class);
        target.msgIsread = Utils.findRequiredViewAsType(source, R.id.msg_isread, "field 'msgIsread'", ImageView.class);
        // The ivRight field is bound to the msg_goto id, so the names differ on purpose.
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.msg_goto, "field 'ivRight'", ImageView.class);
        target.msgArgeeTv = Utils.findRequiredViewAsType(source, R.id.msg_argee_tv, "field 'msgArgeeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskMsgFragmentAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind each
        // binding exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.msgType = null;
        target.msgTypeStr = null;
        target.msgTime = null;
        target.msgContent = null;
        target.msgIsread = null;
        target.ivRight = null;
        target.msgArgeeTv = null;
    }
}
