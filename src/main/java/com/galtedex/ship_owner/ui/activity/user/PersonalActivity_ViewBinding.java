/*
 * Binds PersonalActivity's profile screen. Sixteen views are stored into the activity's fields,
 * and five of them, the user-name row, nickname row, QR-code row, head-portrait layout and avatar
 * image, also get a debounced listener that sends taps to onViewClicked with the tapped view. The
 * title bar id is taken from the common library's R, imported here as R, while every other id is
 * spelled out with the app's R. unbind nulls all sixteen fields, detaches the five listeners and
 * may run only once.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which makes a repeated unbind throw.
   */
  private PersonalActivity target;

  /**
   * This and the four view fields below are kept only so unbind can remove their listeners.
   */
  private View userNameView;

  private View nicknameView;

  private View qrCodeView;

  private View headPortraitView;

  private View avatarView;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Views are looked up under the window's decor view, so the activity's content must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // Because R here is the common library's class, every app id below is written with the full
    // app R.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // The display-only text views need no listener, so the typed lookup finds and casts in one
    // call.
    target.tvPersonalPhone = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_personal_phone, "field 'tvPersonalPhone'", TextView.class);
    target.tvPersonalAccountCategory = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_personal_account_category, "field 'tvPersonalAccountCategory'", TextView.class);
    target.tvPersonalTheCompany = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_personal_the_company, "field 'tvPersonalTheCompany'", TextView.class);
    target.tvPersonalPosition = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_personal_position, "field 'tvPersonalPosition'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_email, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.rl_personal_user_name, "field 'rlPersonalUserName' and method 'onViewClicked'");
    // The rl_ ids are cast to LinearLayout, so the layout must declare those views as LinearLayout
    // or a subclass or castView throws.
    target.rlPersonalUserName = Utils.castView(view, com.galtedex.ship_owner.R.id.rl_personal_user_name, "field 'rlPersonalUserName'", LinearLayout.class);
    userNameView = view;
    // The debounced listener ignores taps until the main thread re-enables it, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two rows are stored without a listener, so taps on them are not forwarded by this
    // class.
    target.rlPersonalTheCompany = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.rl_personal_the_company, "field 'rlPersonalTheCompany'", LinearLayout.class);
    target.rlPersonalPosition = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.rl_personal_position, "field 'rlPersonalPosition'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.ll_personal_nickname, "field 'llPersonalNickname' and method 'onViewClicked'");
    target.llPersonalNickname = Utils.castView(view, com.galtedex.ship_owner.R.id.ll_personal_nickname, "field 'llPersonalNickname'", LinearLayout.class);
    nicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The nickname text and icon are stored apart from their row, so the activity can update them
    // while the row takes the taps.
    target.tvPersonalNickname = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_personal_nickname, "field 'tvPersonalNickname'", TextView.class);
    target.ivPersonalNickname = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.iv_personal_nickname, "field 'ivPersonalNickname'", ImageView.class);
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.personal_my_qr_code, "field 'personalMyQrCode' and method 'onViewClicked'");
    // The QR-code row is stored and forwards taps like the other clickable rows.
    target.personalMyQrCode = Utils.castView(view, com.galtedex.ship_owner.R.id.personal_my_qr_code, "field 'personalMyQrCode'", LinearLayout.class);
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The head-portrait layout and the avatar image each forward taps as separate views to the
    // same onViewClicked.
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.personal_head_portrait, "field 'personalHeadPortrait' and method 'onViewClicked'");
    target.personalHeadPortrait = Utils.castView(view, com.galtedex.ship_owner.R.id.personal_head_portrait, "field 'personalHeadPortrait'", RelativeLayout.class);
    headPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.iv_user_avatar, "field 'HeadImg' and method 'onViewClicked'");
    // The avatar is an ImageView both as a field and as a click target.
    target.HeadImg = Utils.castView(view, com.galtedex.ship_owner.R.id.iv_user_avatar, "field 'HeadImg'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing mirrors the constructor's sixteen assignments; a view added there needs a matching
    // null here.
    target.mytitlebar = null;
    target.tvPersonalPhone = null;
    target.tvPersonalAccountCategory = null;
    target.tvPersonalTheCompany = null;
    target.tvPersonalPosition = null;
    target.tvUserName = null;
    target.tvEmail = null;
    target.rlPersonalUserName = null;
    target.rlPersonalTheCompany = null;
    target.rlPersonalPosition = null;
    target.llPersonalNickname = null;
    target.tvPersonalNickname = null;
    target.ivPersonalNickname = null;
    target.personalMyQrCode = null;
    target.personalHeadPortrait = null;
    target.HeadImg = null;

    // Listeners are removed through the saved views since the fields were nulled above; each
    // listener holds the activity, so removing it drops that reference from the view.
    userNameView.setOnClickListener(null);
    userNameView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    headPortraitView.setOnClickListener(null);
    headPortraitView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
  }
}
