/*
 * Looks up each view field of a BbsH5WebViewActivity by resource id, stores it on the activity,
 * and clears those fields again on unbind. The one-argument constructor uses the activity window's
 * decor view as the search root and passes it to the two-argument form. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails when a required view is absent or of another type; the
 * quoted string names the field for that error. unbind may run only once, since a second call
 * finds target null and throws.
 */
package com.jalvirio.activity.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.jalvirio.widget.BbsShipEmptyView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class BbsH5WebViewActivity_ViewBinding implements Unbinder {
  private BbsH5WebViewActivity target;

  @UiThread
  public BbsH5WebViewActivity_ViewBinding(BbsH5WebViewActivity target) {
    // The whole window is searched, so the activity's content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbsH5WebViewActivity_ViewBinding(BbsH5WebViewActivity target, View source) {
    // Kept so unbind can reach the same activity; once it is null, the binding counts as cleared.
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.bbsTalk = Utils.findRequiredViewAsType(source, R.id.bbs_talk, "field 'bbsTalk'", TextView.class);
    target.ivBbsShare = Utils.findRequiredViewAsType(source, R.id.iv_bbs_share, "field 'ivBbsShare'", ImageView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.bbs_web_progress, "field 'pbProgress'", ProgressBar.class);
    // The view under this id must be a BbsWebView or a subclass, or the typed lookup fails.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_question_details, "field 'webView'", BbsWebView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.mypageloading = Utils.findRequiredViewAsType(source, R.id.my_page_loading, "field 'mypageloading'", BbsShipEmptyView.class);
    target.shipRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shipRefreshLayout'", ShipRefreshLayout.class);
    target.rlCommentLayout = Utils.findRequiredViewAsType(source, R.id.rl_comment_layout, "field 'rlCommentLayout'", RelativeLayout.class);
    target.llCommentParent = Utils.findRequiredViewAsType(source, R.id.ll_comment_parent, "field 'llCommentParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsH5WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call throws instead of clearing again.
    this.target = null;

    // Dropping these references lets the activity's views be released after unbind.
    target.mytitlebar = null;
    target.bbsTalk = null;
    target.ivBbsShare = null;
    target.pbProgress = null;
    target.webView = null;
    target.tvCommentNum = null;
    target.mypageloading = null;
    target.shipRefreshLayout = null;
    target.rlCommentLayout = null;
    target.llCommentParent = null;
  }
}
