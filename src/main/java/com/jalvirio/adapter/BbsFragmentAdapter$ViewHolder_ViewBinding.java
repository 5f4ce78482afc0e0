/*
 * Binds each view field of a BbsFragmentAdapter.ViewHolder to its child view in a row layout, and
 * releases those fields again. The constructor looks up thirteen ids inside the given source view
 * and stores each result on the target holder. unbind nulls the same thirteen fields. It can run
 * only once per binding, because it clears the stored target first and throws on any later call.
 */
package com.jalvirio.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.galtedex.commonlib.widget.showpic.MyNineGridLayout;

public class BbsFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that receives the views; it stays set until unbind, and null means the bindings are
   * already cleared.
   */
  private BbsFragmentAdapter.ViewHolder target;

  @UiThread
  public BbsFragmentAdapter$ViewHolder_ViewBinding(BbsFragmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the given view class, otherwise the
    // library raises an error whose message names the field in the quoted text.
    target.rlBbsItemTop = Utils.findRequiredViewAsType(source, R.id.rl_bbs_item_top, "field 'rlBbsItemTop'", RelativeLayout.class);
    target.bbsHeadPhoto = Utils.findRequiredViewAsType(source, R.id.bbs_head_photo, "field 'bbsHeadPhoto'", ImageView.class);
    target.bbsUserName = Utils.findRequiredViewAsType(source, R.id.bbs_user_name, "field 'bbsUserName'", TextView.class);
    target.bbsUserRole = Utils.findRequiredViewAsType(source, R.id.bbs_user_role, "field 'bbsUserRole'", TextView.class);
    target.bbsContentType = Utils.findRequiredViewAsType(source, R.id.bbs_content_type, "field 'bbsContentType'", TextView.class);
    target.bbsContent = Utils.findRequiredViewAsType(source, R.id.bbs_content, "field 'bbsContent'", TextView.class);
    target.nineGridview = Utils.findRequiredViewAsType(source, R.id.nine_gridview, "field 'nineGridview'", MyNineGridLayout.class);
    target.bbsUserTime = Utils.findRequiredViewAsType(source, R.id.bbs_user_time, "field 'bbsUserTime'", TextView.class);
    target.bbsTalkNumber = Utils.findRequiredViewAsType(source, R.id.bbs_talk_number, "field 'bbsTalkNumber'", TextView.class);
    target.bbsLookNumber = Utils.findRequiredViewAsType(source, R.id.bbs_look_number, "field 'bbsLookNumber'", TextView.class);
    target.bbsPraiseNumber = Utils.findRequiredViewAsType(source, R.id.bbs_praise_number, "field 'bbsPraiseNumber'", TextView.class);
    target.bbsUserAddress = Utils.findRequiredViewAsType(source, R.id.bbs_user_address, "field 'bbsUserAddress'", TextView.class);
    target.bbsPicLl = Utils.findRequiredViewAsType(source, R.id.bbs_pic_ll, "field 'bbsPicLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsFragmentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, and the local copy still gives access to
    // the holder's fields below.
    this.target = null;

    target.rlBbsItemTop = null;
    target.bbsHeadPhoto = null;
    target.bbsUserName = null;
    target.bbsUserRole = null;
    target.bbsContentType = null;
    target.bbsContent = null;
    target.nineGridview = null;
    target.bbsUserTime = null;
    target.bbsTalkNumber = null;
    target.bbsLookNumber = null;
    target.bbsPraiseNumber = null;
    target.bbsUserAddress = null;
    target.bbsPicLl = null;
  }
}
