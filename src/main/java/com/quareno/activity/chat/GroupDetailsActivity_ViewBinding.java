/*
 * Connects GroupDetailsActivity's four view fields to the views with matching ids, and clears them
 * again through ButterKnife's Unbinder. A constructor looks the views up under a root view, by
 * default the window's decor view. unbind then nulls the same fields and can be called only once.
 */
package com.quareno.activity.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseExpandGridView;
import com.quareno.R;
import com.quareno.widget.MsgShipEmptyView;
import com.galtedex.commonlib.widget.TitleBar;

/**
 * @Description 群详情
 **/

public class GroupDetailsActivity_ViewBinding implements Unbinder {
    private GroupDetailsActivity activity;

    @UiThread
    public GroupDetailsActivity_ViewBinding(GroupDetailsActivity activity) {
        // With no root given, lookups start from the activity's whole window.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public GroupDetailsActivity_ViewBinding(GroupDetailsActivity activity, View view) {
        this.activity = activity;

        // findRequiredViewAsType fails if an id is absent or its view has another type, so the
        // layout must contain all four views.
        activity.titleBar = Utils.findRequiredViewAsType(view, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        activity.groupMemberGridview = Utils.findRequiredViewAsType(view, R.id.group_member_gridview, "field 'groupMemberGridview'", EaseExpandGridView.class);
        activity.mypageloading = Utils.findRequiredViewAsType(view, R.id.my_page_loading, "field 'mypageloading'", MsgShipEmptyView.class);
        activity.btDelgroup = Utils.findRequiredViewAsType(view, R.id.bt_delgroup, "field 'btDelgroup'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupDetailsActivity target = this.activity;
        // A second unbind throws, since the first one cleared the activity reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.titleBar = null;
        target.groupMemberGridview = null;
        target.mypageloading = null;
        target.btDelgroup = null;
    }
}
