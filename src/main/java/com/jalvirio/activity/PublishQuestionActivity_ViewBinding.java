/*
 * Binds the activity's view fields by looking up each id in a source view, and clears those fields
 * again on unbind. Each lookup is required, so a missing view or a view of the wrong type fails at
 * bind time.
 */
package com.jalvirio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.TitleBar;

public class PublishQuestionActivity_ViewBinding implements Unbinder {
    private PublishQuestionActivity target;

    @UiThread
    public PublishQuestionActivity_ViewBinding(PublishQuestionActivity target) {
        // With no source given, lookups run against the window's decor view, which contains the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishQuestionActivity_ViewBinding(PublishQuestionActivity target, View source) {
        this.target = target;

        // The string names the field so a failed lookup reports which binding was missing.
        target.myTitleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTitleBar'", TitleBar.class);
        target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", EditText.class);
        target.tv_beizhu_zishu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_zishu, "field 'tv_beizhu_zishu'", TextView.class);
        target.tvQuestionTittle = Utils.findRequiredViewAsType(source, R.id.tv_question_tittle, "field 'tvQuestionTittle'", EditText.class);
        target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", NoScrollGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishQuestionActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myTitleBar = null;
        target.tvBeizhu = null;
        target.tv_beizhu_zishu = null;
        target.tvQuestionTittle = null;
        target.recy_view = null;
    }
}
