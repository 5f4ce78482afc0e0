/*
 * Connects the activity's layout to its fields: it looks up the title bar, member grid, empty view
 * and exit button and stores them in the activity. The exit button's clicks go through a
 * debouncing listener to onViewClicked. unbind clears those fields and the listener, and throws if
 * it runs a second time.
 */
package com.galtedex.ship_owner.ui.activity.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseExpandGridView;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

public class GroupDetailsActivity_ViewBinding implements Unbinder {
    private GroupDetailsActivity target;

    /**
     * Keeps the exit button so that unbind can remove its click listener.
     */
    private View view2131296397;

    @UiThread
    public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target) {
        // Uses the window's decor view as the root to search for the views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupDetailsActivity_ViewBinding(final GroupDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.groupMemberGridview = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.group_member_gridview, "field 'groupMemberGridview'", EaseExpandGridView.class);
        target.mypageloading = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.mypageloading, "field 'mypageloading'", ShipEmptyView.class);
        view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.bt_delgroup, "field 'btDelgroup' and method 'onViewClicked'");
        target.btDelgroup = Utils.castView(view, com.galtedex.ship_owner.R.id.bt_delgroup, "field 'btDelgroup'", TextView.class);
        view2131296397 = view;
        // DebouncingOnClickListener forwards the click to onViewClicked, which then checks the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupDetailsActivity target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.groupMemberGridview = null;
        target.mypageloading = null;
        target.btDelgroup = null;

        view2131296397.setOnClickListener(null);
        view2131296397 = null;
    }
}
