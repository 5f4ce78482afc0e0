/*
 * Looks up the title bar and nickname input of BbsSetNickNameActivity by resource id and stores
 * them in the activity's fields. unbind sets those fields back to null. Each binder holds one
 * activity and can be unbound only once.
 */
package com.jalvirio.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.TitleBar;

public class BbsSetNickNameActivity_ViewBinding implements Unbinder {
  private BbsSetNickNameActivity target;

  @UiThread
  public BbsSetNickNameActivity_ViewBinding(BbsSetNickNameActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbsSetNickNameActivity_ViewBinding(BbsSetNickNameActivity target, View source) {
    this.target = target;

    target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    target.setNicknameEt = Utils.findRequiredViewAsType(source, R.id.set_nickname_et, "field 'setNicknameEt'", EditTextWithIcon.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsSetNickNameActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTopbar = null;
    target.setNicknameEt = null;
  }
}
