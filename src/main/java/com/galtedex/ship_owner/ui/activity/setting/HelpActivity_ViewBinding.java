/*
 * Connects HelpActivity to its views. The constructor looks up the title bar and three help rows
 * in the source view and stores the first two rows in the activity's fields. It sends clicks on
 * all three rows, and on the source view itself, to the activity's onViewClicked methods. unbind
 * undoes this and may run only once; after it, the activity's bound fields are null.
 */
package com.galtedex.ship_owner.ui.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View llHelpQuestionView;

  private View llHelpRaidersView;

  private View llHelpRegistGuideView;

  private View sourceView;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set when
    // this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    // The title bar id comes from the common library's R and the row ids from the app's R. A
    // missing view, or one of another class, throws here and stops the binding.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_help_question, "field 'llHelpQuestion' and method 'onViewClicked'");
    target.llHelpQuestion = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_help_question, "field 'llHelpQuestion'", RelativeLayout.class);
    llHelpQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_help_raiders, "field 'llHelpRaiders' and method 'onViewClicked'");
    target.llHelpRaiders = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_help_raiders, "field 'llHelpRaiders'", RelativeLayout.class);
    llHelpRaidersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This row gets only a click listener and no activity field, so the private field here is the
    // only thing that keeps it for unbind.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_help_regist_guide, "method 'onViewClicked'");
    llHelpRegistGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The source view itself forwards clicks to the no-argument onViewClicked()
    sourceView = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    // Clearing target first makes a second unbind throw at this check instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.llHelpQuestion = null;
    target.llHelpRaiders = null;

    llHelpQuestionView.setOnClickListener(null);
    llHelpQuestionView = null;
    llHelpRaidersView.setOnClickListener(null);
    llHelpRaidersView = null;
    llHelpRegistGuideView.setOnClickListener(null);
    llHelpRegistGuideView = null;
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
