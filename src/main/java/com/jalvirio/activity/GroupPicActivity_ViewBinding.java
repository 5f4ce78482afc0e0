/*
 * Assigns the nine view fields of GroupPicActivity that its @BindView annotations name, looked up
 * under the same ids in the R class, and sets them back to null in unbind. The activity's methods
 * read these fields, so they depend on a completed binding, and unbind can run only once per
 * binder.
 */
package com.jalvirio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.galtedex.commonlib.widget.ShipViewPager;

public class GroupPicActivity_ViewBinding implements Unbinder {
  private GroupPicActivity target;

  @UiThread
  public GroupPicActivity_ViewBinding(GroupPicActivity target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPicActivity_ViewBinding(GroupPicActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // goes into that error message.
    target.rlGroup0 = Utils.findRequiredViewAsType(source, R.id.rl_group_0, "field 'rlGroup0'", RelativeLayout.class);
    target.barTittle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTittle'", TextView.class);
    target.bar_back = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'bar_back'", ImageView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.rlTittleLayout = Utils.findRequiredViewAsType(source, R.id.rl_tittle_layout, "field 'rlTittleLayout'", RelativeLayout.class);
    target.llBottomCommentLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_comment_layout, "field 'llBottomCommentLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.group_pic_viewPager, "field 'viewPager'", ShipViewPager.class);
    target.bbsTalk = Utils.findRequiredViewAsType(source, R.id.bbs_talk, "field 'bbsTalk'", TextView.class);
    target.rlCommentBubble = Utils.findRequiredViewAsType(source, R.id.rl_comment_bubble, "field 'rlCommentBubble'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPicActivity target = this.target;
    // A second unbind fails here, because the first call already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views, so the activity must not
    // touch them afterwards.
    target.rlGroup0 = null;
    target.barTittle = null;
    target.bar_back = null;
    target.tvCommentNum = null;
    target.rlTittleLayout = null;
    target.llBottomCommentLayout = null;
    target.viewPager = null;
    target.bbsTalk = null;
    target.rlCommentBubble = null;
  }
}
