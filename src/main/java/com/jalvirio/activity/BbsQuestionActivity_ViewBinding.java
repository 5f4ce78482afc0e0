/*
 * Binds the four annotated view fields of BbsQuestionActivity. Each id is looked up in a source
 * view, the window's decor view by default, and its type is checked; unbind clears the fields
 * again.
 */
package com.jalvirio.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;

public class BbsQuestionActivity_ViewBinding implements Unbinder {
  private BbsQuestionActivity target;

  @UiThread
  public BbsQuestionActivity_ViewBinding(BbsQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbsQuestionActivity_ViewBinding(BbsQuestionActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is missing or the view has
    // a different class.
    target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    target.tabBbsQuestionType = Utils.findRequiredViewAsType(source, R.id.tab_bbs_question_type, "field 'tabBbsQuestionType'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.question_viewPager, "field 'viewPager'", ShipViewPager.class);
    target.ivBbsQuestionPublish = Utils.findRequiredViewAsType(source, R.id.iv_bbs_question_publish, "field 'ivBbsQuestionPublish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsQuestionActivity target = this.target;
    // A second unbind is rejected. Clearing target first also drops this binder's reference to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTopbar = null;
    target.tabBbsQuestionType = null;
    target.viewPager = null;
    target.ivBbsQuestionPublish = null;
  }
}
