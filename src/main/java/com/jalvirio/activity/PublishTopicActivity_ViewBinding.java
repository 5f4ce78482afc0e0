/*
 * Assigns each of the activity's view fields the view with the matching id, and clears them again.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches the given view, and findRequiredViewAsType checks each view's presence and type. unbind
 * sets every bound field to null and drops its target, so a second call throws
 * IllegalStateException.
 */
package com.jalvirio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PublishTopicActivity_ViewBinding implements Unbinder {
    private PublishTopicActivity target;

    @UiThread
    public PublishTopicActivity_ViewBinding(PublishTopicActivity target) {
        // Uses the decor view as the root, so the activity's content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishTopicActivity_ViewBinding(PublishTopicActivity target, View source) {
        this.target = target;

        target.myTitleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTitleBar'", TitleBar.class);
        target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", EditText.class);
        target.tv_beizhu_zishu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_zishu, "field 'tv_beizhu_zishu'", TextView.class);
        target.rrEd = Utils.findRequiredViewAsType(source, R.id.rr_ed, "field 'rrEd'", RelativeLayout.class);
        target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", NoScrollGridView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.ll_layout000 = Utils.findRequiredViewAsType(source, R.id.ll_layout000, "field 'll_layout000'", LinearLayout.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.publish_flowLayout, "field 'flowLayout'", TagFlowLayout.class);
        target.rl_phone_layout = Utils.findRequiredViewAsType(source, R.id.rl_phone_layout, "field 'rl_phone_layout'", RelativeLayout.class);
        target.tvGetLocation = Utils.findRequiredViewAsType(source, R.id.tv_get_location, "field 'tvGetLocation'", TextView.class);
        target.tvAffiliationDes = Utils.findRequiredViewAsType(source, R.id.tv_affiliation_des, "field 'tvAffiliationDes'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishTopicActivity target = this.target;
        // The target being null marks bindings that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myTitleBar = null;
        target.tvBeizhu = null;
        target.tv_beizhu_zishu = null;
        target.rrEd = null;
        target.recy_view = null;
        target.etPhone = null;
        target.ll_layout000 = null;
        target.flowLayout = null;
        target.rl_phone_layout = null;
        target.tvGetLocation = null;
        target.tvAffiliationDes = null;
    }
}
