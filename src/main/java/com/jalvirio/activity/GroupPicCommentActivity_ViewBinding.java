/*
 * Connects GroupPicCommentActivity's four view fields to the views in its layout, and clears them
 * again. Each view is looked up by id under the source view and cast to the field's type. unbind
 * nulls the fields and the stored target, so it can succeed only once.
 */
package com.jalvirio.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class GroupPicCommentActivity_ViewBinding implements Unbinder {
  private GroupPicCommentActivity target;

  @UiThread
  public GroupPicCommentActivity_ViewBinding(GroupPicCommentActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPicCommentActivity_ViewBinding(GroupPicCommentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of the wrong type. The quoted field
    // name is used in that error message.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
    target.bbsComment = Utils.findRequiredViewAsType(source, R.id.item_bbs_comment_detail, "field 'bbsComment'", ShipListView.class);
    target.bbsTalk = Utils.findRequiredViewAsType(source, R.id.bbs_talk, "field 'bbsTalk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPicCommentActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.shiplistRefreshLayout = null;
    target.bbsComment = null;
    target.bbsTalk = null;
  }
}
