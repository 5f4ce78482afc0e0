/*
 * Wires the bind-account screen's views into a BindAccountActivity and later detaches them. The
 * constructors look up each required view and store it in the activity's fields. The two clickable
 * views also get a click listener that forwards to the activity's onViewClicked. unbind clears
 * those fields and listeners, and it may run only once per binding.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.ui.widget.TimeButton;

public class BindAccountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that null to refuse a second call.
   */
  private BindAccountActivity target;

  /**
   * Kept so unbind can remove the listeners, because the activity's own fields are nulled first.
   */
  private View timeBtnAccountMsgCodeGetView;
  private View btnBindMobleCommitView;

  @UiThread
  public BindAccountActivity_ViewBinding(BindAccountActivity target) {
    // Binds against the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup here throws if the id is missing or has the wrong type, so the layout must
    // contain all seven views.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.ivBindMobleAvatar = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_bind_moble_avatar, "field 'ivBindMobleAvatar'", ImageView.class);
    target.tvBindMobleName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_bind_moble_name, "field 'tvBindMobleName'", TextView.class);
    target.etBindMoblePhone = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_bind_moble_phone, "field 'etBindMoblePhone'", EditText.class);
    target.etBindMoblePassword = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_bind_moble_password, "field 'etBindMoblePassword'", EditText.class);
    // Lookup and cast are separate steps so the raw view can be kept for unbind and given a
    // listener.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.timeBtn_account_msg_code_get, "field 'timeBtnAccountMsgCodeGet' and method 'onViewClicked'");
    target.timeBtnAccountMsgCodeGet = Utils.castView(view, com.galtedex.ship_owner.R.id.timeBtn_account_msg_code_get, "field 'timeBtnAccountMsgCodeGet'", TimeButton.class);
    timeBtnAccountMsgCodeGetView = view;
    // Both clickable views forward to the same onViewClicked, which has to tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.btn_bind_moble_commit, "field 'btnBindMobleCommit' and method 'onViewClicked'");
    target.btnBindMobleCommit = Utils.castView(view, com.galtedex.ship_owner.R.id.btn_bind_moble_commit, "field 'btnBindMobleCommit'", TextView.class);
    btnBindMobleCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAccountActivity target = this.target;
    // A second unbind on the same binding throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.ivBindMobleAvatar = null;
    target.tvBindMobleName = null;
    target.etBindMoblePhone = null;
    target.etBindMoblePassword = null;
    target.timeBtnAccountMsgCodeGet = null;
    target.btnBindMobleCommit = null;

    // Removing the listeners stops them from calling back into an activity whose fields are
    // already null.
    timeBtnAccountMsgCodeGetView.setOnClickListener(null);
    timeBtnAccountMsgCodeGetView = null;
    btnBindMobleCommitView.setOnClickListener(null);
    btnBindMobleCommitView = null;
  }
}
