/*
 * Connects TestActivity's view fields to the views of its layout and disconnects them again. The
 * constructor looks up each id under a root view and assigns the typed result to the matching
 * field; unbind later sets every one of those fields back to null. The two steps are meant to be
 * paired, and unbind may run only once per instance.
 */
package com.galtedex.ship_owner.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.widget.FlexTextLayout;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class TestActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is null after unbind, which is how a second unbind
   * call is detected.
   */
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // With no root given, the whole window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // This id comes from the commonlib R class imported above, while the rest name the ship_owner
    // R class in full, since both modules' R classes are in use here.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted field text is used in that error message.
    target.rbDev = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.rb_dev, "field 'rbDev'", RadioButton.class);
    target.rbTest = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.rb_test, "field 'rbTest'", RadioButton.class);
    target.rbRelease = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.rb_release, "field 'rbRelease'", RadioButton.class);
    target.rgLayout = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.rg_layout, "field 'rgLayout'", RadioGroup.class);
    target.tvTestVersioncode = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_test_versioncode, "field 'tvTestVersioncode'", TextView.class);
    target.tvTestVersionname = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_test_versionname, "field 'tvTestVersionname'", TextView.class);
    target.tvTestChannel = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_test_channel, "field 'tvTestChannel'", TextView.class);
    target.rbPre = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.rb_pre, "field 'rbPre'", RadioButton.class);
    target.btnOpenWebviewText = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.btn_open_webview_text, "field 'btnOpenWebviewText'", Button.class);
    target.firstInput = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.firstInput, "field 'firstInput'", EditText.class);
    target.secondInput = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.secondInput, "field 'secondInput'", EditText.class);
    target.thirdInput = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.thirdInput, "field 'thirdInput'", EditText.class);
    target.flexTextButton = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.flexTextButton, "field 'flexTextButton'", Button.class);
    target.first = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.first, "field 'first'", TextView.class);
    target.second = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.second, "field 'second'", TextView.class);
    target.third = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.third, "field 'third'", TextView.class);
    target.flexLayout = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.flexLayout, "field 'flexLayout'", FlexTextLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // Clearing target before the fields means a repeated call fails here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the activity stop holding its views; any use of these fields
    // after unbind will find null.
    target.mytitlebar = null;
    target.rbDev = null;
    target.rbTest = null;
    target.rbRelease = null;
    target.rgLayout = null;
    target.tvTestVersioncode = null;
    target.tvTestVersionname = null;
    target.tvTestChannel = null;
    target.rbPre = null;
    target.btnOpenWebviewText = null;
    target.firstInput = null;
    target.secondInput = null;
    target.thirdInput = null;
    target.flexTextButton = null;
    target.first = null;
    target.second = null;
    target.third = null;
    target.flexLayout = null;
  }
}
