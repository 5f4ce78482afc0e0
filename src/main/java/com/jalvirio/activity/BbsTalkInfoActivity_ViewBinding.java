/*
 * Fills eight view fields of BbsTalkInfoActivity from the layout when constructed, and clears the
 * same eight fields in unbind. The constructor that takes only the activity searches the
 * activity's window decor view. The two-argument form searches whatever root view it is given.
 * Every lookup must find its id there with the declared type; otherwise it throws, and the fields
 * after it stay unassigned.
 */
package com.jalvirio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.jalvirio.widget.BbsShipEmptyView;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class BbsTalkInfoActivity_ViewBinding implements Unbinder {
  private BbsTalkInfoActivity target;

  @UiThread
  public BbsTalkInfoActivity_ViewBinding(BbsTalkInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbsTalkInfoActivity_ViewBinding(BbsTalkInfoActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
    // The comment list view is found under the id item_bbs_comment_detail, which differs from its
    // field name, so renaming either one must keep this mapping intact.
    target.bbsComment = Utils.findRequiredViewAsType(source, R.id.item_bbs_comment_detail, "field 'bbsComment'", ShipListView.class);
    target.bbsTalk = Utils.findRequiredViewAsType(source, R.id.bbs_talk, "field 'bbsTalk'", TextView.class);
    target.tvcommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvcommentNum'", TextView.class);
    target.iv_is_praise = Utils.findRequiredViewAsType(source, R.id.iv_is_praise, "field 'iv_is_praise'", ImageView.class);
    target.mypageloading = Utils.findRequiredViewAsType(source, R.id.my_page_loading, "field 'mypageloading'", BbsShipEmptyView.class);
    target.rlCommentLayout = Utils.findRequiredViewAsType(source, R.id.rl_comment_layout, "field 'rlCommentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsTalkInfoActivity target = this.target;
    // A null target means unbind already ran. Clearing this.target before the fields makes any
    // second call fail here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.shiplistRefreshLayout = null;
    target.bbsComment = null;
    target.bbsTalk = null;
    target.tvcommentNum = null;
    target.iv_is_praise = null;
    target.mypageloading = null;
    target.rlCommentLayout = null;
  }
}
